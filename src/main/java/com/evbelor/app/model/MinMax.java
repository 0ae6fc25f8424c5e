/*
 * Carries a pair of overall bounds and a pair of selected bounds as longs, observable for data
 * binding and Parcelable for passing between Android components. Only Min and Max are bindable and
 * raise change events, while TotalMin and TotalMax change silently. The Parcel order is TotalMin,
 * TotalMax, Min, Max, and the Parcel constructor reads in that same order.
 */
package com.evbelor.app.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import ir.gallelia.mtplibrary.BR;

public class MinMax extends BaseObservable implements Parcelable {
    private long TotalMin;
    private long TotalMax;
    private long Min;
    private long Max;

    public long getTotalMin() {
        return TotalMin;
    }

    public void setTotalMin(long totalMin) {
        TotalMin = totalMin;
    }

    public long getTotalMax() {
        return TotalMax;
    }

    public void setTotalMax(long totalMax) {
        TotalMax = totalMax;
    }

    @Bindable
    public long getMin() {
        return Min;
    }

    public void setMin(long min) {
        Min = min;
        // Fires the generated BR.min id so layouts bound to getMin read the value again.
        notifyPropertyChanged(BR.min);
    }

    @Bindable
    public long getMax() {
        return Max;
    }

    public void setMax(long max) {
        Max = max;
        notifyPropertyChanged(BR.max);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.TotalMin);
        dest.writeLong(this.TotalMax);
        dest.writeLong(this.Min);
        dest.writeLong(this.Max);
    }

    public MinMax() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    protected MinMax(Parcel in) {
        this.TotalMin = in.readLong();
        this.TotalMax = in.readLong();
        this.Min = in.readLong();
        this.Max = in.readLong();
    }

    public static final Creator<MinMax> CREATOR = new Creator<MinMax>() {
        @Override
        public MinMax createFromParcel(Parcel source) {
            return new MinMax(source);
        }

        @Override
        public MinMax[] newArray(int size) {
            return new MinMax[size];
        }
    };
}
