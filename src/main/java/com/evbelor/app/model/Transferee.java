/*
 * Holds a recipient's contact and address data as an observable, parcelable record. Text fields
 * start empty and ID starts at 0, while User_ID is read from PrefStorageSingleton when the object
 * is built. Province and city objects are never stored: each call looks them up by ID in the
 * provinces list held by PrefStorageSingleton, and the city is searched only inside the matching
 * province. getFullAddress joins those lookups with the free-text address.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.evbelor.app.extras.PrefStorageSingleton;

import ir.gallelia.mtplibrary.BR;

import java.util.List;

public class Transferee extends BaseObservable implements Parcelable {
    private long ID;
    private String Name;
    private String Address;
    private String PostalCode;
    private String Tel;
    private String Mobile;
    private String Email;
    private long Province_ID;
    private long City_ID;
    private long User_ID;

    public Transferee() {
        // Province and city IDs of 0 make getProvince and getCity return null until real IDs are
        // set.
        this("", 0L, 0L);
    }

    public Transferee(String address, long province_ID, long city_ID) {
        ID = 0;
        Address = address;
        Province_ID = province_ID;
        City_ID = city_ID;
        // Reads the current user at build time; the Parcel constructor skips this and keeps the
        // parceled User_ID instead.
        User_ID = PrefStorageSingleton.getInstance().retrieveCurrentUserID();
        Name = "";
        PostalCode = "";
        Tel = "";
        Email = "";
        Mobile = "";
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    @Bindable
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
        notifyPropertyChanged(BR.postalCode);
    }

    @Bindable
    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
        notifyPropertyChanged(BR.tel);
    }

    @Bindable
    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public long getProvince_ID() {
        return Province_ID;
    }

    @Bindable
    public Province getProvince() {
        // Returns null when the provinces list is empty, the ID is 0 or negative, or no province
        // has a matching ID; the list is scanned again on each call.
        Province res = null;
        List<Province> provinces = PrefStorageSingleton.getInstance().getProvinces();
        if (!provinces.isEmpty() && getProvince_ID() > 0)
            res = Stream.of(provinces).filter(p -> p.getID() == getProvince_ID()).findFirst().orElse(null);
        return res;
    }

    public void setProvince_ID(long province_ID) {
        Province_ID = province_ID;
        notifyPropertyChanged(BR.province_ID);
    }

    @Bindable
    public long getCity_ID() {
        return City_ID;
    }

    @Bindable
    public City getCity() {
        City res = null;
        Province province = getProvince();
        // A city is found only among the resolved province's cities, so if Province_ID does not
        // resolve, the result is null even when City_ID is valid.
        if (province != null && getCity_ID() > 0)
            res = Stream.of(province.getCities()).filter(c -> c.getID() == getCity_ID()).findFirst().orElse(null);
        return res;
    }

    public void setCity_ID(long city_ID) {
        City_ID = city_ID;
        notifyPropertyChanged(BR.city_ID);
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        // Email has no @Bindable getter, so this setter sends no change notification.
        Email = email;
    }

    public long getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(long user_ID) {
        User_ID = user_ID;
    }

    public String getFullAddress(){
        // For example province "P", city "C" and address "A" give "P - C - A"; a province that
        // does not resolve gives "C - A", and if neither resolves only the address remains.
        String res = "";
        Province province = getProvince();
        City city = getCity();
        if (province != null){
            res += province.getTitle() + " - ";
        }
        if (city != null){
            res += city.getTitle() + " - ";
        }
        // String concatenation appends the text "null" if Address is null.
        res += getAddress();

        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the Parcel constructor.
        dest.writeLong(this.ID);
        dest.writeString(this.Name);
        dest.writeString(this.Address);
        dest.writeString(this.PostalCode);
        dest.writeString(this.Tel);
        dest.writeString(this.Mobile);
        dest.writeString(this.Email);
        dest.writeLong(this.Province_ID);
        dest.writeLong(this.City_ID);
        dest.writeLong(this.User_ID);
    }

    /**
     * The main constructor is bypassed here, so every field, User_ID included, comes only from the
     * parcel.
     */
    protected Transferee(Parcel in) {
        this.ID = in.readLong();
        this.Name = in.readString();
        this.Address = in.readString();
        this.PostalCode = in.readString();
        this.Tel = in.readString();
        this.Mobile = in.readString();
        this.Email = in.readString();
        this.Province_ID = in.readLong();
        this.City_ID = in.readLong();
        this.User_ID = in.readLong();
    }

    public static final Parcelable.Creator<Transferee> CREATOR = new Parcelable.Creator<Transferee>() {
        @Override
        public Transferee createFromParcel(Parcel source) {
            return new Transferee(source);
        }

        @Override
        public Transferee[] newArray(int size) {
            return new Transferee[size];
        }
    };
}
