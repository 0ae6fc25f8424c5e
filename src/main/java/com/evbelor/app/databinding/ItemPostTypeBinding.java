/*
 * Binds a post-type list row (a radio button, a title text and a braced icon text) to three
 * variables: a click handler, a checked flag and the post. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under
 * the object lock and updates only the views whose inputs changed. A click on the radio button
 * goes through mCallback6 into _internalCallbackOnClick, which hands the clicked view and the
 * current post to whatever handler is set at that moment. Instances come from the static inflate
 * and bind factories, which all end in the constructor.
 */
package com.evbelor.app.databinding;

import android.view.View;

import ir.gallelia.mtplibrary.BR;

public class ItemPostTypeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * only by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView lblListItem;
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.AppCompatRadioButton mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.evbelor.app.model.interfaces.ItemClickHandler mCallback;
    private java.lang.Boolean mChecked;
    private com.evbelor.app.model.PostType mPost;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root for the 4 tagged views and returns them by tag index, so each
        // cast below relies on that index order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lblListItem = (android.widget.TextView) bindings[3];
        // Clearing each tag removes the binding marker once the view has been collected, so the
        // tag is free again.
        this.lblListItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every view block in executeBindings tests it, so one
                // full pass refreshes all views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unconsumed, that is, between a setter or invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.evbelor.app.model.interfaces.ItemClickHandler) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.post == variableId) {
            setPost((com.evbelor.app.model.PostType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(com.evbelor.app.model.interfaces.ItemClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is tested by no view block, because the handler is read only when a click
            // arrives, so setting it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public com.evbelor.app.model.interfaces.ItemClickHandler getCallback() {
        return mCallback;
    }
    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa block, so toggling checked updates the radio button and
            // leaves both texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public java.lang.Boolean getChecked() {
        return mChecked;
    }
    public void setPost(com.evbelor.app.model.PostType Post) {
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x4 reaches the 0xc block, which rereads title and icon from the post.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }
    public com.evbelor.app.model.PostType getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are registered (the constructor passes 0), so no field change can
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setter running meanwhile marks a
        // fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;
        // post.icon
        java.lang.String postIcon = null;
        // checked
        java.lang.Boolean checked = mChecked;
        // {post.icon}
        java.lang.String stringFormatPostIconStringPostIcon = null;
        // post
        com.evbelor.app.model.PostType post = mPost;
        // post.title
        java.lang.String postTitle = null;

        // 0xc means the post changed or a full refresh is due; with a null post, title and icon
        // stay null.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((post) != (null)) {
                    // read post.icon
                    postIcon = post.getIcon();
                    // read post.title
                    postTitle = post.getTitle();
                }

                // read ("{") + (post.icon)
                stringFormatPostIconStringPostIcon = ("{") + (postIcon);
                // read (("{") + (post.icon)) + ("}")
                stringFormatPostIconStringPostIcon = (stringFormatPostIconStringPostIcon) + ("}");
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.lblListItem, postTitle);
            com.evbelor.app.view.adaptors.DataBindingAdapter.setTVText(this.mboundView2, stringFormatPostIconStringPostIcon);
        }
        // 0xa means checked changed or a full refresh is due, and a null checked counts as false.
        // Example: after only setChecked(true), dirty is 0x2; 0x2 & 0xc is 0 so the texts are
        // skipped, while 0x2 & 0xa is 0x2 so the button is set checked.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked != null && checked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh. It reads mCallback at click time,
            // so later callback changes need no reattachment.
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // post
        com.evbelor.app.model.PostType post = mPost;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evbelor.app.model.interfaces.ItemClickHandler callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // callback != null
        if (callbackJavaLangObjectNull) {


            // The post passed is whatever mPost holds at click time and may be null; with no
            // callback set, the click is ignored.
            callback.onItemClick(callbackArg_0, post);
        }
    }

    public static ItemPostTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPostTypeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPostTypeBinding)android.databinding.DataBindingUtil.<ItemPostTypeBinding>inflate(inflater, com.evbelor.app.R.layout.item_post_type, root, attachToRoot, bindingComponent);
    }
    public static ItemPostTypeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPostTypeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root takes no layout params from a container, then
        // validates and binds it through bind.
        return bind(inflater.inflate(com.evbelor.app.R.layout.item_post_type, null, false), bindingComponent);
    }
    public static ItemPostTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPostTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout, so a view from any other layout is rejected with a
        // RuntimeException instead of failing at a cast.
        if (!"layout/item_post_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): checked
        flag 2 (0x4L): post
        flag 3 (0x8L): null
    flag mapping end*/
}
