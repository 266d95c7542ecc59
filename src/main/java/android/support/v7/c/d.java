/*
 * Four compile-time int constants, inlined into whichever classes read them.
 */
package android.support.v7.c;

public final class d {
    public static final int Base_CardView = 2131296403;
    public static final int CardView = 2131296391;
    public static final int CardView_Dark = 2131296445;
    public static final int CardView_Light = 2131296446;
}
