/*
 * An immutable pair of a category's CategoryID value, not its row key, and its display name, as
 * getCategories reads them.
 */
package com.tortevik.kobu.model;

/**
 * One row of VerseCategory: the category id that its verses point at, and its name.
 */
public class Category {
    private final int id;
    private final String name;

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
