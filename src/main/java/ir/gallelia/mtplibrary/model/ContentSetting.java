/*
 * Names the resources the activity base classes use to build screens. It holds IDs for the waiting
 * and server-failure views, and layouts for the waiting, server-failure, no-internet and
 * waiting-dialog screens. It also holds string IDs for the content and toolbar.
 * InternetBasedActivity reads the server-failure layout when it adds that view itself, and the
 * server-failure ID when it looks up an existing view. Setters return this so calls can be
 * chained, and the class is Parcelable so it can be written inside AppSetting.
 */
package ir.gallelia.mtplibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import ir.gallelia.mtplibrary.R;

public class ContentSetting implements Parcelable {
    @LayoutRes
    private int mWaitingLayout;
    /**
     * Inflated by InternetBasedActivity.setupView when it adds the failure view itself.
     */
    @LayoutRes
    private int mServerFailedLayout;
    @LayoutRes
    private int mUnreachableInternetLayout;
    @LayoutRes
    private int mWaitingDialogLayout;
    @IdRes
    private int mWaitingID;
    /**
     * Looked up with findViewById when the failure view is not inflated by setupView.
     */
    @IdRes
    private int mServerFailedID;
    /**
     * Plain strings, unlike the int resource IDs above; the default constructor uses "content" and
     * "toolbar".
     */
    private String mContentID;
    private String mToolbarID;


    /**
     * The argument order differs from the field order: both string IDs come first, then the two
     * view IDs, then the four layouts. Each value is stored as given, without checking that the
     * resource exists.
     */
    public ContentSetting(String contentID, String toolbarID, @IdRes int waitingID, @IdRes int serverFailedID, @LayoutRes int waitingLayout, @LayoutRes int serverFailedLayout, @LayoutRes int unreachableInternetLayout, @LayoutRes int waitingDialogLayout) {
        mContentID = contentID;
        mToolbarID = toolbarID;
        mWaitingID = waitingID;
        mServerFailedID = serverFailedID;
        mWaitingLayout = waitingLayout;
        mServerFailedLayout = serverFailedLayout;
        mUnreachableInternetLayout = unreachableInternetLayout;
        mWaitingDialogLayout = waitingDialogLayout;
    }

    public ContentSetting() {
        // Defaults point at the library's own resources, so an app only needs to override the
        // entries it customizes through the chained setters.
        this("content", "toolbar", R.id.waiting_content, R.id.server_failed_content, R.layout.content_waiting, R.layout.content_server_failed, R.layout.activity_connection, R.layout.progress_dialog);
    }

    public String getContentID() {
        return mContentID;
    }

    public ContentSetting setContentID(String contentID) {
        this.mContentID = contentID;
        return this;
    }

    public String getToolbarID() {
        return mToolbarID;
    }

    public ContentSetting setToolbarID(String toolbarID) {
        mToolbarID = toolbarID;
        return this;
    }

    public int getWaitingID() {
        return mWaitingID;
    }

    public ContentSetting setWaitingID(@IdRes int waitingID) {
        this.mWaitingID = waitingID;
        return this;
    }

    public int getServerFailedID() {
        return mServerFailedID;
    }

    public ContentSetting setServerFailedID(@IdRes int serverFailedID) {
        this.mServerFailedID = serverFailedID;
        return this;
    }

    public int getWaitingLayout() {
        return mWaitingLayout;
    }

    public ContentSetting setWaitingLayout(@LayoutRes int waitingLayout) {
        mWaitingLayout = waitingLayout;
        return this;
    }

    public int getServerFailedLayout() {
        return mServerFailedLayout;
    }

    public ContentSetting setServerFailedLayout(@LayoutRes int serverFailedLayout) {
        mServerFailedLayout = serverFailedLayout;
        return this;
    }

    public int getUnreachableInternetLayout() {
        return mUnreachableInternetLayout;
    }

    public ContentSetting setUnreachableInternetLayout(@LayoutRes int unreachableInternetLayout) {
        this.mUnreachableInternetLayout = unreachableInternetLayout;
        return this;
    }

    public int getWaitingDialogLayout() {
        return mWaitingDialogLayout;
    }

    public ContentSetting setWaitingDialogLayout(@LayoutRes int waitingDialogLayout) {
        mWaitingDialogLayout = waitingDialogLayout;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, from the content ID through the waiting-dialog layout, must match the
        // read order in ContentSetting(Parcel).
        dest.writeString(this.mContentID);
        dest.writeString(this.mToolbarID);
        dest.writeInt(this.mWaitingID);
        dest.writeInt(this.mServerFailedID);
        dest.writeInt(this.mWaitingLayout);
        dest.writeInt(this.mServerFailedLayout);
        dest.writeInt(this.mUnreachableInternetLayout);
        dest.writeInt(this.mWaitingDialogLayout);
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them; a mismatch would shift
     * every later value.
     */
    protected ContentSetting(Parcel in) {
        this.mContentID = in.readString();
        this.mToolbarID = in.readString();
        this.mWaitingID = in.readInt();
        this.mServerFailedID = in.readInt();
        this.mWaitingLayout = in.readInt();
        this.mServerFailedLayout = in.readInt();
        this.mUnreachableInternetLayout = in.readInt();
        this.mWaitingDialogLayout = in.readInt();
    }

    /**
     * Lets AppSetting's readParcelable call rebuild this object using ContentSetting's class
     * loader.
     */
    public static final Parcelable.Creator<ContentSetting> CREATOR = new Parcelable.Creator<ContentSetting>() {
        @Override
        public ContentSetting createFromParcel(Parcel source) {
            return new ContentSetting(source);
        }

        @Override
        public ContentSetting[] newArray(int size) {
            return new ContentSetting[size];
        }
    };
}
