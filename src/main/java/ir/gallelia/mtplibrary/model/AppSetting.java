/*
 * Bundles app-wide presentation settings: the name, the default font path, the allowed screen
 * orientation, the layout direction, and the toolbar and content settings. Setters return this so
 * calls can be chained. The class is Parcelable so it can travel in a Bundle or Intent. Layout
 * direction is normalized on every set, so an RTL request becomes LTR on devices where DeviceUtil
 * reports no RTL support.
 */
package ir.gallelia.mtplibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntegerRes;
import android.view.View;

import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.model.enums.ValidOrientation;
import ir.gallelia.mtplibrary.utils.DeviceUtil;

public class AppSetting implements Parcelable {

    private String mAppName;
    private String mFont;
    private ValidOrientation mOrientation;
    private ToolbarSetting mToolbarSetting;
    private ContentSetting mContentSetting;
    /**
     * Holds one of the View.LAYOUT_DIRECTION_* constants, after normalization by
     * setLayoutDirection.
     */
    private int mLayoutDirection;

    public AppSetting(String appName, String font, ValidOrientation screenOrientation, int layoutDirection, ToolbarSetting toolbarSetting, ContentSetting contentSetting) {
        mFont = font;
        mOrientation = screenOrientation;
        mAppName = appName;
        mToolbarSetting = toolbarSetting;
        mContentSetting = contentSetting;
        // Goes through the setter so that the constructor applies the same RTL check.
        setLayoutDirection(layoutDirection);
    }

    /**
     * Defaults are both orientations, RTL (or LTR without device support), and default toolbar and
     * content settings.
     */
    public AppSetting(String appName, String font) {
        this(appName, font, ValidOrientation.BOTH, View.LAYOUT_DIRECTION_RTL, new ToolbarSetting(), new ContentSetting());
    }

    public ToolbarSetting getToolbarSetting() {
        return mToolbarSetting;
    }

    public AppSetting setToolbarSetting(ToolbarSetting toolbarSetting) {
        mToolbarSetting = toolbarSetting;
        return this;
    }

    public ContentSetting getContentSetting() {
        return mContentSetting;
    }

    public AppSetting setContentSetting(ContentSetting mContentSetting) {
        this.mContentSetting = mContentSetting;
        return this;
    }

    public ValidOrientation getScreenOrientation() {
        return mOrientation;
    }

    public AppSetting setScreenOrientation(ValidOrientation screenOrientation) {
        this.mOrientation = screenOrientation;
        return this;
    }

    /**
     * Reads an integer resource through the application context, so BaseApplication must already
     * be created. A value of 0 selects landscape only, 1 selects portrait only, and any other
     * value keeps the current orientation.
     */
    public AppSetting setScreenOrientationFromRes(@IntegerRes int screenOrientationRes) {
        int orientation = BaseApplication.getAppContext().getResources().getInteger(screenOrientationRes);
        if (orientation == 0)
            this.mOrientation = ValidOrientation.LANDSCAPE_ONLY; // landscape
        else if (orientation == 1)
            this.mOrientation = ValidOrientation.PORTRAIT_ONLY; // Portrait
        return this;
    }

    public int getLayoutDirection() {
        return mLayoutDirection;
    }

    public AppSetting setLayoutDirection(int layoutDirection) {
        // Example: RTL on a device without RTL support stores LTR, while LTR or any other value is
        // stored unchanged.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL && DeviceUtil.supportRTL())
            mLayoutDirection = View.LAYOUT_DIRECTION_RTL;
        else if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
            mLayoutDirection = View.LAYOUT_DIRECTION_LTR;
        else
            this.mLayoutDirection = layoutDirection;

        return this;
    }

    public String getFont() {
        return mFont;
    }

    public AppSetting setFont(String font) {
        this.mFont = font;
        return this;
    }

    public String getAppName() {
        return mAppName;
    }

    public AppSetting setAppName(String appName) {
        mAppName = appName;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match, field for field, the read order in AppSetting(Parcel).
        dest.writeString(this.mFont);
        // The enum is written as its ordinal, with -1 for null. Reordering the ValidOrientation
        // constants therefore changes what an existing parcel decodes to.
        dest.writeInt(this.mOrientation == null ? -1 : this.mOrientation.ordinal());
        dest.writeParcelable(this.mToolbarSetting, flags);
        dest.writeParcelable(this.mContentSetting, flags);
        dest.writeInt(this.mLayoutDirection);
        dest.writeString(this.mAppName);
    }

    /**
     * Reads the fields in exactly the order that writeToParcel wrote them.
     */
    protected AppSetting(Parcel in) {
        this.mFont = in.readString();
        int tmpMOrientation = in.readInt();
        this.mOrientation = tmpMOrientation == -1 ? null : ValidOrientation.values()[tmpMOrientation];
        this.mToolbarSetting = in.readParcelable(ToolbarSetting.class.getClassLoader());
        this.mContentSetting = in.readParcelable(ContentSetting.class.getClassLoader());
        this.mLayoutDirection = in.readInt();
        this.mAppName = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AppSetting> CREATOR = new Parcelable.Creator<AppSetting>() {
        @Override
        public AppSetting createFromParcel(Parcel source) {
            return new AppSetting(source);
        }

        @Override
        public AppSetting[] newArray(int size) {
            return new AppSetting[size];
        }
    };
}
