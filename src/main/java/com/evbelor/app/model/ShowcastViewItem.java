/*
 * Pairs a View with its content text and a dismiss text. The shorter constructors take the dismiss
 * text from the R.string.dismissText resource, and the @StringRes overload also turns its content
 * id into text through ResourceUtil.getString.
 */
package com.evbelor.app.model;

import android.support.annotation.StringRes;
import android.view.View;

import com.evbelor.app.R;

import ir.gallelia.mtplibrary.utils.ResourceUtil;

public class ShowcastViewItem {
    private View view;
    private String content;
    private String dismissText;

    public ShowcastViewItem(View view, String content, String dismissText) {
        this.view = view;
        this.content = content;
        this.dismissText = dismissText;
    }

    public ShowcastViewItem(View view, String content) {
        this(view, content, ResourceUtil.getString(R.string.dismissText));
    }

    /**
     * Java picks this overload when the second argument is an int, so a resource id is turned into
     * text here.
     */
    public ShowcastViewItem(View view, @StringRes int content) {
        this(view, ResourceUtil.getString(content), ResourceUtil.getString(R.string.dismissText));
    }

    public View getView() {
        return view;
    }

    public String getContent() {
        return content;
    }

    public String getDismissText() {
        return dismissText;
    }
}
