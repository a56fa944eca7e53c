/*
 * Describes a Surface handed to a widget, with an add or remove action, overall and road-area
 * sizes, and two offsets, in a Parcelable BaseWidgetModel stamped with protocol ID 6045. Callers
 * fill it through setters. writeToParcel sends the Surface first, then five ints and two doubles,
 * and the Parcel constructor, invoked by the package-private creator, reads them back in that
 * order.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

public class WidgetSurfaceModel extends BaseWidgetModel {
    /**
     * Constants for action. setAction accepts any int, and an unset action is 0, which equals
     * SURFACE_ADD.
     */
    public final static int SURFACE_ADD = 0;
    public final static int SURFACE_REMOVE = 1;
    private Surface widgetSurface;
    private int action;
    private int height;
    private int width;
    private int roadHeight;
    private int roadWidth;
    private double offsetX;
    private double offsetY;


    public WidgetSurfaceModel() {
        super();
        // Unlike the other widget models here, no base info is copied; only the fixed protocol ID
        // is set.
        setProtocolID(6045);
    }

    public Surface getWidgetSurface() {
        return widgetSurface;
    }

    public void setWidgetSurface(Surface mWidgetSurface) {
        this.widgetSurface = mWidgetSurface;
    }

    public int getAction() {
        return action;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getRoadHeight() {
        return roadHeight;
    }

    public void setRoadHeight(int roadHeight) {
        this.roadHeight = roadHeight;
    }

    public int getRoadWidth() {
        return roadWidth;
    }

    public void setRoadWidth(int roadWidth) {
        this.roadWidth = roadWidth;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public double getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    /**
     * The int argument widens into the double field, so an offsetY set here has no fractional
     * part.
     */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public String toString() {
        return "WidgetSurfaceModel{" +
                ", widgetSurface=" + widgetSurface +
                ", action=" + action +
                ", height=" + height +
                ", width=" + width +
                ", roadHeight=" + roadHeight +
                ", roadWidth=" + roadWidth +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", {base=" + super.toString() + "};" +
                " }";
    }

    /**
     * Parcelable 实现类
     */
    public static final Parcelable.Creator<WidgetSurfaceModel> CREATOR = new WidgetSurfaceModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the Surface's class so the read side can rebuild it with
        // Surface's class loader.
        dest.writeParcelable(widgetSurface, flags);
        dest.writeInt(action);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(roadHeight);
        dest.writeInt(roadWidth);
        // The doubles follow the five ints, and the read side must call readDouble at the same
        // positions.
        dest.writeDouble(offsetX);
        dest.writeDouble(offsetY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected WidgetSurfaceModel(Parcel in) {
        super(in);
        widgetSurface = in.readParcelable(Surface.class.getClassLoader());
        action = in.readInt();
        height = in.readInt();
        width = in.readInt();
        roadHeight = in.readInt();
        roadWidth = in.readInt();
        offsetX = in.readDouble();
        offsetY = in.readDouble();
    }
}
