/*
 * Runs product search on a SearchView. Typing two or more characters requests up to five server
 * suggestions, which are turned into a MatrixCursor for the suggestion dropdown. Clicking a
 * suggestion opens that product's detail link by its ID. Submitting through the keyboard search
 * action or the magnifier icon saves the query with the recent-suggestions provider and opens a
 * search results link. The recent-query list is rebuilt from that provider on every resume and
 * after history is cleared.
 */
package com.evbelor.app.view.activities;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivitySearchBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.view.adaptors.SearchSuggestionAdaptor;

import ir.gallelia.mtplibrary.model.KeyValueModel;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.ResourceUtil;

import java.util.List;

public class SearchActivity extends MyActivity<Void, ActivitySearchBinding>
        implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {
    /**
     * Passed to getSearchSuggestions as the largest number of suggestions to return.
     */
    private static final int SUGGESTION_MAX = 5;
    /**
     * Shorter text sends no request: "a" does nothing, while "ab" loads suggestions.
     */
    private static final int SUGGESTION_MIN_CHAR = 2;
    /**
     * Column positions within columns; onSuggestionClick reads the product ID at ID_INDEX.
     */
    private static final int ID_INDEX = 0;
    private static final int TITLE_INDEX = 1;
    private static final int CURSOR_FLAG = -1000;
    /**
     * CursorAdapter needs an "_id" column. convertToCursor puts each suggestion's key in "_id" and
     * its value in "TITLE".
     */
    public static String[] columns = new String[]{"_id", // must include this column
            "TITLE"
    };

    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_search);
    }

    @Override
    protected void setupView() {
        super.setupView();
        setTitle(null);
        setupSearchView();
        showContent();
    }

    @Override
    public void finish() {
        dismissKeyboard();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindRecentList();
    }

    @Override
    protected void onOptionMenuReady(Menu menu) {
        super.onOptionMenuReady(menu);
        setupOptionMenu(menu, R.menu.search);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Clears every saved recent query, then rebuilds the list so it shows empty. The item
            // still goes on to super's return.
            case R.id.action_clear_history: {
                SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
                        "com.evbelor.app.RecentSuggestionProvider", 1);
                suggestions.clearHistory();
                bindRecentList();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; searches start from the editor
        // action and icon listeners.
        return false;
    }

    //    For hints
    @Override
    public boolean onQueryTextChange(String newText) {
        // Text below the threshold leaves the previous suggestion cursor in place.
        if (newText.length() >= SUGGESTION_MIN_CHAR)
            loadData(newText);
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        //hold the cursor and pick selected value
        CursorAdapter cursorAdapter = binding.searchView.getSuggestionsAdapter();
        // The row at the clicked position comes from the cursor built in convertToCursor, so
        // column 0 holds the suggestion's key.
        Cursor cursor = (Cursor) cursorAdapter.getItem(position);
        String id = cursor.getString(ID_INDEX);
        launchProductActivity(id);
        return true;
    }

    private void setupSearchView() {
//Change Search Text Size
        AutoCompleteTextView searchEditText = (AutoCompleteTextView) binding.searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextSize(ResourceUtil.getDimenInSP(R.dimen.text_medium));
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and is consumed; other actions
                // go to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // set the MUI for icon as we wanted
        ImageView magImage = (ImageView) binding.searchView.findViewById(R.id.search_mag_icon);
        magImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        magImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Darkens the icon with a multiply filter while pressed and clears it on release
                // or cancel. Returning false lets the click listener still receive the tap.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ImageView view = (ImageView) v;
                        view.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.MULTIPLY);
                        view.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        ImageView view = (ImageView) v;
                        view.getDrawable().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                return false;
            }
        });

        magImage.setClickable(true);

        newShowcaseView(this, new ShowcastViewItem(magImage, R.string.scv_btn_search)).show(this);

        // Starts with a null cursor; loadData supplies each new cursor later.
        CursorAdapter mSuggestionAdapter = new SearchSuggestionAdaptor(this,
                R.layout.item_search_suggestion, null, columns, null, CURSOR_FLAG);

        // Each time the dropdown anchor's layout changes, the dropdown is widened to the full
        // screen width and moved down by the suggestion top margin.
        final View dropDownAnchor = binding.searchView.findViewById(searchEditText.getDropDownAnchor());
        if (dropDownAnchor != null) {
            dropDownAnchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int[] point = new int[2];
                    dropDownAnchor.getLocationOnScreen(point);

                    Rect screenSize = new Rect();
                    getWindowManager().getDefaultDisplay().getRectSize(screenSize);

                    int screenWidth = screenSize.width();
                    // set width
                    searchEditText.setDropDownWidth(screenWidth);

                    // margin top
                    int margintop = (int) getResources().getDimension(R.dimen.search_suggestion_margin_top);
                    searchEditText.setDropDownVerticalOffset(margintop);

                }
            });
        }


        binding.searchView.setSuggestionsAdapter(mSuggestionAdapter);
        binding.searchView.setOnSuggestionListener(this);
        binding.searchView.setOnQueryTextListener(this);
    }

    private void bindRecentList() {
        ContentResolver cr = getApplicationContext().getContentResolver();
        String contentUri = "content://com.evbelor.app.RecentSuggestionProvider" + "/" + SearchManager.SUGGEST_URI_PATH_QUERY;
        Uri uri = Uri.parse(contentUri);
        // Queries the recent-suggestions provider through its standard suggestion query path.
        Cursor c = cr.query(uri, null, null, new String[]{""}, null);
        c.moveToFirst();


        String[] from = new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1};
        int[] to = new int[]{R.id.text};

        ListAdapter cursorAdapter = new SimpleCursorAdapter(this,
                R.layout.item_search_recent, c, from, to, 0);
        // The new adapter is set first, and then the old adapter's cursor is released with
        // changeCursor(null), which closes it.
        ListAdapter oldAdapter = binding.recentList.getAdapter();
        binding.recentList.setAdapter(cursorAdapter);
        if (oldAdapter instanceof CursorAdapter)
            ((CursorAdapter) oldAdapter).changeCursor(null);
        binding.recentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The query is read from the row's text view rather than from the cursor.
                TextView tvQuery = (TextView) view.findViewById(R.id.text);
                String query = tvQuery.getText().toString();
                launchListActivity(query);
            }
        });
    }

    private void launchListActivity(String query) {
        // An empty query is ignored: nothing is saved and no screen opens.
        if (!query.isEmpty()) {
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(getApplicationContext(),
                    "com.evbelor.app.RecentSuggestionProvider", 1);
            // Saved before navigating, so the recent list that onResume rebuilds includes it on
            // return.
            suggestions.saveRecentQuery(query, null);

            // For example, the query "lamp" gives "all/search-lamp".
            String url = "all" + "/" + "search" + "-" + query;
            // Only the title format depends on the platform: versions before Lollipop leave the
            // query unquoted, and later versions wrap it in single quotes.
            if (DeviceUtil.isPreLollipop())
                directToLink(url, String.format("جستجو برای %s", query));
            else
                directToLink(url, String.format("جستجو برای '%s'", query));
        }
    }

    private void launchProductActivity(String id) {
        // For example, ID "42" gives "detail/42".
        String url = "detail" + "/" + id;
        directToLink(url);
    }

    private void loadData(String query) {
        // Suggestion list view
        NetworkApi.getSearchSuggestions(query, SUGGESTION_MAX, new NetworkApi.VolleyCallback<List<KeyValueModel>>() {
            @Override
            public void onSuccess(List<KeyValueModel> res) {

                MatrixCursor matrixCursor = convertToCursor(res);
                // changeCursor swaps in the new rows and closes the previous cursor. A failed
                // request leaves the current suggestions as they are.
                binding.searchView.getSuggestionsAdapter().changeCursor(matrixCursor);
            }

            @Override
            public void onFailed(VolleyError error) {
            }
        });
    }

    private MatrixCursor convertToCursor(List<KeyValueModel> list) {
        MatrixCursor cursor = new MatrixCursor(columns);

        if (!list.isEmpty())
        for (KeyValueModel item : list) {
            // For example, key "17" and value "Lamp" become the row ("17", "Lamp").
            String[] temp = new String[]{item.getKey(), item.getValue()};
            cursor.addRow(temp);
        }
        return cursor;
    }

    private void search() {
        // Uses the current typed text, not a selected suggestion.
        String query = binding.searchView.getQuery().toString();
        launchListActivity(query);
    }
}
