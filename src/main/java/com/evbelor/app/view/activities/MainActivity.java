/*
 * Shows the store's home screen from a Home model, which comes from the launching intent or from a
 * network fetch, and fills a slideshow, an offer strip, per-collection product rows, a brand
 * strip, a picture-link grid and a filterable product-type drawer. bindView is the central binder:
 * it runs after bindModel reads the extras and again after each successful refresh, so each
 * section it builds either rebuilds itself or is guarded to run once. Two observable flags, one
 * set when the options menu exists and one set after data is bound, gate addDynamicMenuItems so
 * server-defined menu entries are added only once both are ready. sendGetRequest replaces the
 * model, copies server flags into PrefStorageSingleton, and then rebinds, and the adapters and
 * bindMenu read those stored flags.
 */
package com.evbelor.app.view.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityMainBinding;
import com.evbelor.app.databinding.ItemBrandBinding;
import com.evbelor.app.databinding.ItemHomeSlideBinding;
import com.evbelor.app.databinding.ItemLinkboxBinding;
import com.evbelor.app.databinding.ItemOfferBinding;
import com.evbelor.app.databinding.ItemProductBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Collection;
import com.evbelor.app.model.Home;
import com.evbelor.app.model.PictureLink;
import com.evbelor.app.model.Product;
import com.evbelor.app.model.ProductType;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.view.adaptors.DataBindingAdapter;
import com.evbelor.app.view.adaptors.ProductTypesAdapter;
import com.evbelor.app.view.adaptors.SlidePagerAdapter;
import com.evbelor.app.view.customviews.SpacesItemDecoration;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.ResourceUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;
import ir.gallelia.mtplibrary.utils.m;

import java.util.ArrayList;

public class MainActivity extends MyActivity<Home, ActivityMainBinding> {

    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * Becomes true after the first drawer setup, so later rebinds do not attach a second
     * sticky-header decoration or a second search TextWatcher to the same views.
     */
    private boolean isAlreadySetMenu = false;
    /**
     * Turns true once onOptionMenuReady has set up the menu; mDataIsReady turns true at the end of
     * bindView.
     */
    private ObservableBoolean mMenuIsReady;
    private ObservableBoolean mDataIsReady;
    /**
     * Shared by both flags, so whichever flag changes last triggers the menu additions.
     * ObservableBoolean notifies only when the value actually changes, so setting an already-true
     * flag again does not re-add the items.
     */
    private Observable.OnPropertyChangedCallback menuOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mMenuIsReady.get() && mDataIsReady.get()) {
                addDynamicMenuItems();
            }
        }
    };


    @Override
    protected void initialize() {
        super.initialize(R.layout.activity_main);

        // Both flags start false, so nothing is added to the menu until the menu and the data have
        // each reported in.
        mMenuIsReady = new ObservableBoolean(false);
        mDataIsReady = new ObservableBoolean(false);

        mMenuIsReady.addOnPropertyChangedCallback(menuOnPropertyChangedCallback);
        mDataIsReady.addOnPropertyChangedCallback(menuOnPropertyChangedCallback);
    }


    @Override
    protected void setupView() {
        super.setupView();

        setTitle(R.drawable.logotype, null, null);


        // Ties the drawer to the toolbar's navigation button and hides the soft keyboard on close,
        // because the drawer holds a search text field that may still have focus.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar,
                R.string.empty, R.string.empty) {

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                dismissKeyboard();
            }
        };

        binding.drawerLayout.setDrawerListener(toggle);
        // Makes the toolbar indicator match the drawer's current open or closed state.
        toggle.syncState();

        // Only on API 17 (JELLY_BEAN_MR1) is the home button enabled explicitly and given the menu
        // icon.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        }

        //ITEM MARGINS
        binding.content.rvOffer.addItemDecoration(new SpacesItemDecoration());
        //HORIZENTAL SCROLL
        //FIT SCREEN
        binding.content.rvOffer.setHasFixedSize(true);
        // Offers and brands scroll sideways; the drawer list below scrolls vertically.
        binding.content.rvOffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.content.rvBrands.setHasFixedSize(true);
        binding.content.rvBrands.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        //RIGHT MENU
        binding.rightMenu.setHasFixedSize(true);
        binding.rightMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.content.slideshow.setInterval(3000);
        binding.content.slideshow.setAutoScrollDurationFactor(10);

        // The slideshow height comes from DeviceUtil with ratio argument 2 and is reused below to
        // place the page indicator.
        int slideShowHeight = DeviceUtil.calculateAspectRatioHeight(null, 2);

        LinearLayout.LayoutParams paramsMatch = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, slideShowHeight);
        binding.content.slideshow.setLayoutParams(paramsMatch);

        LinearLayout.LayoutParams paramsInd = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A negative top margin of 10% of the slide height pulls the indicator up over the bottom
        // of the slideshow; for example, a height of 540 px gives a margin of -54 px.
        int topMargin = (int) -(slideShowHeight * 0.1);
        paramsInd.setMargins(0, topMargin, 0, 0);
        binding.content.indicator.setLayoutParams(paramsInd);
        float radius = ResourceUtil.getDimenInPX(R.dimen.indicator_size);
        binding.content.indicator.setRadius(radius);

        // The same accent colour is passed three times, so the refresh spinner stays one colour
        // throughout.
        binding.refresh.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        // Pull-to-refresh refetches the whole home model; both outcomes of sendGetRequest clear
        // the spinner.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendGetRequest();
            }
        });

        checkForUpdate();
    }

    @Override
    protected void bindModel() {
        // With no extras, model keeps whatever value it already had before bindView runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            model = bundle.getParcelable("home_key");
        }

        bindView();
    }


    @Override
    protected void bindView() {
        super.bindView();

        binding.setViewModel(model);

        //SLIDE SHOW
        binding.content.slideshow.setAdapter(new SlidePagerAdapter<PictureLink, ItemHomeSlideBinding>
                (R.layout.item_home_slide, model.getSlides()) {

            @Override
            protected void updateBinding(ItemHomeSlideBinding binding, int position) {
                // Each slide page binds its PictureLink and opens that link when tapped.
                binding.setSlide(getItem(position));
                binding.setCallback(new ItemClickHandler<PictureLink>() {
                    @Override
                    public void onItemClick(View view, PictureLink item) {
                        directToLink(item.getLink());
                    }
                });
            }
        });
        // Links the indicator dots to the slideshow pager so they follow its page changes.
        binding.content.indicator.setViewPager(binding.content.slideshow);

        //OFFERS
        final float offerItemSize;
        // Screens larger than NORMAL use a fixed offer item size; smaller screens size items as a
        // percentage of the screen width.
        if (DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.NORMAL)) {
            offerItemSize = ResourceUtil.getDimenInPX(R.dimen.offer_item_size);
        } else {
            offerItemSize = Utils.getPercentageWidth(R.dimen.offer_item_percentage);
        }
        binding.content.rvOffer.setAdapter(new BindableAdapter<Product, ItemOfferBinding>(
                R.layout.item_offer, model.getOffer().getProducts()) {

            @Override
            protected void updateBinding(ItemOfferBinding binding, int position) {
                final Product item = getItem(position);
                binding.setVariable(BR.product, item);
                // The price flag is read from preferences on every bind, so values saved by
                // saveSettings take effect when the list rebinds.
                binding.setShowPrice(PrefStorageSingleton.getInstance().hasPriceAndAvailabilityFeature());
                binding.setCallback(new ItemClickHandler<Product>() {
                    @Override
                    public void onItemClick(View view, Product item) {
                        // Opens the product detail and passes the offer section's title along with
                        // the link.
                        directToLink("detail/" + item.getID(),
                                model.getOffer().getTitle());
                    }
                });
                binding.setSize(offerItemSize);
                // Applies the bound values immediately instead of on the next frame, so the
                // recycled item is measured with its new size.
                binding.executePendingBindings();
            }
        });

        // Container height = item size + title height + xlarge spacing. The item size is truncated
        // to int. For example, 300.6 + 60 + 32 gives 300 + 60 + 32 = 392 px.
        binding.content.offerListContainer.getLayoutParams().height = (int) offerItemSize
                + ResourceUtil.getDimenInPX(R.dimen.product_item_title_height)
                + ResourceUtil.getDimenInPX(R.dimen.xlarge);

        // Collection rows are built as plain views at runtime, not from the layout file.
        bindCollections();

        //BRANDS
        binding.content.rvBrands.setAdapter(new BindableAdapter<PictureLink, ItemBrandBinding>(
                R.layout.item_brand, model.getBrands()) {

            @Override
            protected void updateBinding(ItemBrandBinding binding, int position) {
                PictureLink item = getItem(position);

                binding.setVariable(BR.brand, item);
                binding.setCallback(new ItemClickHandler<PictureLink>() {
                    @Override
                    public void onItemClick(View view, PictureLink item) {
                        directToLink(item.getLink());
                    }
                });

                binding.executePendingBindings();
                // Each brand item fades in whenever it is bound, including when it is recycled.
                setFadeAnimation(binding.getRoot());
            }
        });

        setupAndBindPictureLinkBoxes();

        // Runs only on the first bind; the drawer adapter keeps the product groups from that first
        // model.
        if (!isAlreadySetMenu) {
            final ProductTypesAdapter productTypesAdaptor = new ProductTypesAdapter(
                    model.getProductGroups(), new ItemClickHandler<ProductType>() {
                @Override
                public void onItemClick(View view, ProductType item) {
                    // Opens the product list for the chosen type and then closes the drawer.
                    directToLink("list/"
                            + item.getUrlKey(), item.getTitle());
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
            });
            binding.rightMenu.setAdapter(productTypesAdaptor);
            StickyRecyclerHeadersDecoration headersDecor =
                    new StickyRecyclerHeadersDecoration(productTypesAdaptor);
            // Adds sticky section headers that the product-types adapter supplies.
            binding.rightMenu.addItemDecoration(headersDecor);

            binding.searchView.textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters the drawer list on every text change, including deletions.
                    productTypesAdaptor.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            isAlreadySetMenu = true;
        }

        // On the first bind this flips the flag and, if the menu is already set up, adds the
        // dynamic menu items; on later refreshes the flag is already true, so nothing fires.
        mDataIsReady.set(true);
        showContent(new BaseActivity.ContentViewListenerComplete() {
            @Override
            public void onAnimationStart(View currentView) {

            }

            @Override
            public void onFadeOutComplete() {
                // After the content fades out, the scroll view returns to the top so a rebound
                // page starts at the slideshow.
                binding.content.scrollView.smoothScrollTo(0, 0);
            }

            @Override
            public void onContentViewChanged(View currentView) {
                if (!isAlreadySetMenu) {
                    showDemoMessage();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Auto-scroll runs only while the activity is visible and is stopped again in onStop.
        binding.content.slideshow.startAutoScroll();
        // Re-reads the login and ordering flags on each resume, so menu visibility reflects
        // changes made on other screens.
        bindMenu();
        updateBadgeCount();
    }

    @Override
    protected void onOptionMenuReady(Menu menu) {
        super.onOptionMenuReady(menu);

        // Once the menu is inflated and its visibility set, setting mMenuIsReady lets the dynamic
        // items be added if the data is already bound.
        setupOptionMenu(menu, R.menu.main, R.color.white);
        updateBadgeCount();
        bindMenu();
        presentShowcaseView(menu);

        mMenuIsReady.set(true);
    }

    @Override
    protected void onStop() {
        binding.content.slideshow.stopAutoScroll();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each handled item starts its screen, and the base class result is still returned for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.action_shopping_cart:
                launchShoppingCard();
                break;
            case R.id.action_auth:
                authentication();
                break;
            case R.id.action_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                // The slide-up transition is applied right after the profile and orders screens
                // are started.
                slideUpActivity();
                break;
            case R.id.action_orders:
                startActivity(new Intent(this, OrderListActivity.class));
                slideUpActivity();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onAuthenticated(long UserID) {
        super.onAuthenticated(UserID);
        startActivity(new Intent(this, ProfileActivity.class));
        slideUpActivity();
    }

    @Override
    protected void sendGetRequest() {
        // On success the settings are saved before bindView, so the adapters and bindCollections
        // read the new offer title and price flag while rebinding.
        NetworkApi.getHomeModel(new NetworkApi.VolleyCallback<Home>() {
            @Override
            public void onSuccess(Home res) {
                model = res;
                saveSettings();
                bindView();
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onFailed(VolleyError error) {
                // A failed fetch stops the spinner, keeps the current model on screen, and shows
                // the server-failure view in the coordinator layout.
                binding.refresh.setRefreshing(false);
                showServerFailed(binding.coordinatorLayout);
            }
        });
    }

    @Override
    protected void onTryAgain(int requestTag) {
        // Any retry, whatever its request tag, refetches the home model.
        sendGetRequest();
    }

    private void checkForUpdate(){
        // Checks Google Play for a newer version and shows the result in a dialog; the store name
        // and the three button labels are literal strings.
        AppUpdater appUpdater = new AppUpdater(this)
                .setDisplay(Display.DIALOG)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setContentOnUpdateAvailable(String.format(getString(R.string.new_version_availeble), "فروشگاه نمونه"))
                .setButtonUpdate("بروز رسانی")
                .setButtonDismiss("شاید بعدا!")
                .setButtonDoNotShowAgain("هرگز");
        appUpdater.start();
    }

    /**
     * Its public void (View) signature is the form that layout onClick attributes require; it
     * opens the offer section's "all" link.
     */
    public void showAllOffers(View view) {
        directToLink(model.getOffer().getLink());
    }

    /**
     * Removes previously added rows first, so a refresh does not stack duplicate sections. For
     * each collection it then adds a title bar followed by a horizontal product row; an empty
     * collection list leaves the section empty.
     */
    private void bindCollections() {
        if (binding.content.collectionsSection.getChildCount() > 0) {
            binding.content.collectionsSection.removeAllViews();
        }

        if (!model.getCollections().isEmpty()) {
            // Dimension values are taken in pixels once and shared by every collection row.
            final float textSize = getResources().getDimension(R.dimen.text_medium);
            final int mediumMargin = (int) getResources().getDimension(R.dimen.medium);
            final int xlargMargin = (int) getResources().getDimension(R.dimen.xlarge);
            final float productItemSize;
            if (DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.NORMAL)) {
                productItemSize = ResourceUtil.getDimenInPX(R.dimen.product_item_size);
            } else {
                productItemSize = Utils.getPercentageWidth(R.dimen.product_item_percentage);
            }
            // The offer label is read once per bind and used for every product in every
            // collection.
            final String offerText = PrefStorageSingleton.getInstance().getOfferTitle();

            // The font is loaded from assets once and shared by both TextViews in each title bar.
            Typeface typeface = Typeface.createFromAsset(getAssets(), MyApplication.getAppSetting().getFont());
            for (final Collection collection : model.getCollections()) {
                LinearLayout.LayoutParams paramsMatch = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Each title bar gets an xlarge gap above it and a medium gap below it.
                paramsMatch.setMargins(0, xlargMargin, 0, mediumMargin);
                RelativeLayout titleBar = new RelativeLayout(this);
                titleBar.setLayoutParams(paramsMatch);

                relParams.setMargins(mediumMargin, 0, mediumMargin, 0);
                // The collection title sits at the right edge, and the "more" link at the left
                // edge.
                relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                TextView tvName = new TextView(this);
                tvName.setText(collection.getTitle());
                tvName.setLayoutParams(relParams);
                tvName.setGravity(Gravity.RIGHT);
                tvName.setTypeface(typeface);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tvName.setPadding(0, 0, 0, 0);
                titleBar.addView(tvName);

                // A fresh params object is needed because the first one already carries the
                // align-right rule for the title.
                relParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                relParams.setMargins(mediumMargin, 0, mediumMargin, 0);
                relParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                TextView tvMore = new TextView(this);
                DataBindingAdapter.setTVText(tvMore, getString(R.string.more));
                tvMore.setLayoutParams(relParams);
                tvMore.setGravity(Gravity.LEFT);
                tvMore.setTextColor(getResources().getColor(R.color.colorAccent));
                tvMore.setTypeface(typeface);
                tvMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tvMore.setPadding(0, 0, 0, 0);
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" link opens the collection's own link with its title.
                        directToLink(collection.getLink(), collection.getTitle());
                    }
                });
                titleBar.addView(tvMore);
                binding.content.collectionsSection.addView(titleBar);

                LinearLayout.LayoutParams paramsMatch1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                RecyclerView rvCollection = new RecyclerView(this);
                rvCollection.setLayoutParams(paramsMatch1);

                // The decoration is given the small spacing and 0 as its two arguments.
                rvCollection.addItemDecoration(
                        new SpacesItemDecoration(ResourceUtil.getDimenInPX(R.dimen.small), 0));

                rvCollection.setHasFixedSize(true);
                rvCollection.setLayoutManager(new LinearLayoutManager(
                        this, LinearLayoutManager.HORIZONTAL, false));
                rvCollection.setAdapter(new BindableAdapter<Product, ItemProductBinding>(
                        R.layout.item_product, collection.getProducts()) {

                    @Override
                    protected void updateBinding(ItemProductBinding binding, int position) {
                        binding.setVariable(BR.product, getItem(position));
                        binding.setCallback(new ItemClickHandler<Product>() {
                            @Override
                            public void onItemClick(View view, Product item) {
                                // Unlike offer items, collection products open their detail page
                                // without a title.
                                directToLink("detail/" + item.getID());
                            }
                        });

                        binding.setShowPrice(PrefStorageSingleton.getInstance().hasPriceAndAvailabilityFeature());
                        binding.setSize(productItemSize);
                        binding.executePendingBindings();
                        // The offer mark text is overwritten only when a title is stored;
                        // otherwise the layout's own text stays.
                        if (offerText != null) {
                            binding.offerMark.setText(offerText);
                        }
                        setFadeAnimation(binding.getRoot());
                    }
                });

                binding.content.collectionsSection.addView(rvCollection);
            }
        }
    }

    /**
     * Does nothing until the options menu exists, and any exception is logged instead of thrown.
     * The auth item shows when the user is logged out, profile and orders show when logged in, and
     * the cart shows only when ordering is allowed.
     */
    private void bindMenu() {
        try {
            final Menu menu = getMenu();
            if (menu != null) {
                final boolean isUserLogin = PrefStorageSingleton.getInstance().isUserLogin();
                run(new Runnable() {
                    @Override
                    public void run() {
                        menu.findItem(R.id.action_auth).setVisible(!isUserLogin);
                        menu.findItem(R.id.action_profile).setVisible(isUserLogin);
                        menu.findItem(R.id.action_orders).setVisible(isUserLogin);
                        menu.findItem(R.id.action_shopping_cart).setVisible(PrefStorageSingleton.getInstance().allowOrdering());
                    }
                });
            }
        } catch (Exception ex) {
            m.logEx(ex);
        }
    }

    /**
     * Appends one entry per server menu item, then "contact us", then an optional "about" entry.
     * Nothing here removes earlier entries, so the once-only trigger from the two flags is what
     * keeps these items from repeating.
     */
    private void addDynamicMenuItems() {
        try {
            final Menu menu = getMenu();
            if (menu != null) {
                for (final PictureLink menuItem : model.getMenuItems()) {
                    MenuItem item = menu.add(menuItem.getTitle());
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            directToLink(menuItem.getLink(), menuItem.getTitle());
                            // Returning false leaves the click unconsumed, so it also reaches
                            // onOptionsItemSelected, which matches none of these added items.
                            return false;
                        }
                    });
                }

                final MenuItem contactUsItem = menu.add(R.string.contact_us);
                contactUsItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
                        slideUpActivity();
                        return false;
                    }
                });

                // The "about" entry appears only when the stored showAbout flag is set.
                if (PrefStorageSingleton.getInstance().showAbout()) {
                    final MenuItem aboutDesignerItem = menu.add(R.string.about_designer);
                    aboutDesignerItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            directToLink("https://www.appmaker.example/mobileapplication");
                            return false;
                        }
                    });
                }
            }
        } catch (Exception ex) {
            m.logEx(ex);
        }
    }

    /**
     * Lays the picture links out in a grid with an explicitly computed height, and skips the whole
     * section when there are no links.
     */
    private void setupAndBindPictureLinkBoxes() {
        if (!model.getPictureLinks().isEmpty()) {
            final int itemSize = (int) Utils.getPercentageWidth(R.dimen.linkbox_item_percentage);
            // rowPerPage is used as the grid's span count, that is, the number of columns.
            int rowPerPage = UIUtil.getItemPerRow(itemSize);

            int totalCount = model.getPictureLinks().size();
            // With fewer links than fit in a row, the span shrinks to the link count; for example,
            // 2 links where 4 would fit gives 2 columns.
            if (totalCount < rowPerPage) {
                rowPerPage = totalCount;
            }

            binding.content.rvLinkboxes.setHasFixedSize(true);
            binding.content.rvLinkboxes.setLayoutManager(new GridLayoutManager(this, rowPerPage));

            //find height
            double itemCountPerY = Math.ceil((float) totalCount / rowPerPage);
            // Example: items of 200 px with a 16 px medium margin, 7 links and 3 columns give
            // ceil(7/3) = 3 rows, so 216 × 3 = 648 px. The float cast keeps 7/3 from truncating to
            // 2.
            int itemHeightWithMargin = itemSize + ResourceUtil.getDimenInPX(R.dimen.medium);
            int height = (int) (itemHeightWithMargin * itemCountPerY);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, height);
            binding.content.rvLinkboxes.setLayoutParams(params);

            binding.content.rvLinkboxes.setAdapter(new BindableAdapter<PictureLink, ItemLinkboxBinding>(
                    R.layout.item_linkbox, model.getPictureLinks()) {

                @Override
                protected void updateBinding(ItemLinkboxBinding bnd, int position) {
                    PictureLink item = getItem(position);
                    bnd.setVariable(BR.linkbox, item);
                    // Each linkbox gets the same computed width that was used for the height
                    // calculation.
                    bnd.setWidth((float) itemSize);
                    bnd.setCallback(new ItemClickHandler<PictureLink>() {
                        @Override
                        public void onItemClick(View view, PictureLink item) {
                            directToLink(item.getLink(), item.getTitle());
                        }
                    });

                    bnd.executePendingBindings();
                }
            });
        }
    }

    /**
     * Looks up the cart item and the navigation button, then waits for the overflow button. If the
     * overflow cannot be found, the showcase still runs without it, and exceptions are only
     * logged.
     */
    private void presentShowcaseView(Menu menu) {
        try {
            run(new Runnable() {
                @Override
                public void run() {
                    final View itemCard = findViewById(R.id.action_shopping_cart);
                    final View itemNavToggle = UIUtil.getNavButtonView(binding.toolbar);
                    UIUtil.getOverflowButtonView(MainActivity.this, R.string.accessibility_overflow,
                            new UIUtil.getOverflowMenuListener() {
                                @Override
                                public void onOverflowMenuAvailable(AppCompatImageView overflow) {
                                    showCaseView(overflow, itemCard, itemNavToggle);
                                }

                                @Override
                                public void onFailed() {
                                    showCaseView(null, itemCard, itemNavToggle);
                                }
                            });
                }
            });
        } catch (Exception ex) {
            m.logEx(ex);
        }
    }

    /**
     * Steps run in the order navigation toggle, overflow, cart, and any view that is null is
     * skipped; with no overflow, for example, the sequence has two steps.
     */
    private void showCaseView(AppCompatImageView overflow, View itemCard, View itemNavToggle) {
        ArrayList<ShowcastViewItem> items = new ArrayList<>();
        if (itemNavToggle != null) {
            items.add(new ShowcastViewItem(itemNavToggle, getString(R.string.scv_nav_menu)));
        }
        if (overflow != null) {
            items.add(new ShowcastViewItem(overflow, getString(R.string.scv_overflow_menu)));
        }
        if (itemCard != null) {
            items.add(new ShowcastViewItem(itemCard, getString(R.string.scv_card_menu)));
        }

        // The zero-length array only sets the element type; toArray allocates a correctly sized
        // array.
        ShowcastViewItem[] emptyItems = new ShowcastViewItem[0];
        newShowcaseSequence(this, items.toArray(emptyItems)).start();
    }

    /**
     * Copies server-side settings into preferences, where the list bindings, bindCollections and
     * bindMenu read them later.
     */
    protected void saveSettings() {
        PrefStorageSingleton storage = PrefStorageSingleton.getInstance();

        storage.setOfferTitle(model.getOffer().getTitle());

        storage.saveProvinces(model.getProvinces());
        storage.saveGateways(model.getGateways());
        storage.setOrderMin(model.getOrderMin());
        storage.setOrderMinMsg(model.getOrderMinMsg());
        storage.saveGateways(model.getGateways());
        storage.setPriceAndAvailability(model.isPriceAndAvailability());
        storage.setAllowOrdering(model.isAllowOrdering());
        storage.setAllowOfferCode(model.isAllowOfferCode());
        storage.setShowAbout(model.showAboutDesigner());

    }

    private void showDemoMessage() {

    }
}
