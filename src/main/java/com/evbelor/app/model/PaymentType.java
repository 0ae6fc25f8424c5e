package com.evbelor.app.model;

/**
 * A way to pay for an order. An online type needs a gateway as well.
 */
public class PaymentType {
    private long ID;
    private String Title;
    private String Description;
    private boolean IsOnline;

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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }
}
