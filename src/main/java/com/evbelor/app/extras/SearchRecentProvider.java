/*
 * Recent-search suggestion provider that records past query text under a fixed authority using the
 * platform's SearchRecentSuggestionsProvider.
 */
package com.evbelor.app.extras;

import android.content.SearchRecentSuggestionsProvider;

public class SearchRecentProvider extends SearchRecentSuggestionsProvider {
    public static final String AUTHORITY = "com.evbelor.app.RecentSuggestionProvider";
    public static final int MODE = DATABASE_MODE_QUERIES;

    public SearchRecentProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
