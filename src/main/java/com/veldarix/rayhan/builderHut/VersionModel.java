/*
 * Holds one image as an int drawable resource id, read by Glide and the full-image intent.
 */
package com.veldarix.rayhan.builderHut;

public class VersionModel {

    private int itemImage;

    public VersionModel(int itemImage) {
        this.itemImage = itemImage;
    }

    public int getItemImage() {
        return itemImage;
    }

    public void setItemImage(int itemImage) {
        this.itemImage = itemImage;
    }
}
