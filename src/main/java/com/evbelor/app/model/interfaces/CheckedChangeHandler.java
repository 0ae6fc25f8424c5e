/*
 * Generic callback fired when an item's checked state toggles.
 */
package com.evbelor.app.model.interfaces;

public interface CheckedChangeHandler<T> {

    void onCheckedChanged(T item, boolean isChecked);
}
