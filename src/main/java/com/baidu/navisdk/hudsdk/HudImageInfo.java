package com.baidu.navisdk.hudsdk;

import android.graphics.Bitmap;

/**
 * Image bean with both public fields and setters; a setter call and a direct write change the same
 * field.
 */
public class HudImageInfo {
    public Bitmap image;
    public Bitmap thumbnail;
    public String name;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int index;
    public int style;
    public int alpha;
    public int level;
    public int rank;
    public int padding;

    public HudImageInfo() {
    }

    /**
     * No range check is made, so zero or negative sizes are stored as given.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Stores the Bitmap reference as given; the bitmap is neither copied nor recycled here.
     */
    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
