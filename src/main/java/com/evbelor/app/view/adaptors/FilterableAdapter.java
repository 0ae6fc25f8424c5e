/*
 * Adapter that keeps the full list in originalList and the rows on screen in list; both point to
 * the same list until a filter runs. getFilter's performFiltering builds a new selection from
 * originalList, and publishResults swaps it into list and redraws. Subclasses decide which items
 * match through setFilter.
 */
package com.evbelor.app.view.adaptors;

import android.support.v7.widget.RecyclerView;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableAdapter<E, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements Filterable {

    protected List<E> list;
    protected List<E> originalList;

    public FilterableAdapter(List<E> list) {
        originalList = list;
        this.list = list;
    }

    /**
     * Replaces both references, which drops any active filter. The adapter is not notified here.
     */
    public void addItems(List<E> list) {
        originalList = list;
        this.list = list;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                list = (List<E>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<E> filteredResults;
                // An empty constraint restores originalList itself, not a copy.
                if (constraint.length() == 0) {
                    filteredResults = originalList;
                } else {
                    // The constraint is lowercased first, so setFilter receives a lowercase
                    // String: "Tea" arrives as "tea".
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }
        };
    }

    /**
     * Matching items keep their order from originalList.
     */
    protected List<E> getFilteredResults(Object constraint) {
        List<E> results = new ArrayList<>();

        for (E item : originalList) {
            if (setFilter(constraint, item)) {
                results.add(item);
            }
        }
        return results;
    }

    protected abstract boolean setFilter(Object constraint, E item);

}
