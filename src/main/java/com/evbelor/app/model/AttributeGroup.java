/*
 * Holds a titled group of product attributes and carries it through a Parcel. The fields are
 * written and read in the same order (ID, Title, then the list), so a change to one side must be
 * matched on the other.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A titled group of product attributes; ProductAttrsAdapter copies ID and Title into each
 * Attribute as its parent.
 */
public class AttributeGroup implements Parcelable {
    private long ID;
    private String Title;
    private ArrayList<Attribute> Attributes;

    public AttributeGroup() {
        // A new group starts with an empty list, so callers can add to it without a null check.
        Attributes = new ArrayList<>();
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public ArrayList<Attribute> getAttributes() {
        return Attributes;
    }

    public void setAttributes(ArrayList<Attribute> attributes) {
        // The list is stored as given, so a caller that keeps the reference still sees later
        // edits.
        Attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Title);
        dest.writeTypedList(this.Attributes);
    }

    protected AttributeGroup(Parcel in) {
        this.ID = in.readLong();
        this.Title = in.readString();
        // Each entry is rebuilt through Attribute.CREATOR from what writeTypedList wrote.
        this.Attributes = in.createTypedArrayList(Attribute.CREATOR);
    }

    public static final Parcelable.Creator<AttributeGroup> CREATOR = new Parcelable.Creator<AttributeGroup>() {
        @Override
        public AttributeGroup createFromParcel(Parcel source) {
            return new AttributeGroup(source);
        }

        @Override
        public AttributeGroup[] newArray(int size) {
            return new AttributeGroup[size];
        }
    };
}
