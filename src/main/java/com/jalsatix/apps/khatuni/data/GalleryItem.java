package com.jalsatix.apps.khatuni.data;

import android.graphics.Bitmap;

/**
 * One grid cell: an icon and the name shown under it.
 */
public class GalleryItem {
    private final Bitmap image;
    private final String name;

    public GalleryItem(Bitmap image, String name) {
        this.image = image;
        this.name = name;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
