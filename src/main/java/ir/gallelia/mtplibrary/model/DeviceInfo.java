/*
 * Takes a one-time snapshot of the device type, screen size class, display density, and screen
 * dimensions in pixels and dp, read from DeviceUtil at construction. The getters return the stored
 * values and never query again.
 */
package ir.gallelia.mtplibrary.model;

import ir.gallelia.mtplibrary.utils.DeviceUtil;

public class DeviceInfo {

    private DeviceUtil.Type mDeviceType;
    private DeviceUtil.Size mScreenSize;
    private DeviceUtil.Density mDisplayDensity;
    private int mScreenWidth;
    private int mScreenHeight;
    private float mScreenWidthInDP;
    private float mScreenHeightInDP;

    /**
     * Values are fixed at construction, so any later change in screen metrics shows up only in a
     * new instance, which BaseApplication.setDeviceInfo can store.
     */
    public DeviceInfo() {
        mDeviceType = DeviceUtil.getDeviceType();
        mScreenSize = DeviceUtil.getScreenSize();
        mDisplayDensity = DeviceUtil.getDisplayDensity();
        mScreenWidth = DeviceUtil.getScreenWidth();
        mScreenHeight = DeviceUtil.getScreenHeight();
        mScreenWidthInDP = DeviceUtil.getScreenWidthInDp();
        mScreenHeightInDP = DeviceUtil.getScreenHeightInDp();
    }

    public DeviceUtil.Type getDeviceType() {
        return mDeviceType;
    }

    public DeviceUtil.Size getScreenSize() {
        return mScreenSize;
    }

    public DeviceUtil.Density getDisplayDensity() {
        return mDisplayDensity;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public float getScreenWidthInDP() {
        return mScreenWidthInDP;
    }

    public float getScreenHeightInDP() {
        return mScreenHeightInDP;
    }
}
