/*
 * Holds one image payload. Public fields carry bitmaps, size, offsets and ranking values, and each
 * has a setter that writes the same field. A second, private group records enlarged-view state:
 * show state, type, base and arrow bitmaps, distances, and the current and previous car pose. That
 * group can only be written through setters in this class. No value is checked or clamped.
 */
package com.baidu.navisdk.hudsdk;

import android.graphics.Bitmap;

public class HudImageInfo {
    /**
     * Stored by reference. This class never copies or recycles the Bitmap, so its lifetime stays
     * with whoever supplied it.
     */
    public Bitmap image;
    public Bitmap thumbnail;
    public String name;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int index;
    public int style;
    /**
     * Any int is accepted, and no clamping to a colour-channel range happens here.
     */
    public int alpha;
    public int level;
    public int rank;
    public int padding;

    public HudImageInfo() {
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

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

    private int showState;
    private int enlargeType;
    private Bitmap basicImage;
    private Bitmap arrowImage;
    private String nextRoadName;
    /**
     * totalDistance and remainDistance are independent ints, and nothing keeps remainDistance at
     * or below totalDistance.
     */
    private int totalDistance;
    private int remainDistance;
    private int carPosX;
    private int carPosY;
    private int carPosRotate;
    /**
     * The previous car pose sits next to the current one so both travel in one object. Nothing
     * here copies carPosX, carPosY or carPosRotate into these fields when they change; each must
     * be set explicitly.
     */
    private int lastCarPosX;
    private int lastCarPosY;
    private int lastCarPosRotate;

    public void setShowState(int showState) {
        this.showState = showState;
    }

    public void setEnlargeType(int enlargeType) {
        this.enlargeType = enlargeType;
    }

    public void setBasicImage(Bitmap basicImage) {
        this.basicImage = basicImage;
    }

    public void setArrowImage(Bitmap arrowImage) {
        this.arrowImage = arrowImage;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public void setCarPosX(int carPosX) {
        this.carPosX = carPosX;
    }

    public void setCarPosY(int carPosY) {
        this.carPosY = carPosY;
    }

    public void setCarPosRotate(int carPosRotate) {
        this.carPosRotate = carPosRotate;
    }

    public void setLastCarPosX(int lastCarPosX) {
        this.lastCarPosX = lastCarPosX;
    }

    public void setLastCarPosY(int lastCarPosY) {
        this.lastCarPosY = lastCarPosY;
    }

    public void setLastCarPosRotate(int lastCarPosRotate) {
        this.lastCarPosRotate = lastCarPosRotate;
    }
}
