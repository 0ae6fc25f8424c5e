/*
 * Reports filter edits: a choice picked within a field, or a new price range.
 */
package com.evbelor.app.model.interfaces;

import com.evbelor.app.model.Choice;
import com.evbelor.app.model.Field;
import com.evbelor.app.model.MinMax;

public interface FilterChoiceChangeListener {

    void onChoiceChanged(Field filter, Choice choice);
    void onPriceChanged(MinMax minMax);
}
