/*
 * Shows one product's detail screen. The product loads in two network steps: primary info builds
 * the view-model and binds the view, then secondary info adds attributes and collections. Picking
 * a color or option requests a variant and rebuilds the price pager, and the number picker
 * switches between retail and wholesale tabs. While the product is bound, a view action is
 * registered with app indexing, started in bindView and onRestart and ended in onStop. Sharing
 * needs write-storage permission, and adding to or removing from the basket goes through
 * confirmation dialogs.
 */
package com.evbelor.app.view.activities;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresPermission;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.evbelor.app.R;
import com.evbelor.app.databinding.ActivityProductBinding;
import com.evbelor.app.databinding.ItemGalleryBinding;
import com.evbelor.app.databinding.ItemProductBinding;
import com.evbelor.app.databinding.ItemSpinnerColorBinding;
import com.evbelor.app.databinding.SpinnerColorTextBinding;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.SimpleSpinnerListener;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.AttributeGroup;
import com.evbelor.app.model.Collection;
import com.evbelor.app.model.ColorModel;
import com.evbelor.app.model.Option;
import com.evbelor.app.model.Product;
import com.evbelor.app.model.ProductFull;
import com.evbelor.app.model.ProductVariant;
import com.evbelor.app.model.ShowcastViewItem;
import com.evbelor.app.model.interfaces.ItemClickHandler;
import com.evbelor.app.view.adaptors.BindableAdapter;
import com.evbelor.app.view.adaptors.SpinnerBindableAdapter;
import com.evbelor.app.view.customviews.ConfirmDialog;
import com.evbelor.app.view.customviews.MyNumberPicker;
import com.evbelor.app.view.customviews.SpacesItemDecoration;
import com.evbelor.app.view.fragments.ProductPriceFragment;
import com.evbelor.app.view.fragments.TechnicalFragment;
import com.evbelor.app.viewmodel.ProductViewModel;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import ir.gallelia.mtplibrary.BR;
import ir.gallelia.mtplibrary.activities.BaseActivity;
import ir.gallelia.mtplibrary.adaptors.LinkedHashMapAdapter;
import ir.gallelia.mtplibrary.adaptors.RTLPagerAdapter;
import ir.gallelia.mtplibrary.model.enums.ScreenOrientation;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.PersistUtil;
import ir.gallelia.mtplibrary.utils.ResourceUtil;
import ir.gallelia.mtplibrary.utils.StringUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;
import ir.gallelia.mtplibrary.utils.m;
import ir.gallelia.mtplibrary.views.AppBarStateChangeListener;
import ir.gallelia.mtplibrary.views.RTLViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProductActivity extends MyActivity<ProductViewModel,ActivityProductBinding> {
    /**
     * Static handle to the live activity: assigned at the end of initialize and cleared in finish,
     * so it is null before initialization and after finishing.
     */
    public static ProductActivity instance;

    /**
     * Request tags: sendTaggedGetRequest branches on them, and VARIANT_TAG is also handed to
     * showServerFailed so onTryAgain can resend the same request.
     */
    private static final int PRODUCT_PRM_TAG = 105;
    private static final int PRODUCT_SEC_TAG = 106;
    private static final int VARIANT_TAG     = 107;
    /**
     * Request code matched in onGrantPermission to resume sharing once the permission is granted.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQ_CODE = 108;
    /**
     * Starts as the intent extra and is overwritten by a deep-link id. bindModel uses it for the
     * primary request only when no saved model exists.
     */
    private String mProductId   = "";
    /**
     * True when the inflated layout contains attrContainer. It selects between the
     * collapsing-toolbar variant and the variant with an inline attribute panel, a scroll-driven
     * FAB and a showcase shown on content display.
     */
    private boolean isLargeLayout = false;
    /**
     * Replaced by a new pager on every bindPriceViewPager call. It is null until the first call,
     * which is why the number-picker listener checks it.
     */
    RTLViewPager mPriceViewPager;
    /**
     * Bitmap last taken from productImage for sharing. It keeps its earlier value if a later
     * drawable cannot be read as a bitmap.
     */
    private Bitmap mCurrentImage = null;

    RecyclerView gallery;
    ImageView productImage;

    private GoogleApiClient mClient;
    /**
     * Stays null until bindView runs. onRestart and onStop use it as the sign that indexing was
     * started.
     */
    private Uri mUrl;
    private String mTitle;
    private String mDescription;

    @Override
    protected void initialize() {
        // The layout must be inflated by super before the findViewById calls below can find the
        // gallery, image and attrContainer.
        super.initialize(true, R.layout.activity_product);
        // The extra is read before the deep link is parsed, so a link id wins over the extra.
        mProductId = PersistUtil.getIntentExtra(this, "product_id_key", String.class,"");
        handleDeepLinkingIncoming();
        mClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        binding.setOfferTitle(PrefStorageSingleton.getInstance().getOfferTitle());
        isLargeLayout = (findViewById(R.id.attrContainer) != null);

        gallery = (RecyclerView) findViewById(R.id.gallery);
        productImage = (ImageView) findViewById(R.id.productImage);
        instance = this;
    }

    /**
     * Handles only ACTION_VIEW intents with data, taking the last path segment as the product id.
     * For ".../detail/42/" the trailing slash is stripped first, leaving "42". For ".../detail/42"
     * the text after the last slash is taken. Data with no slash gives index -1 + 1 = 0, so the
     * whole string is used.
     */
    private void handleDeepLinkingIncoming(){
        Intent intent      = getIntent();
        String action      = intent.getAction();
        String data        = intent.getDataString();
        if (data != null && Intent.ACTION_VIEW.equals(action)) {
            String productID;
            if (data.endsWith("/")) {
                productID = StringUtil.replaceLast(data, "/", "");
                productID = productID.substring(productID.lastIndexOf("/") + 1);
            } else {
                productID = data.substring(data.lastIndexOf("/") + 1);
            }
            mProductId = productID;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The close icon replaces the usual back arrow.
        customizeToolbar(getToolbarSetting().setHomeIcon(R.drawable.ic_close));

        // The small layout shows the title through the collapsing toolbar in the app typeface, so
        // the plain activity title is cleared.
        if (!isLargeLayout){
            setTitle(null);
            binding.collapsingToolbarLayout.setCollapsedTitleTypeface(getAppTypeface());
            binding.collapsingToolbarLayout.setExpandedTitleTypeface(getAppTypeface());
        }

        // The app bar starts collapsed; bindImage expands it once the full image is ready.
        binding.appBar.setExpanded(false);

        // Stores the quantity in the model. When a wholesale price exists, the matching price tab
        // is selected: with a minimum of 10, a value of 12 selects tab 1 (wholesale) and 9 selects
        // tab 0. This relies on bindPriceViewPager adding the retail tab first.
        binding.content.numberPicker.setNumberPickerListener(new MyNumberPicker.NumberPickerListener() {
            @Override
            public void onValueChanged(int value) {
                model.quantity.set(value);
                if (model.getHasWholePrice() && mPriceViewPager != null) {
                    if (value >= model.getWholeSaleMinQty()) {
                        mPriceViewPager.setSelectedItem(1);
                    } else {
                        mPriceViewPager.setSelectedItem(0);
                    }
                }
            }
        });
        gallery.setHasFixedSize(true);
        gallery.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        UIUtil.setProgressColor(binding.content.loadingProgress,R.color.colorAccent);

        // On the large layout the FAB shows after scrolling past half the screen height and hides
        // above it. On a 1920-pixel screen, 961 shows it, 959 hides it, and exactly 960 leaves it
        // unchanged.
        final int screenHeight = MyApplication.getDeviceInfo().getScreenHeight();
        if (isLargeLayout){
            binding.content.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > (screenHeight /2) && binding.fab.getVisibility() == View.GONE){
                        binding.fab.show();
                    }else if (scrollY < (screenHeight/2) && binding.fab.getVisibility() == View.VISIBLE){
                        binding.fab.hide();
                    }
                }
            });
        }
    }

    @Override
    protected ProductViewModel bindModel(Bundle savedInstanceState) {
        if (super.bindModel(savedInstanceState) == null) {
            model = new ProductViewModel();
            sendTaggedGetRequest(mProductId, PRODUCT_PRM_TAG);
            return null;
        }
        if (!model.isSetSecondaryInfo.get()){
            sendTaggedGetRequest(model.getID(), PRODUCT_SEC_TAG);
        }
        bindView();
        return model;
    }

    @Override
    protected void bindView() {
        super.bindView();
        binding.setViewModel(model);
        // Builds the indexing URL from a fixed site base and the product's url key. The title and
        // description are stored for getAction before the client connects.
        mUrl         = Uri.parse(String.format("%s/detail/%s", "http://www.shop.example",model.getProduct().getUrlKey()));
        mTitle       = model.getProduct().getTitle().getPrimary();
        mDescription = model.getProduct().getSummary();
        mClient.connect();
        AppIndex.AppIndexApi.start(mClient, getAction());

        if (isLargeLayout){
            setTitle(model.getPrimaryTitle());
        }

        if (!model.getColors().isEmpty()) {
            // The adapter uses one binding for the closed spinner text and another for the
            // dropdown rows, both given the ColorModel at the position.
            final SpinnerBindableAdapter<ColorModel, SpinnerColorTextBinding> adapter = new SpinnerBindableAdapter<ColorModel, SpinnerColorTextBinding>(this, R.layout.spinner_color_text, R.id.txt, model.getColors()) {
                @Override
                protected void updateBinding(SpinnerColorTextBinding binding, int position) {
                    binding.setModel(getItem(position));
                }

                @Override
                protected void updateDropDownItemBinding(ViewDataBinding binding, int position) {
                    ((ItemSpinnerColorBinding) binding).setModel(getItem(position));
                }
            };
            adapter.setDropDownViewResource(R.layout.item_spinner_color);
            binding.content.spColors.setAdapter(adapter);

            // Preselects the spinner row whose color id matches the current variant. The loop does
            // not stop, so the last match wins. The selection is set before the selection listener
            // below is attached.
            if (model.getVariant() != null && model.getVariant().getColorID() > 0) {
                for (int i = 0; i < model.getColors().size(); i++) {
                    ColorModel m = model.getColors().get(i);
                    if (m.getID() == model.getVariant().getColorID()) {
                        binding.content.spColors.setSelection(i);
                    }
                }
            }
            binding.content.spColors.setOnItemSelectedListener(new SimpleSpinnerListener() {
                @Override
                public void onItemSelected(int position) {
                    // Clears the checked flag on every checked color before checking the chosen
                    // one, so at most one stays checked. It then requests the variant for this
                    // color with the current option.
                    ColorModel colorModel = model.getColors().get(position);
                    if (colorModel != null && model.getVariant() != null) {
                        Stream.of(model.getColors()).filter(m -> m.checked.get()).forEach(m -> m.checked.set(false));
                        colorModel.checked.set(true);
                        changeVariant(model.getVariant().getOptionID(), colorModel.getID());
                    }
                }
            });
        }

        if (!model.getOptions().isEmpty()) {
            // A LinkedHashMap keeps the options' list order, so spinner positions line up with the
            // indices of model.getOptions() used in the listener below.
            LinkedHashMap<Long, String> optionsMap = Stream.of(model.getOptions()).collect(Collectors.toMap(p -> p.getID(), p -> p.getTitle(), () -> new LinkedHashMap<>()));
            LinkedHashMapAdapter<Long, String> optionsAdapter = new LinkedHashMapAdapter<>(this, R.layout.spinner_option_text, optionsMap);
            optionsAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            binding.content.spOptions.setAdapter(optionsAdapter);

            // Same preselection as for colors, keyed by the variant's option id.
            if (model.getVariant() != null && model.getVariant().getOptionID() > 0) {
                for (int i = 0; i < model.getOptions().size(); i++) {
                    Option o = model.getOptions().get(i);
                    if (o.getID() == model.getVariant().getOptionID()) {
                        binding.content.spOptions.setSelection(i);
                    }
                }
            }
            binding.content.spOptions.setOnItemSelectedListener(new SimpleSpinnerListener() {
                @Override
                public void onItemSelected(int position) {
                    // Requests the variant for the chosen option, keeping the current color.
                    Option o = model.getOptions().get(position);
                    if (o != null && model.getVariant() != null) {
                        changeVariant(o.getID(), model.getVariant().getColorID());
                    }
                }
            });
        }

        bindPriceViewPager();

        // Each gallery item opens GalleryActivity with its own position and the full gallery list.
        ArrayList<String> gall = model.getGallery();
        if (!gall.isEmpty()) {
            gallery.setAdapter(new BindableAdapter<String, ItemGalleryBinding>(R.layout.item_gallery, gall) {
                @Override
                protected void updateBinding(ItemGalleryBinding binding, final int position) {
                    binding.setImageUrl(getItem(position));
                    binding.setCallback(new ItemClickHandler() {
                        @Override
                        public void onItemClick(View view, Object item) {
                            Intent i = new Intent(ProductActivity.this, GalleryActivity.class);
                            i.putExtra("index_key", position);
                            i.putExtra("gallery_key", model.getGallery());
                            startActivity(i);
                            slideUpActivity();
                        }
                    });
                }
            });
        }

        // Bound here when the model already holds attributes or collections; the secondary-info
        // callback binds them when they arrive.
        if (!model.getAttributes().isEmpty()){
            bindAttributes(model.getAttributes());
        }

        if (!model.getCollections().isEmpty()){
            bindCollections(model.getCollections());
        }

        if (model.getShowImage()) {
            bindImage(model.getImageUrl());
        }
        
        // When the loading view fades out, the scroll view returns to the top. On the large layout
        // the showcase starts once content is shown; the small layout starts it from the toolbar
        // collapse instead (see onOptionMenuReady).
        showContent(new BaseActivity.ContentViewListenerComplete() {
            @Override
            public void onAnimationStart(View currentView) {

            }

            @Override
            public void onFadeOutComplete() {
                binding.content.scrollView.smoothScrollTo(0,0);
            }

            @Override
            public void onContentViewChanged(View currentView) {
                if (isLargeLayout){
                    presentShowcaseView();
                }
            }
        });
    }

    /**
     * Posted so the ImageView has been measured and its width is known when the image is requested
     * at that width. The app bar stays collapsed while only the thumbnail shows and expands with
     * animation when the full image is ready.
     */
    private void bindImage(final String imageUrl) {
        final ProductActivity self = this;
        productImage.post(new Runnable() {
            @Override
            public void run() {
                int width = self.productImage.getWidth();
                NetworkApi.loadImageWithPicasso(self.productImage, imageUrl, width, ImageScaleType.ORIGINAL_SIZE, true, new NetworkApi.ImageLoaderCallBack() {
                    @Override
                    public void onThumbnailReady(Object resource) {
                        binding.appBar.setExpanded(false,false);
                    }

                    @Override
                    public void onResourceReady(Object resource) {
                        binding.appBar.setExpanded(true,true);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads basket state on every resume, so the badge and the in-basket binding reflect
        // changes made on other screens.
        updateBadgeCount();
        model.notifyPropertyChanged(BR.inShoppingCard);
    }

    @Override
    protected void onOptionMenuReady(Menu menu) {
        super.onOptionMenuReady(menu);
        // Inflates the product menu with white icons. On the small layout the collapsing toolbar
        // also recolors its icons and starts the showcase once collapsed, but only after the
        // product has loaded.
        setupOptionMenu(menu, R.menu.product, R.color.white);
        updateBadgeCount();

        if (!isLargeLayout){
            customizeCollapsingToolbarIcons(binding.appBar, R.color.white, R.color.gray, R.color.gray_light, new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                    if(state == State.COLLAPSED && model.isSet.get()) {
                        presentShowcaseView();
                    }
                }
            });
        }

        // The cart action is hidden when ordering is not allowed.
        menu.findItem(R.id.action_shopping_cart).setVisible(PrefStorageSingleton.getInstance().allowOrdering());
    }

    @Override
    public void finish() {
        // Clears the static handle before the activity finishes and plays the slide-down
        // transition.
        instance = null;
        super.finish();
        slideDownActivity();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts indexing only if bindView ran earlier and set mUrl.
        if (mUrl != null) {
            mClient.connect();
            AppIndex.AppIndexApi.start(mClient, getAction());
        }
    }

    @Override
    public void onStop() {
        // The indexing action is ended before the client disconnects, so the end call still has a
        // connected client.
        if (mUrl != null) {
            AppIndex.AppIndexApi.end(mClient, getAction());
            mClient.disconnect();
        }
        super.onStop();
    }

    @Override
    protected void sendTaggedGetRequest(Object params, int tag) {
        super.sendTaggedGetRequest(params, tag);
        // Primary request: shows the waiting view, and on success replaces the model with one
        // built from the response. It then chains the secondary request using the returned id and
        // binds the view.
        if (tag == PRODUCT_PRM_TAG){
            showWaiting();
            NetworkApi.getProductPrimaryInfo(params.toString(), new NetworkApi.VolleyCallback<ProductFull>() {
                @Override
                public void onSuccess(ProductFull res) {
                    model = new ProductViewModel(res);
                    sendTaggedGetRequest(res.getID(), PRODUCT_SEC_TAG);
                    bindView();
                }

                @Override
                public void onFailed(VolleyError error) {
                    showServerFailed();
                }
            });
        }else if (tag == VARIANT_TAG){
            // The cast matches the HashMap built in changeVariant. A null response keeps the old
            // variant, but the pager is still rebuilt and the waiting flag cleared.
            NetworkApi.getProductVariant((HashMap<String, Long>) params, new NetworkApi.VolleyCallback<ProductVariant>() {
                @Override
                public void onSuccess(ProductVariant res) {
                    if (res != null) {
                        model.setVariant(res);
                        model.notifyChange();
                    }
                    bindPriceViewPager();
                    model.isWaiting.set(false);
                }

                @Override
                public void onFailed(VolleyError error) {
                    showServerFailed(binding.coordinatorLayout, VARIANT_TAG);
                }
            });
        }else if (tag == PRODUCT_SEC_TAG){
            // Secondary request: stores attributes and collections, binds them and sets
            // isSetSecondaryInfo so a saved model skips this request. On failure the flag stays
            // false, so the next bindModel with that model asks again.
            NetworkApi.getProductSecondaryInfo(params.toString(), new NetworkApi.VolleyCallback<ProductFull>() {
                @Override
                public void onSuccess(ProductFull res) {
                    model.setAttributes(res.getAttributes());
                    model.setCollections(res.getCollections());
                    bindCollections(model.getCollections());
                    bindAttributes(model.getAttributes());
                    model.isSetSecondaryInfo.set(true);
                }

                @Override
                public void onFailed(VolleyError error) {

                }
            });
        }
    }

    @Override
    protected void onTryAgain(int mCurrentTag){
        sendTaggedGetRequest(currentGetRequestParams, mCurrentTag);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.action_shopping_cart:
                launchShoppingCard();
                break;
            case R.id.action_share:
                // Share from the menu goes through the same permission check as the share button,
                // with no source view.
                shareIt(null);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onGrantPermission(int reqCode) {
        if (reqCode == WRITE_EXTERNAL_STORAGE_REQ_CODE){
            share();
        }
    }

    /**
     * Opens the full attribute screen, with a title made of the attributes heading followed by the
     * product's primary title.
     */
    public void launchTechnical(View view){
        Intent i = new Intent(this,TechnicalActivity.class);
        i.putExtra("attributes_key",model.getAttributes());
        i.putExtra("title_key",model.getAttrsTitle() + " " + model.getPrimaryTitle());
        startActivity(i);
        slideInActivity();
    }

    /**
     * Ignores changes unless the content layout is the visible one, so no variant request starts
     * while the screen is loading or showing an error. Otherwise it flags waiting and sends both
     * ids.
     */
    final void changeVariant(long optionID, long colorID){
        if (getVisibleLayout() == contentView) {
            model.isWaiting.set(true);
            Map<String, Long> params = new HashMap<String, Long>();
            params.put("colorID", colorID);
            params.put("optionID", optionID);
            sendTaggedGetRequest(params, VARIANT_TAG);
        }
    }

    /**
     * Rebuilds the pager from scratch on each call: the container is emptied and a new pager with
     * a newly generated id is added. Tabs are attached only when a variant is set and both prices
     * exist; otherwise the container holds an empty pager. Retail is tab 0 and wholesale tab 1,
     * the order the number-picker listener depends on.
     */
    private void bindPriceViewPager(){
        binding.content.viewpagerContainer.removeAllViews();
        //Create and configure ViewPager instance
        mPriceViewPager = new RTLViewPager(this);
        mPriceViewPager.setId(ResourceUtil.generateViewId());
        mPriceViewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //Add ViewPager to its parent
        binding.content.viewpagerContainer.addView(mPriceViewPager);

        if (model.isSetVariant.get() && model.getPrice() != null && model.getWholePrice() != null){
            RTLPagerAdapter pagerAdapter = new RTLPagerAdapter(getSupportFragmentManager());
            pagerAdapter.clearAll();
            ProductPriceFragment priceFragment = ProductPriceFragment.newInstance(model.getPrice(), "");
            ProductPriceFragment wholePriceFragment = ProductPriceFragment.newInstance(model.getWholePrice(), model.getWholeSaleMinQtyStr());

            pagerAdapter.addFragment(priceFragment, getString(R.string.price));
            pagerAdapter.addFragment(wholePriceFragment, getString(R.string.whole_sale_price));

            mPriceViewPager.setAdapter(pagerAdapter);
            binding.content.priceTabs.setupWithViewPager(mPriceViewPager);
        }
    }

    /**
     * For each collection, appends a right-aligned title bar and a horizontal product list to
     * collectionsSection; nothing already there is removed. Item width is a fixed dimension on
     * screens bigger than normal and a percentage of the width otherwise. The typeface is loaded
     * once, outside the loop.
     */
    private void bindCollections(ArrayList<Collection> collections) {
        if (!collections.isEmpty()){
            float textSize = getResources().getDimension(R.dimen.text_medium);
            int mediumMargin = (int) getResources().getDimension(R.dimen.medium);
            int xlargMargin  = (int) getResources().getDimension(R.dimen.xlarge);

            float itemWidth;
            if (DeviceUtil.isSizeBiggerThan(DeviceUtil.Size.NORMAL)){
                itemWidth = ResourceUtil.getDimenInPX(R.dimen.product_item_size);
            }else{
                itemWidth = Utils.getPercentageWidth(R.dimen.product_item_percentage);
            }

            final float itemSize = itemWidth;
            final String offerText = PrefStorageSingleton.getInstance().getOfferTitle();
            Typeface typeface = Typeface.createFromAsset(getAssets(), MyApplication.getAppSetting().getFont());

            for (Collection collection: collections){
                LinearLayout.LayoutParams paramsMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsMatch.setMargins(0,xlargMargin,0,mediumMargin);
                RelativeLayout titleBar = new RelativeLayout(this);
                titleBar.setLayoutParams(paramsMatch);

                relParams.setMargins(mediumMargin,0,mediumMargin,0);
                relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                TextView tvName = new TextView(this);
                tvName.setText(collection.getTitle());
                tvName.setLayoutParams(relParams);
                tvName.setGravity(Gravity.RIGHT);
                tvName.setTypeface(typeface);
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
                tvName.setPadding(0,0,0,0);
                titleBar.addView(tvName);
                binding.content.collectionsSection.addView(titleBar);

                LinearLayout.LayoutParams paramsMatch1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView rvCollection = new RecyclerView(this);
                rvCollection.setLayoutParams(paramsMatch1);
                rvCollection.addItemDecoration(new SpacesItemDecoration(ResourceUtil.getDimenInPX(R.dimen.small), LinearLayout.HORIZONTAL));
                rvCollection.setHasFixedSize(true);
                rvCollection.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
                rvCollection.setAdapter(new BindableAdapter<Product, ItemProductBinding>(R.layout.item_product,collection.getProducts()) {
                    @Override
                    protected void updateBinding(ItemProductBinding binding, final int position) {
                        binding.setVariable(BR.product, getItem(position));
                        binding.setCallback(new ItemClickHandler<Product>() {
                            @Override
                            public void onItemClick(View view, Product item) {
                                directToLink("detail/" + item.getID());
                            }
                        });
                        binding.setShowPrice(PrefStorageSingleton.getInstance().hasPriceAndAvailabilityFeature());
                        binding.setSize(itemSize);
                        binding.executePendingBindings();

                        if (offerText != null){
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
     * Only the large layout shows attributes inline, by swapping a TechnicalFragment into
     * attrContainer; the small layout reaches them through launchTechnical. Because this can run
     * from a network callback after state is saved, commitAllowingStateLoss avoids the exception a
     * plain commit would throw.
     */
    private void bindAttributes(ArrayList<AttributeGroup> attributes){
        if (isLargeLayout){
            TechnicalFragment fragment = TechnicalFragment.newInstance(new ArrayList<>(attributes));
            getSupportFragmentManager().beginTransaction().replace(R.id.attrContainer,fragment).commitAllowingStateLoss();
        }
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void share(){
        boolean isSet = model.isSet.get();

        try {
            if (isSet) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                String name = getString(R.string.app_name) + " - " + model.getPrimaryTitle();
                String url  = getString(R.string.site_url) + "/detail/"+model.getUrlKey();
                String text = name + System.getProperty("line.separator");
                       text += url + System.getProperty("line.separator");

                Drawable drawable = productImage.getDrawable();
                if (drawable != null) {
                    try {
                        // A drawable that is not a BitmapDrawable throws a ClassCastException
                        // here. It is logged, and mCurrentImage keeps its earlier value.
                        mCurrentImage = ((BitmapDrawable) drawable).getBitmap();
                    } catch (Exception ex) {
                        m.logEx(ex);
                    }
                }

                String path = null;
                if (mCurrentImage != null) {
                    path = MediaStore.Images.Media.insertImage(getContentResolver(), mCurrentImage, "Product Image Share", null);
                }

                if (path != null) {
                    Uri uri = Uri.parse(path);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/*");
                }else{
                    shareIntent.setType("text/plain");
                }

                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, name);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_using)));
            }
        }catch (Exception ex){
            m.logEx(ex);
        }
    }

    public void addToShoppingCard(View view){
        // The dialog appears only when addToBasket reports success. The message is formatted with
        // the chosen quantity and the product title; the positive button opens the cart, and the
        // negative one stays on the screen and refreshes the badge.
        if (model.addToBasket()) {
            String msg = String.format("به تعداد %d عدد %s به سبد خرید شما اضافه شد.\nآیا مایلید خرید خود را نهایی کنید؟", model.quantity.get(), model.getPrimaryTitle());
            ConfirmDialog confirmDialog = new ConfirmDialog(this, msg, null, R.string.continue_shop);
            confirmDialog.setIcon(getResources().getString(R.string.ic_check), R.color.success);
            confirmDialog.addListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onPositiveClicked() {
                    launchShoppingCard();
                }

                @Override
                public void onNegativeClicked() {
                    updateBadgeCount();
                }
            });
            confirmDialog.show();
        }
    }

    public void removeFromShoppingCard(View view){
        // After confirmation, removes the product from the basket and refreshes the badge;
        // declining does nothing.
        String msg = getString(R.string.remove_from_card_conf_msg);
        ConfirmDialog confirmDialog = new ConfirmDialog(this,msg);
        confirmDialog.addListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClicked() {
                model.removeFromBasket();
                updateBadgeCount();
            }

            @Override
            public void onNegativeClicked() {

            }
        });
        confirmDialog.show();
    }

    public void shareIt(View view){
        // Shares at once when the permission is held; otherwise it requests it, and sharing
        // resumes through onGrantPermission.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            share();
        }else{
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_REQ_CODE);
        }
    }

    private void presentShowcaseView(){
        // Runs only in portrait and has up to two steps: the color/option section and the
        // add-to-basket section, each when the model says to show it.
        if (DeviceUtil.getCurrentOrientation(this) == ScreenOrientation.PORTRAIT) {
            ArrayList<ShowcastViewItem> items = new ArrayList<>();

            if (model.getShowColorOptionSection()) {
                // The label names both colors and the options title when both are shown, only the
                // options title when only options are shown, and a fixed color label otherwise.
                String text = String.format("از این قسمت %s مورد نظر خود را انتخاب کنید", (model.getShowOption() && model.getShowColors() ? "رنگ و " + model.getOptionsTitle() : model.getShowOption() ? model.getOptionsTitle() : "رنگ"));
                ShowcastViewItem item = new ShowcastViewItem(binding.content.colorAndOptionSection, text);
                items.add(item);
            }

            if (model.getShowAddToCardSection()){
                ShowcastViewItem item = new ShowcastViewItem(binding.content.addToCardSection,R.string.scv_add_to_basket);
                items.add(item);
            }

            // The empty array only gives toArray the element type; a new array of the right size
            // is returned.
            ShowcastViewItem[] itemArray = {};
            newShowcaseSequence(this, items.toArray(itemArray)).start();
        }
    }

    /**
     * Describes a completed view of this product, built from the title, description and URL set in
     * bindView. start and end are called with actions carrying these same values.
     */
    public Action getAction() {
        Thing object = new Thing.Builder()
                .setName(mTitle)
                .setDescription(mDescription)
                .setUrl(mUrl)
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * Click handler that scrolls the content back to the top.
     */
    public void scrollTop(View view){
        binding.content.scrollView.smoothScrollTo(0,0);
    }
}
