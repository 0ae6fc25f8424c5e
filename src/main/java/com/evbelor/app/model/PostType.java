package com.evbelor.app.model;

/**
 * A delivery method. Icon is an icon-font name, shown wrapped in braces.
 */
public class PostType {
    private long ID;
    private String Title;
    private String Icon;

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

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }
}
