/*
 * Holds one attribute entry with its parent's id and title, and can read its description as a
 * boolean answer. getIsBoolean tells whether the trimmed, lower-cased description is one of eleven
 * recognized answer words, and getBooleanRes tells whether it is one of the six affirmative words
 * among them. Parcel support writes and reads the five fields in one fixed order.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Attribute implements Parcelable {
    private long ID;
    private long ParentID;
    private String ParentTitle;
    private String Description;
    private String Title;

    /**
     * The urlKey argument is stored as Description; ID is not set here and stays 0 until setID is
     * called.
     */
    public Attribute(long parentID, String parentTitle, String urlKey, String title) {
        ParentID = parentID;
        ParentTitle = parentTitle;
        Description = urlKey;
        Title = title;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public long getParentID() {
        return ParentID;
    }

    public void setParentID(long parentID) {
        ParentID = parentID;
    }

    public String getParentTitle() {
        return ParentTitle;
    }

    public void setParentTitle(String parentTitle) {
        ParentTitle = parentTitle;
    }

    /**
     * Description must be non-null here because trim is called on it directly; both boolean checks
     * below go through this method.
     */
    public String getDescription() {
        return Description.trim();
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean getIsBoolean() {
        boolean res = false;
        String desc = getDescription().toLowerCase();
        // An empty description matches no word, so the result stays false.
        if (!desc.isEmpty()) {
            // true when the description is any yes/no style answer
            if ("\u0628\u0644\u0647".equals(desc) || "\u0628\u0644\u06cc".equals(desc)||
                    "\u062f\u0627\u0631\u062f".equals(desc)||"yes".equals(desc) || "ok".equals(desc) || "true".equals(desc)||
                    "\u062e\u06cc\u0631".equals(desc) || "\u0646\u0647".equals(desc) || "\u0646\u062f\u0627\u0631\u062f".equals(desc)|| "no".equals(desc) || "false".equals(desc)) {
                // Example: a description of " No " trims and lowercases to "no", so this returns
                // true while getBooleanRes returns false.
                res = true;
            } else
                res = false;
        }

        return res;
    }

    /**
     * Checks only the first six words of the list above, so negative answers and unrecognized text
     * both give false.
     */
    public boolean getBooleanRes() {
        boolean res = false;
        String desc = getDescription().trim().toLowerCase();
        if ("\u0628\u0644\u0647".equals(desc) || "\u0628\u0644\u06cc".equals(desc)
                || "\u062f\u0627\u0631\u062f".equals(desc)|| "yes".equals(desc) || "ok".equals(desc) || "true".equals(desc)) {
            res = true;
        }
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below must read these five values in this same order, or the
        // fields receive each other's data.
        dest.writeLong(this.ID);
        dest.writeLong(this.ParentID);
        dest.writeString(this.ParentTitle);
        dest.writeString(this.Description);
        dest.writeString(this.Title);
    }

    protected Attribute(Parcel in) {
        this.ID = in.readLong();
        this.ParentID = in.readLong();
        this.ParentTitle = in.readString();
        this.Description = in.readString();
        this.Title = in.readString();
    }

    public static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel source) {
            return new Attribute(source);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
