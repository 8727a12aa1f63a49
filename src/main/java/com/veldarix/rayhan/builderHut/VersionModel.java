package com.veldarix.rayhan.builderHut;

/**
 * Holds one drawable resource id for a grid cell.
 */
public class VersionModel {

    private int itemImaage;

    public VersionModel(int itemImaage) {
        this.itemImaage = itemImaage;
    }

    public int getItemImaage() {
        return itemImaage;
    }

    public void setItemImaage(int itemImaage) {
        this.itemImaage = itemImaage;
    }
}
