package com.evbelor.app.view.adaptors;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.TextView;

import com.evbelor.app.R;

/**
 * Suggestion rows of the search box. The row's TextView (@id/text) shows the last column of
 * from, the title; the other columns, such as the "_id" key, are only read back on click.
 */
public class SearchSuggestionAdaptor extends SimpleCursorAdapter {
    private final String mTitleColumn;

    public SearchSuggestionAdaptor(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
        mTitleColumn = from[from.length - 1];
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView title = (TextView) view.findViewById(R.id.text);
        title.setText(cursor.getString(cursor.getColumnIndexOrThrow(mTitleColumn)));
    }
}
