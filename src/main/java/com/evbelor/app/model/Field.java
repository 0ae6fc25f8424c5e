/*
 * Holds one filter field: a title, a count, a type from UrlParser.FieldType, its choices, an
 * active flag and a display order. Count, choices and the active flag are bindable and notify the
 * library's BR ids when set, while title, type and display order are plain properties. Parceling
 * stores the type by its ordinal, with -1 standing for no type.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;
import com.evbelor.app.extras.UrlParser;

import java.util.ArrayList;

public class Field extends BaseObservable implements Parcelable {

    private String Title;
    private int Count;
    private UrlParser.FieldType Type;
    private ArrayList<Choice> Choices;
    private boolean mIsActive;
    private float DisplayOrder;


    /**
     * Count starts at 0 and Choices empty, while Title and Type stay null and mIsActive stays
     * false.
     */
    public Field() {
        this.Count = 0;
        this.Choices = new ArrayList<Choice>();
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    @Bindable
    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        this.Count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public ArrayList<Choice> getChoices() {
        return Choices;
    }

    public void setChoices(ArrayList<Choice> choices) {
        Choices = choices;
        notifyPropertyChanged(BR.choices);
    }

    @Bindable
    public boolean isActive() {
        return mIsActive;
    }

    /**
     * The notification uses BR.active, which matches the bindable getter isActive.
     */
    public void setIsActive(boolean mIsActive) {
        this.mIsActive = mIsActive;
        notifyPropertyChanged(BR.active);
    }

    public UrlParser.FieldType getType() {
        return Type;
    }

    public void setType(UrlParser.FieldType type) {
        Type = type;
    }

    public boolean isPrice() {
        return (Type == UrlParser.FieldType.PRICE);
    }

    public float getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(float displayOrder) {
        DisplayOrder = displayOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeInt(this.Count);
        dest.writeTypedList(this.Choices);
        // Example: a null Type writes -1 and reads back as null; otherwise the ordinal is written,
        // and reading looks it up in values() of the same enum, so writer and reader must share
        // one constant order.
        dest.writeInt(this.Type == null ? -1 : this.Type.ordinal());
        dest.writeByte(this.mIsActive ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.DisplayOrder);
    }

    /**
     * Reads in the exact order writeToParcel writes: title, count, choices, type, active byte,
     * display order.
     */
    protected Field(Parcel in) {
        this.Title = in.readString();
        this.Count = in.readInt();
        this.Choices = in.createTypedArrayList(Choice.CREATOR);
        int tmpType = in.readInt();
        this.Type = tmpType == -1 ? null : UrlParser.FieldType.values()[tmpType];
        this.mIsActive = in.readByte() != 0;
        this.DisplayOrder = in.readFloat();
    }

    public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel source) {
            return new Field(source);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };
}
