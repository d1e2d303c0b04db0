/*
 * Holds one promoted app as a fixed value: all four fields are set once in the constructor and are
 * only read afterwards.
 */
package com.jalsatix.apps.khatuni.activities.apps.model;

/**
 * One promoted app: its title, description, icon resource and store link.
 */
public final class AppDetails {
    private final String title;
    private final String description;
    private final int iconRes;
    private final String link;

    public AppDetails(String title, String description, int iconRes, String link) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        // Joins every field into one debugging string; a null field prints as "null".
        return "AppDetails(title=" + title + ", description=" + description + ", iconRes=" + iconRes
                + ", link=" + link + ")";
    }
}
