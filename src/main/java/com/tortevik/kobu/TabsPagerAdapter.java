/*
 * Serves fragments and tab titles to a ViewPager from two parallel lists that addFragment fills
 * together. Index i of each list therefore describes the same page, and the page count is the
 * fragment count.
 */
package com.tortevik.kobu;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    //List of fragments which are going to set on ViewPager
    private List fragments = new ArrayList<>();
    private List titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * Adding both in one call keeps the two lists the same length.
     */
    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position){
        return (CharSequence) titles.get(position);
    }
}
