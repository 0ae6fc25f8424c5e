/*
 * Holds a user's profile (ID, name parts, email, gender, phone numbers, address, postal code, and
 * province and city IDs) and carries it through Parcels. The no-argument constructor fills every
 * text field with "", while ID, Province_ID and City_ID start at 0 and Gender at null.
 * writeToParcel and User(Parcel) share one field order; Gender, an enum, travels as an int, and
 * the province and city IDs go last as longs.
 */
package com.evbelor.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbelor.app.model.enums.Gender;

/**
 * The signed-in user's profile. Text fields start empty, never null; Gender stays null until set.
 */
public class User implements Parcelable {
    private long ID;
    private String Fname;
    private String Lname;
    private String Email;
    /**
     * The field shares its name with its enum type, so in an expression Gender alone means this
     * field; the lines that need the enum's static members spell out its full name.
     */
    private Gender Gender;
    private String Mobile;
    private String Tel;
    private String Address;
    private String PostalCode;
    /**
     * Neither ID is assigned by the no-argument constructor, so both start at 0.
     */
    private long Province_ID;
    private long City_ID;

    /**
     * Gender is left null here, which writeToParcel encodes as -1.
     */
    public User() {
        Fname = "";
        Lname = "";
        Email = "";
        Mobile = "";
        Tel = "";
        Address = "";
        PostalCode = "";
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public String getLname() {
        return Lname;
    }

    public void setLname(String lname) {
        Lname = lname;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public com.evbelor.app.model.enums.Gender getGender() {
        return Gender;
    }

    public void setGender(com.evbelor.app.model.enums.Gender gender) {
        Gender = gender;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public long getProvince_ID() {
        return Province_ID;
    }

    public void setProvince_ID(long province_ID) {
        Province_ID = province_ID;
    }

    public long getCity_ID() {
        return City_ID;
    }

    public void setCity_ID(long city_ID) {
        City_ID = city_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ID);
        dest.writeString(this.Fname);
        dest.writeString(this.Lname);
        dest.writeString(this.Email);
        // Gender goes by ordinal, with -1 for null.
        dest.writeInt(this.Gender == null ? -1 : this.Gender.ordinal());
        dest.writeString(this.Mobile);
        dest.writeString(this.Tel);
        dest.writeString(this.Address);
        dest.writeString(this.PostalCode);
        // The two location IDs go last, Province_ID before City_ID; User(Parcel) reads them in the
        // same order.
        dest.writeLong(this.Province_ID);
        dest.writeLong(this.City_ID);
    }

    protected User(Parcel in) {
        this.ID = in.readLong();
        this.Fname = in.readString();
        this.Lname = in.readString();
        this.Email = in.readString();
        int tmpGender = in.readInt();
        // -1 maps back to null; any other value indexes values(). Example: 1 gives the constant
        // declared second. Ordinals follow declaration order, so reordering the enum changes what
        // an existing parcel decodes to, and a value out of range throws
        // ArrayIndexOutOfBoundsException.
        this.Gender = tmpGender == -1 ? null : com.evbelor.app.model.enums.Gender.values()[tmpGender];
        this.Mobile = in.readString();
        this.Tel = in.readString();
        this.Address = in.readString();
        this.PostalCode = in.readString();
        this.Province_ID = in.readLong();
        this.City_ID = in.readLong();
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
