/*
 * Generic callback for a click on a list item, with its view.
 */
package com.evbelor.app.model.interfaces;

import android.view.View;

public interface ItemClickHandler<T> {

    void onItemClick(View view, T item);
}
