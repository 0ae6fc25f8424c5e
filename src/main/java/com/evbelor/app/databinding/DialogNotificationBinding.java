/*
 * Binds a notification dialog layout to a NotificationData and an ItemClickHandler.
 * executeBindings writes the data's title, message and image into the views, and clicks on the
 * cancel and ok containers are forwarded to the handler. The dirty bits are 0x1 for the callback,
 * 0x2 for the data and 0x4 for a full invalidation. Only 0x2 and 0x4 reach any view, because the
 * click listeners read mCallback when a click happens rather than when bindings run. The data
 * object is not registered for change notifications, so edits to it show only after setData is
 * called again or the binding is invalidated.
 */
package com.evbelor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelor.app.R;
import com.evbelor.app.model.NotificationData;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import ir.gallelia.mtplibrary.BR;

public class DialogNotificationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnCancel and btnOk are found by id in slots 6 and 7 of the 8 slots; slots 0 to 5 hold the
     * views with marker tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
    }

    // views
    public final Button btnCancel;
    /**
     * No value or listener is bound to either button here; click handling sits on layoutCancel and
     * layoutOk.
     */
    public final Button btnOk;
    // variables
    private ItemClickHandler mCallback;
    private NotificationData mData;

    public DialogNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, so neither variable receives property-change
        // callbacks.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[6];
        this.btnOk = (android.widget.Button) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutCancel = (android.widget.LinearLayout) bindings[1];
        this.layoutCancel.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvMessage = (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[3];
        this.tvMessage.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[4];
        this.imgIcon.setTag(null);
        this.layoutOk = (android.widget.LinearLayout) bindings[5];
        this.layoutOk.setTag(null);
        setRootTag(root);
        // listeners
        mFormClickListener = new OnClickListener(this, 1);
        mFooterClickListener = new OnClickListener(this, 2);
        // Sets the flags to 0x4, replacing the all-ones field initializer, so the first pass
        // attaches both click listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.callback:
                setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
                break;
            case BR.data:
                setData((com.evbelor.app.model.NotificationData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCallback(ItemClickHandler Callback) {
        // Sets only bit 0x1, which no block in executeBindings tests, so the pass it requests
        // changes no view; the new handler is used from the next click on.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public ItemClickHandler getCallback() {
        return mCallback;
    }

    public void setData(NotificationData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is in the 0x6 mask, so the title, message, icon visibility and image are all
            // refreshed; a null data writes null texts and hides the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public NotificationData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // region Listener Methods

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 comes from layoutCancel. Both cases pass the clicked container and a null
            // second argument to onItemClick, so a handler can tell cancel from ok only by the
            // view; with no callback set, the click is ignored.
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemClick(callbackArg_0, null);
                }
                break;
            }
            // Source 2 comes from mFooterClickListener, which is attached to layoutOk.
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    //endregion
    // region Binding methods

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so flags raised during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        java.lang.String dataImage = null;
        com.evbelor.app.model.NotificationData data = mData;
        java.lang.String dataMessage = null;
        java.lang.String dataTitle = null;
        // Starts as true, so a null data or a null image counts as empty and the icon is hidden.
        boolean dataImageIsEmpty = true;
        boolean dataImageIsEmptyIntVISIBLEVIEWGONE = false;

        if (((dirtyFlags & 0x6L) != 0)) {
            if (data != null) {
                // read data.image
                dataImage = data.getImage();
                // read data.message
                dataMessage = data.getMessage();
                // read data.title
                dataTitle = data.getTitle();
            }


            if (dataImage != null) {
                // read data.image.isEmpty()
                dataImageIsEmpty = dataImage.isEmpty();
            }
            // the image view is shown only when there is an image
            dataImageIsEmptyIntVISIBLEVIEWGONE = !dataImageIsEmpty;
        }
        // Only a full invalidation attaches the listeners; they are final fields created in the
        // constructor, so one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutCancel.setOnClickListener(mFormClickListener);
            this.layoutOk.setOnClickListener(mFooterClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvTitle, dataTitle);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.tvMessage, dataMessage);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setVisibility(this.imgIcon, dataImageIsEmptyIntVISIBLEVIEWGONE);
            // The image URL is passed on even when null or empty, with 0f as the float argument,
            // CENTER_INSIDE scaling, the PICASSO loader and null for the two Boolean arguments and
            // the callback.
            com.evbelor.app.view.adaptors.DataBindingAdapter.loadImageFromUrl(this.imgIcon, dataImage, 0f, com.evbelor.app.extras.network.ImageScaleType.CENTER_INSIDE, com.evbelor.app.extras.network.ImageLoader.PICASSO, (java.lang.Boolean) null, (java.lang.Boolean) null, (com.evbelor.app.extras.network.NetworkApi.ImageLoaderCallBack) null);
        }
    }
    //endregion

    public static DialogNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogNotificationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_notification, root, attachToRoot, bindingComponent);
    }

    // region Static factory methods

    public static DialogNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_notification, null, false), bindingComponent);
    }

    public static DialogNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view fails with a RuntimeException
        // that names the tag it found.
        if (!"layout/dialog_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNotificationBinding(bindingComponent, view);
    }
    //endregion

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Created once in the constructor with source id 1 and attached to layoutCancel on the first
     * full invalidation.
     */
    private final View.OnClickListener mFormClickListener;
    private final View.OnClickListener mFooterClickListener;

    // views
    private final LinearLayout rootLayout;
    private final LinearLayout layoutCancel;
    private final TextView tvTitle;
    private final JustifiedTextView tvMessage;
    private final ImageView imgIcon;
    private final LinearLayout layoutOk;
}
