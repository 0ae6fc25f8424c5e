/*
 * Holds per-product display switches, namely whether to show options, whether to show colors and
 * whether ordering is allowed, plus titles for the options group and the attributes section. Every
 * field defaults to false or an empty string, and ProductFull carries one instance as its
 * Settings. The boolean getters are named after the flag itself, with no is or get prefix.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSetting implements Parcelable {
    private boolean ShowOptions;
    private boolean ShowColors;
    private boolean AllowOrdering;
    private String OptionsGroupTitle;
    private String AttrsTitle;

    public ProductSetting() {
        ShowOptions = false;
        ShowColors = false;
        AllowOrdering = false;
        OptionsGroupTitle = "";
        AttrsTitle = "";
    }

    public boolean allowOrdering() {
        return AllowOrdering;
    }

    public void setAllowOrdering(boolean allowOrdering) {
        AllowOrdering = allowOrdering;
    }

    public boolean showColors() {
        return ShowColors;
    }

    public void setShowColors(boolean showColors) {
        ShowColors = showColors;
    }

    public boolean showOptions() {
        return ShowOptions;
    }

    public void setShowOptions(boolean showOptions) {
        ShowOptions = showOptions;
    }

    public String getAttrsTitle() {
        return AttrsTitle;
    }

    public void setAttrsTitle(String attrsTitle) {
        AttrsTitle = attrsTitle;
    }

    public String getOptionsGroupTitle() {
        return OptionsGroupTitle;
    }

    public void setOptionsGroupTitle(String optionsGroupTitle) {
        OptionsGroupTitle = optionsGroupTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order AllowOrdering, ShowColors, ShowOptions, AttrsTitle,
        // OptionsGroupTitle, which is not declaration order; each flag is one byte, 1 for true.
        dest.writeByte(this.AllowOrdering ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowColors ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ShowOptions ? (byte) 1 : (byte) 0);
        dest.writeString(this.AttrsTitle);
        dest.writeString(this.OptionsGroupTitle);
    }

    /**
     * Must read the three flag bytes and the two strings in exactly the order writeToParcel wrote
     * them, or flags swap silently with no error.
     */
    protected ProductSetting(Parcel in) {
        this.AllowOrdering = in.readByte() != 0;
        this.ShowColors = in.readByte() != 0;
        this.ShowOptions = in.readByte() != 0;
        this.AttrsTitle = in.readString();
        this.OptionsGroupTitle = in.readString();
    }

    public static final Creator<ProductSetting> CREATOR = new Creator<ProductSetting>() {
        @Override
        public ProductSetting createFromParcel(Parcel source) {
            return new ProductSetting(source);
        }

        @Override
        public ProductSetting[] newArray(int size) {
            return new ProductSetting[size];
        }
    };
}
