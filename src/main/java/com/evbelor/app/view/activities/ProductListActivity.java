/*
 * Shows a grid of products for a list URL and loads further pages as the user nears the bottom of
 * the scroll view. initialize derives item size, columns and page size from the screen.
 * sendGetRequest loads the first page, and bindView rebuilds the adapter around the model. The
 * scroll listener calls appendList, which requests the next page starting at the count already
 * loaded. Search text filters only the loaded items and pauses paging. Sort and filter choices
 * build a new URL, and changeUrl resets the screen and reloads from page one.
 */
package com.evbelor.app.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityProductListBinding;
import com.evbelor.app.databinding.ItemProductBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.UrlParser;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Product;
import com.evbelor.app.model.ProductList;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.FilterableBindableAdapter;
import com.evbelor.app.view.fragments.SortDialog;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.model.enums.ScreenOrientation;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.PersistUtil;
import ir.gallelia.mtplibrary.utils.ResourceUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;

public class ProductListActivity extends MyActivity<ProductList, ActivityProductListBinding> {
    /**
     * Request code for FilterActivity. onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int FILTER_CODE = 101;
    private int mItemPerPage;
    private float mItemSize = 0;
    private int mItemPerRow;
    private FilterableBindableAdapter mAdaptor;
    private boolean mIsSearchMode = false;
    private String mUrl;
    private String mTitle;
    private MenuItem mSearchMenuItem;

    @Override
    protected void initialize() {
        super.initialize(true, R.layout.activity_product_list);
        mUrl = PersistUtil.getIntentExtra(this, "url_key", String.class);
        mTitle = PersistUtil.getIntentExtra(this, "title_key", String.class);
        // Item size in pixels comes from a fixed dimension on screens larger than NORMAL, and
        // otherwise from a percentage of screen width. Columns and page size are then derived from
        // this size.
        mItemSize = DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.NORMAL) ? ResourceUtil.getDimenInPX(R.dimen.product_item_size) : Utils.getPercentageWidth(R.dimen.linkbox_item_percentage);
        mItemPerRow = UIUtil.getItemPerRow((int) mItemSize);
        mItemPerPage = UIUtil.getItemPerPage(mItemPerRow, (int) mItemSize);

        // On screens wider than 700dp the page shrinks by two rows. For example, 4 per row and 20
        // per page becomes 20 - 8 = 12.
        if (MyApplication.getDeviceInfo().getScreenWidthInDP() > 700.0F)
            mItemPerPage -= mItemPerRow * 2;
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (mTitle != null && !mTitle.isEmpty())
            setTitle(mTitle);
        final int screenHeight = MyApplication.getDeviceInfo().getScreenHeight();
        binding.content.prdList.setHasFixedSize(true);
        binding.content.prdList.setLayoutManager(new GridLayoutManager(this, mItemPerRow));
        binding.content.prdList.setNestedScrollingEnabled(false);

        binding.content.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int x, int y, int oldX, int oldY) -> {
            // offset is the remaining distance to the bottom: content height minus viewport height
            // minus y. With content 3000, viewport 1000 and y 1800 the offset is 200. If the item
            // size is at least 200 and no search is active, the next page is requested. appendList
            // itself ignores repeated calls while a load is running.
            int offset = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
            offset = offset - y;
            if (offset <= mItemSize && !mIsSearchMode) {
                appendList();
            }
            // The scroll-to-top button appears once y passes half the screen height and hides
            // below it. At exactly half, its state is left as it was.
            if (y > screenHeight / 2 && binding.fab.getVisibility() == View.GONE) {
                binding.fab.show();
            } else if (y < screenHeight / 2 && binding.fab.getVisibility() == View.VISIBLE) {
                binding.fab.hide();
            }
        });
        UIUtil.setProgressColor(binding.content.progressBar, R.color.colorAccent);
    }

    @Override
    protected ProductList bindModel(Bundle savedInstanceState) {
        if (super.bindModel(savedInstanceState) == null) {
            // An empty model is set before the first page arrives, so code reading model in the
            // meantime sees an object rather than null.
            model = new ProductList();
            sendGetRequest();
            return null;
        } else {
            bindView();
            return model;
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(model);
        final String offertitle = PrefStorageSingleton.getInstance().getOfferTitle();
        // The adapter is rebuilt on every bindView, including after each appended page. The offer
        // title is read once per rebuild and shared by all rows.
        mAdaptor = new FilterableBindableAdapter<Product, ItemProductBinding>(R.layout.item_product, model.getProducts()) {
            @Override
            protected void updateBinding(ItemProductBinding binding, int position) {
                Product item = getList().get(position);
                binding.offerMark.setText(offertitle);
                binding.setSize(mItemSize);
                binding.setVariable(BR.product, item);
                binding.setShowPrice(PrefStorageSingleton.getInstance().hasPriceAndAvailabilityFeature());
                binding.setCallback(new ItemClickHandler<Product>() {
                    @Override
                    public void onItemClick(View view, Product item) {
                        // A tap routes through directToLink with a "detail/<id>" path instead of
                        // starting an activity directly.
                        directToLink("detail/" + item.getID());
                    }
                });
                binding.executePendingBindings();
            }

            @Override
            protected boolean setFilter(Object constraint, Product item) {
                // Only the title is lowercased before the contains check; the constraint's string
                // is used as given.
                return item.getTitle().toLowerCase().contains(constraint.toString());
            }
        };
        binding.content.prdList.setAdapter(mAdaptor);
        showContent(new BaseActivity.ContentViewListenerComplete() {
            @Override
            public void onAnimationStart(View currentView) {

            }

            @Override
            public void onFadeOutComplete() {
                // After the waiting view fades out, the model is marked as set and both the app
                // bar and the list are scrolled back to the top.
                model.isSet.set(true);
                scrollTop(null);
            }

            @Override
            public void onContentViewChanged(View currentView) {
            }

        });
    }

    @Override
    protected void onOptionMenuReady(Menu menu) {
        super.onOptionMenuReady(menu);
        getMenuInflater().inflate(R.menu.product_list, menu);
        setActionBarIconsColor(menu, R.color.white);
        mSearchMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) mSearchMenuItem.getActionView();

        // Reaches the SearchView's inner text field through the appcompat resource id, only to
        // change its text size.
        final AutoCompleteTextView searchEditText = (AutoCompleteTextView) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchEditText.setTextSize(ResourceUtil.getDimenInSP(R.dimen.text_medium));
        searchView.setQueryHint(getString(R.string.search_in_results));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text typed before the first bindView is ignored. Any non-empty query sets search
                // mode, which stops the scroll listener from loading more pages; clearing the text
                // resumes paging.
                if (mAdaptor != null) {
                    mAdaptor.getFilter().filter(newText);
                    if (newText.toString().isEmpty()) {
                        mIsSearchMode = false;
                    } else {
                        mIsSearchMode = true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onOptionMenuAndContentViewReady(Menu menu, View contentView) {
        super.onOptionMenuAndContentViewReady(menu, contentView);
        // The showcase tour runs only in portrait. The search item view is looked up inside the
        // runnable rather than before it.
        if (DeviceUtil.getCurrentOrientation(this) == ScreenOrientation.PORTRAIT) {
            run(new Runnable() {
                @Override
                public void run() {
                    View serachItem = findViewById(R.id.action_search);
                    newShowcaseSequence(ProductListActivity.this, new ShowcastViewItem(binding.secondaryToolbar, R.string.scv_plist_bottombar), new ShowcastViewItem(serachItem, R.string.scv_plist_search)).start();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void sendGetRequest() {
        // An invalid URL sends no request and leaves the screen in whatever state it is in.
        if (UrlParser.isValidListUrl(mUrl)) {
            // First page: offset 0 and mItemPerPage items. The boolean is true here and false in
            // appendList.
            NetworkApi.getProductList(mUrl, 0, mItemPerPage, true, new NetworkApi.VolleyCallback<ProductList>() {
                @Override
                public void onSuccess(ProductList res) {
                    model = res;
                    bindView();
                }

                @Override
                public void onFailed(VolleyError error) {
                    showServerFailed();
                }
            });
        }
    }

    @Override
    protected void onTryAgain(int mCurrentTag) {
        showWaiting();
        sendGetRequest();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILTER_CODE && resultCode == RESULT_OK) {
            // With RESULT_OK the intent is expected to carry the new list URL under "url_key".
            String result = data.getExtras().getString("url_key");
            changeUrl(result);
        }
    }

    private void appendList() {
        // Nothing more is requested once the loaded count reaches the server's total.
        if (model.getProducts().size() >= model.getTotalCount())
            return;
        // The loading flag keeps scroll events that arrive close together from starting
        // overlapping page requests.
        if (!model.isLoading()) {
            model.setLoading(true);
            // Captures the URL and model at request time. If changeUrl or a fresh load replaces
            // either before the response arrives, the page is dropped rather than appended to the
            // new list.
            final String requestUrl = mUrl;
            final ProductList requestModel = model;
            NetworkApi.getProductList(mUrl, model.getProducts().size(), mItemPerPage, false, new NetworkApi.VolleyCallback<ProductList>() {
                @Override
                public void onSuccess(ProductList res) {
                    if (requestModel != model || !requestUrl.equals(mUrl))
                        return;
                    model.appendList(res.getProducts());
                    // The loading flag is cleared only after one second. During that second,
                    // scroll events caused by the rebind do not start another page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            model.setLoading(false);
                        }
                    }, 1000);
                    bindView();
                }

                @Override
                public void onFailed(VolleyError error) {
                    // On failure the flag is cleared at once, so the next scroll near the bottom
                    // tries again.
                    model.setLoading(false);
                }
            });
        }
    }

    public void filterList(View view) {
        Intent intent = new Intent(this, FilterActivity.class);
        // The filter screen gets the current URL model and URL. Its answer comes back through
        // onActivityResult under FILTER_CODE.
        intent.putExtra("url_model_key", model.getUrlModel());
        intent.putExtra("url_key", mUrl);
        startActivityForResult(intent, FILTER_CODE);
        slideUpActivity();
    }

    public void sortList(View view) {
        // The dialog opens with the current sort factor selected, converted to an integer.
        SortDialog sortDialog = SortDialog.newInstance(model.getUrlModel().getSortFactor().toInteger());
        sortDialog.setSortListener(new SortDialog.sortListener() {
            @Override
            public void onSortFactorChanged(UrlParser.SortFactor sortFactor) {
                model.getUrlModel().setSortFactor(sortFactor);
                UrlParser parser = new UrlParser(model.getUrlModel());
                String newUrl = parser.getUrl();
                // The URL is rebuilt from the updated URL model, and a reload happens only when
                // the URL actually changed.
                if (!mUrl.equals(newUrl)) {
                    changeUrl(newUrl);
                }
            }
        });
        sortDialog.show(getSupportFragmentManager(), "sortDialog");
    }

    private void changeUrl(String result) {
        mUrl = result;
        // mSearchMenuItem is assigned in onOptionMenuReady, so the menu must already exist before
        // the URL can change. Collapsing the search view, returning to the top and showing the
        // waiting view happen before the first page of the new URL is requested.
        mSearchMenuItem.collapseActionView();
        scrollTop(null);
        showWaiting();
        model.isSet.set(false);
        sendGetRequest();
    }

    public void scrollTop(View view) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            // A negative vertical fling velocity makes the AppBarLayout behavior expand the app
            // bar again before the content scrolls to the top. Without a behavior, only the
            // content scroll happens.
            behavior.onNestedFling(binding.coordinatorLayout, binding.appBar, null, 0, -1000, true);
        }
        binding.content.scrollView.smoothScrollTo(0, 0);
    }


}
