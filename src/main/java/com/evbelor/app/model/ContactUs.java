package com.evbelor.app.model;

import android.databinding.ObservableBoolean;

import ir.gallelia.mtplibrary.model.Location;

import java.util.ArrayList;

/**
 * The shop's contact page: a text, phone numbers and map locations. Not Parcelable, so
 * ContactUsActivity loads it again after a restart.
 */
public class ContactUs {
    private String Description;
    private ArrayList<String> Phones;
    private ArrayList<Location> Locations;

    /**
     * Set by the screen once the data is bound.
     */
    public ObservableBoolean isSet = new ObservableBoolean(false);

    public ContactUs() {
        Description = "";
        Phones = new ArrayList<>();
        Locations = new ArrayList<>();
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public ArrayList<String> getPhones() {
        return Phones;
    }

    public void setPhones(ArrayList<String> phones) {
        Phones = phones;
    }

    public ArrayList<Location> getLocations() {
        return Locations;
    }

    public void setLocations(ArrayList<Location> locations) {
        Locations = locations;
    }
}
