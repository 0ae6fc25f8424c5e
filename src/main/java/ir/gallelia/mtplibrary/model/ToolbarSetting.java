/*
 * Holds the look of a toolbar: home icon, its tint, title text size and color, and gravity. Every
 * value except gravity is an Android resource id. Setters return the same object so calls can be
 * chained, and a null home icon is resolved at once to a back or forward arrow based on layout
 * direction. Parcelable support writes the five ints in field order so a setting can be passed
 * inside an Intent or Bundle.
 */
package ir.gallelia.mtplibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.utils.DeviceUtil;

public class ToolbarSetting implements Parcelable {

    @DrawableRes
    private int mHomeIcon;
    @ColorRes
    private int mHomeIconColor;
    @DimenRes
    private int mTitleSize;
    @ColorRes
    private int mTitleColor;
    /**
     * A raw Gravity flag value such as Gravity.CENTER, not a resource id; setGravityFromRes can
     * fill it from an integer resource instead.
     */
    private int mGravity;

    public ToolbarSetting(@Nullable @DrawableRes Integer homeIcon, @ColorRes int homeIconColor, @DimenRes int titleSize, @ColorRes int titleColor, int gravity) {
        this.mHomeIconColor = homeIconColor;
        this.mTitleSize = titleSize;
        this.mTitleColor = titleColor;
        this.mGravity = gravity;
        // Runs after the other fields are set, so a null icon is replaced by the direction-based
        // default rather than left at zero.
        setHomeIcon(homeIcon);
    }

    public ToolbarSetting() {
        // Defaults are the direction-based arrow, white icon and title, large title text, and
        // centered gravity.
        this(null, R.color.white, R.dimen.text_large, R.color.white, Gravity.CENTER);
    }

    public ToolbarSetting(ToolbarSetting toolbarSetting) {
        this.mHomeIconColor = toolbarSetting.getHomeIconColor();
        this.mTitleColor = toolbarSetting.getTitleColor();
        this.mTitleSize = toolbarSetting.getTitleSize();
        this.mGravity = toolbarSetting.getGravity();
        // Copies the icon id that was already resolved, so the copy keeps the same arrow even if
        // the layout direction has changed since.
        this.mHomeIcon = toolbarSetting.getHomeIcon();
    }

    public int getHomeIcon() {
        return mHomeIcon;
    }

    public ToolbarSetting setHomeIcon(@DrawableRes @Nullable Integer homeIcon) {
        if (homeIcon == null) {
            // The app-wide layout direction decides when an app setting exists; otherwise the
            // device's RTL support decides. For example, an RTL app setting gives ic_forward and
            // an LTR one gives ic_back.
            if (BaseApplication.getAppSetting() != null) {
                if (BaseApplication.getAppSetting().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                    homeIcon = R.drawable.ic_forward;
                else
                    homeIcon = R.drawable.ic_back;
            } else {
                if (DeviceUtil.supportRTL())
                    homeIcon = R.drawable.ic_forward;
                else
                    homeIcon = R.drawable.ic_back;
            }
        }
        this.mHomeIcon = homeIcon;
        return this;
    }

    public int getHomeIconColor() {
        return mHomeIconColor;
    }

    public ToolbarSetting setHomeIconColor(@ColorRes int homeIconColor) {
        this.mHomeIconColor = homeIconColor;
        return this;
    }

    public int getTitleSize() {
        return mTitleSize;
    }

    public ToolbarSetting setTitleSize(@DimenRes int titleSize) {
        this.mTitleSize = titleSize;
        return this;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public ToolbarSetting setTitleColor(@ColorRes int titleColor) {
        this.mTitleColor = titleColor;
        return this;
    }

    public int getGravity() {
        return mGravity;
    }

    public ToolbarSetting setGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public ToolbarSetting setGravityFromRes(@IntegerRes int gravityRes) {
        // Reads the value through the application context held by BaseApplication, so that context
        // must exist before this call.
        this.mGravity = BaseApplication.getAppContext().getResources().getInteger(gravityRes);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below; reordering
        // only one side would swap fields when unparceling.
        dest.writeInt(this.mHomeIcon);
        dest.writeInt(this.mHomeIconColor);
        dest.writeInt(this.mTitleSize);
        dest.writeInt(this.mTitleColor);
        dest.writeInt(this.mGravity);
    }

    protected ToolbarSetting(Parcel in) {
        // Reads the raw ints back without calling setHomeIcon, so the icon keeps exactly the id
        // that was written.
        this.mHomeIcon = in.readInt();
        this.mHomeIconColor = in.readInt();
        this.mTitleSize = in.readInt();
        this.mTitleColor = in.readInt();
        this.mGravity = in.readInt();
    }

    public static final Creator<ToolbarSetting> CREATOR = new Creator<ToolbarSetting>() {
        @Override
        public ToolbarSetting createFromParcel(Parcel source) {
            return new ToolbarSetting(source);
        }

        @Override
        public ToolbarSetting[] newArray(int size) {
            return new ToolbarSetting[size];
        }
    };
}
