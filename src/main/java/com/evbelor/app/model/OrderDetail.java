/*
 * Plain holder for one order line's title, image URL, count, unit price and total, filled through
 * its setters and not Parcelable. It does no arithmetic, so SumPrice is whatever value was set and
 * is not compared with Count times UnitPrice.
 */
package com.evbelor.app.model;

/**
 * One line of an order: Count items at UnitPrice, SumPrice in total.
 */
public class OrderDetail {
    private String Title;
    private String ImageUrl;
    private int Count;
    private long UnitPrice;
    private long SumPrice;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public long getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(long unitPrice) {
        UnitPrice = unitPrice;
    }

    public long getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(long sumPrice) {
        SumPrice = sumPrice;
    }
}
