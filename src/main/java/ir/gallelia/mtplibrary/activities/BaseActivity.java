/*
 * Base activity that applies app-wide settings from BaseApplication to each screen: font wrapping
 * through Calligraphy, layout direction, requested orientation and a custom action-bar title. It
 * also switches between a content view and a waiting view with fade animations. Subclasses call
 * setContentView first, which finds and hides the content view, then setupView, which attaches the
 * toolbar and a waiting view, then showWaiting or showContent. Two observable flags record whether
 * the option menu and the content view are ready, and a shared callback calls
 * onOptionMenuAndContentViewReady once both are true. Lifecycle overrides keep BaseApplication's
 * current-activity reference and the static baseInstance pointing at a live activity.
 */
package ir.gallelia.mtplibrary.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.model.DeviceInfo;
import ir.gallelia.mtplibrary.model.ToolbarSetting;
import ir.gallelia.mtplibrary.model.enums.ScreenOrientation;
import ir.gallelia.mtplibrary.model.enums.ValidOrientation;
import ir.gallelia.mtplibrary.utils.DeviceUtil;
import ir.gallelia.mtplibrary.utils.ResourceUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;
import ir.gallelia.mtplibrary.views.AppBarStateChangeListener;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;


/**
 * Subclasses customise behaviour by overriding the empty protected hooks near the end of the
 * class; the final helpers all read and write the same fields, so they assume calls on the main
 * thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the activity that last called setContentView; finish clears it only when it still
     * points at the finishing activity, so a newer activity's reference survives.
     */
    public static BaseActivity baseInstance;

    private Animation mAnimFadeIn;
    private Animation mAnimFadeOut;

    /**
     * Copied from the app-wide toolbar setting in onCreate and replaced by every customizeToolbar
     * call; setActionBarTitle reads gravity, title size and colour, and home icon from it.
     */
    private ToolbarSetting mToolbarSetting;

    private View overlayView;
    /**
     * Set in switchBetweenViewsWithAnim and cleared only when the fade-in ends; while true,
     * showWaiting and showContent defer themselves.
     */
    private boolean mIsAnimating;

    protected String title;
    /**
     * A value of 0 means no logo, so customizeToolbar renders the text title instead.
     */
    protected int titleLogo;

    private Menu mMenu;

    /**
     * Both flags only ever move from false to true; each has propertyChangedCallback attached in
     * onCreate.
     */
    private ObservableBoolean mMenuReady = new ObservableBoolean(false);
    private ObservableBoolean mContentReady = new ObservableBoolean(false);

    protected View contentView;
    protected View waitingView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Seeds the title field from the activity label so customizeToolbar has text to show
        // before any setTitle call.
        title = getTitle().toString();

        // Wrapped in a new ToolbarSetting, presumably so later changes to home icon colour here do
        // not touch the app-wide instance.
        mToolbarSetting = new ToolbarSetting(BaseApplication.getAppSetting().getToolbarSetting());

        mIsAnimating = false;

        mAnimFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
        mAnimFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);

        mMenuReady.addOnPropertyChangedCallback(propertyChangedCallback);
        mContentReady.addOnPropertyChangedCallback(propertyChangedCallback);

        // A stored width that differs from the current one means the screen turned since
        // DeviceInfo was recorded; for example a stored 1080 against a current 1920 refreshes
        // DeviceInfo and fires onOrientationChanged with the current orientation.
        int currentWidth = DeviceUtil.getScreenWidth();
        if(BaseApplication.getDeviceInfo().getScreenWidth() != currentWidth) {
            BaseApplication.setDeviceInfo(new DeviceInfo());
            onOrientationChanged(DeviceUtil.getCurrentOrientation(this));
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Direction and orientation are applied here rather than in onCreate, so they follow the
        // window's decor view once the layout is set.
        baseInstance = this;
        setWindowDirection(null);
        setWindowOrientation(null);

        // The overlay is optional; without a view of this id, showOverlay and hideOverlay do
        // nothing.
        overlayView = findViewById(R.id.overlay);
        if (overlayView != null) {
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOverlayClicked();
                }
            });
        }

        // The content id is stored in settings as a resource name; getIdentifier returns 0 when no
        // id of that name exists, and contentView is then left unset.
        int contentId = getResources().getIdentifier(BaseApplication.getAppSetting().getContentSetting().getContentID(),
                "id", getPackageName());

        if (contentId != 0) {
            contentView = findViewById(contentId);
        }

        if (contentView != null) {
            // The content starts hidden so that setupView, showContent or the waiting-view swap
            // decides when it appears.
            contentView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        // Renders the custom title view on the toolbar that was just attached, since
        // setActionBarTitle does nothing while no support action bar exists.
        customizeToolbar(mToolbarSetting);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy inject the configured font into every view
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is stored before the hook runs so getMenu works inside onOptionMenuReady, and
        // the hook runs before the flag is set so subclasses can inflate items before the combined
        // ready callback sees the menu.
        mMenu = menu;
        onOptionMenuReady(menu);
        mMenuReady.set(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        // Clears the application's current activity only if it is still this one, so an activity
        // that has since registered itself is not cleared.
        Activity currActivity = BaseApplication.getInstance().getCurrentActivity();
        if (this.equals(currActivity)) {
            BaseApplication.getInstance().setCurrentActivity(null);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Activity currActivity = BaseApplication.getInstance().getCurrentActivity();
        if (this.equals(currActivity)) {
            BaseApplication.getInstance().setCurrentActivity(null);
        }
        // Closes any waiting dialog so it does not outlive its window.
        dismissWaitingDialog();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish, while the focused view still has a window
        // token.
        dismissKeyboard();
        super.finish();
        if (baseInstance == this) {
            baseInstance = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button acts like back: onBackClicked runs, the activity finishes, and
        // the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackClicked();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, since requestPermission asks for one permission at a
        // time; an empty array, as when the request is cancelled, or a denial calls no hook.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGrantPermission(requestCode);
        }
    }

    @Override
    public void onBackPressed() {
        onBackClicked();
        super.onBackPressed();
    }

    protected final void setWindowDirection(Integer direction) {

        // A null argument falls back to the app-wide layout direction.
        int dr = direction != null ? direction : BaseApplication.getAppSetting().getLayoutDirection();

        // RTL is applied only when the device supports it; otherwise, and for any value other than
        // the three directions, no branch runs and the decor view keeps its current direction.
        if (dr == View.LAYOUT_DIRECTION_RTL && DeviceUtil.supportRTL()) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            getWindow().getDecorView().setTextDirection(View.TEXT_DIRECTION_RTL);
        } else if (dr == View.LAYOUT_DIRECTION_LTR) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            getWindow().getDecorView().setTextDirection(View.TEXT_DIRECTION_LTR);
        } else if (dr == View.LAYOUT_DIRECTION_LOCALE) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            getWindow().getDecorView().setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }

    }


    protected final void setWindowOrientation(ValidOrientation orientation) {

        // A null argument falls back to the app-wide setting; values other than the two
        // single-orientation ones leave the requested orientation unchanged.
        ValidOrientation or = orientation != null ? orientation : BaseApplication.getAppSetting().getScreenOrientation();

        if (or == ValidOrientation.PORTRAIT_ONLY) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (or == ValidOrientation.LANDSCAPE_ONLY) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    protected final void lockWindowOrientation() {
        DeviceUtil.disableRotation(this);
    }

    /**
     * Storing the setting and then re-running setTitle rebuilds the whole action-bar custom view;
     * a logo is rendered with null sizes here, so it takes the sizes of the freshly inflated
     * layout.
     */
    protected final void customizeToolbar(ToolbarSetting setting) {
        mToolbarSetting = setting;
        if(titleLogo != 0) {
            setTitle(titleLogo, null, null);
        } else {
            setTitle(title);
        }
    }

    protected final Menu getMenu() {
        return mMenu;
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title keeps the previous super title and title field, but setActionBarTitle still
        // receives null, so the text view ends up hidden.
        if (title != null) {
            super.setTitle(title);
            this.title = title.toString();
        }
        setActionBarTitle(title, null, null, null);
    }

    /**
     * Remembers the logo so later customizeToolbar calls keep showing it instead of the text
     * title.
     */
    protected final void setTitle(@DrawableRes int logo, @DimenRes Integer logoWidth, @DimenRes Integer logoHeight) {
        titleLogo = logo;
        setActionBarTitle(null, logo, logoWidth, logoHeight);
    }

    /**
     * Rebuilds the custom title view from scratch on each call: exactly one of logo or text is
     * shown, both are hidden when neither is given, and the home-as-up arrow is re-tinted from the
     * toolbar setting.
     */
    private void setActionBarTitle(CharSequence title, @DrawableRes Integer logo, @DimenRes Integer logoWidth, @DimenRes Integer logoHeight) {

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {

            // A new view is inflated on each call and replaces the previous custom view, so
            // nothing set on an earlier one carries over.
            View viewActionBar = getLayoutInflater().inflate(R.layout.toolbar_layout, null);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    mToolbarSetting.getGravity());
            TextView tvTitle = (TextView) viewActionBar.findViewById(R.id.toolbarTitle);
            ImageView ivTitle = (ImageView) viewActionBar.findViewById(R.id.toolbarLogo);

            if (logo != null) {

                ivTitle.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);

                Drawable drw = ResourceUtil.getDrawable(logo);
                ivTitle.setImageDrawable(drw);

                if (logoWidth != null) {
                    // Dimension resources are read as pixels and truncated to int for the layout
                    // params; requestLayout makes the new size take effect.
                    ivTitle.getLayoutParams().width = (int) getResources().getDimension(logoWidth);
                }
                if (logoHeight != null) {
                    ivTitle.getLayoutParams().height = (int) getResources().getDimension(logoHeight);
                }
                ivTitle.requestLayout();

            } else {

                ivTitle.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);

                if (title != null) {

                    tvTitle.setVisibility(View.VISIBLE);

                    // Size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled
                    // a second time.
                    float textSize = getResources().getDimension(mToolbarSetting.getTitleSize());
                    int color = getResources().getColor(mToolbarSetting.getTitleColor());

                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    tvTitle.setTextColor(color);
                    // Shows the title field, which setTitle updated just before whenever a
                    // non-null title was passed.
                    tvTitle.setText(this.title);
                }
            }

            // Only the custom view is shown, while the system title is disabled, so the inflated
            // layout is the single source of the title.
            supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            supportActionBar.setCustomView(viewActionBar, params);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);

            Drawable upArrow = getResources().getDrawable(mToolbarSetting.getHomeIcon());
            UIUtil.setColorFilterFromRes(upArrow, mToolbarSetting.getHomeIconColor());
            supportActionBar.setHomeAsUpIndicator(upArrow);

        }

    }

    /**
     * A null menu, as before onCreateOptionsMenu has run, makes this a no-op; items without icons
     * are skipped.
     */
    protected final void setActionBarIconsColor(Menu menu, @ColorRes int color) {

        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {

                Drawable drawable = menu.getItem(i).getIcon();

                if (drawable != null) {
                    // mutate gives this drawable its own state, so the colour filter does not tint
                    // other users of the same icon resource.
                    drawable.mutate();
                    UIUtil.setColorFilterFromRes(drawable, color);
                }
            }
        }

    }

    protected final void setupOptionMenu(Menu menu, @MenuRes int menuRes) {
        setupOptionMenu(menu, menuRes, null);
    }

    /**
     * Inflates the menu resource into the given menu and, only when a colour is given, tints every
     * item icon.
     */
    protected final void setupOptionMenu(Menu menu, @MenuRes int menuRes, @ColorRes Integer iconColors) {

        getMenuInflater().inflate(menuRes, menu);

        if (iconColors != null) {
            setActionBarIconsColor(menu, iconColors);
        }

    }

    /**
     * Switches the home icon and menu icons between two colours as the app bar scrolls; both views
     * must be non-null or nothing is registered.
     */
    protected final void customizeCollapsingToolbarIcons(AppBarLayout appBarLayout, final CollapsingToolbarLayout collapsingToolbar,
                                                   @ColorRes final int collapseColor, @ColorRes final int extendColor) {

        if (appBarLayout != null && collapsingToolbar != null) {

            // Starts in the expanded colours, so the icons match before the first offset change.
            customizeToolbar(mToolbarSetting.setHomeIconColor(extendColor));
            setActionBarIconsColor(getMenu(), extendColor);
            // Runs on every offset change, and each branch rebuilds the action-bar title through
            // customizeToolbar. For example, with height 600 and minimum height 112, the collapsed
            // colour applies once 600 + offset < 224, meaning offset below -376.
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // treat the toolbar as collapsed once less than twice its minimum height remains visible
                    if (collapsingToolbar.getHeight() + verticalOffset < ViewCompat.getMinimumHeight(collapsingToolbar) * 2) {
                        customizeToolbar(mToolbarSetting.setHomeIconColor(collapseColor));
                        setActionBarIconsColor(getMenu(), collapseColor);
                    } else {
                        customizeToolbar(mToolbarSetting.setHomeIconColor(extendColor));
                        setActionBarIconsColor(getMenu(), extendColor);
                    }
                }
            });

        }

    }

    protected final void customizeCollapsingToolbarIcons(AppBarLayout appBarLayout, @ColorRes final int collapseColor,
                                                   @ColorRes final int extendColor, @ColorRes final Integer middleColor) {

        customizeCollapsingToolbarIcons(appBarLayout, collapseColor, extendColor, middleColor, null);

    }

    /**
     * Drives icon colours from AppBarStateChangeListener states instead of a height threshold; the
     * caller's listener, when given, is told of each state before the colours change.
     */
    protected final void customizeCollapsingToolbarIcons(AppBarLayout appBarLayout, @ColorRes final int collapseColor,
                                                   @ColorRes final int extendColor, @ColorRes final Integer middleColor,
                                                   final AppBarStateChangeListener listener) {

        if (appBarLayout != null) {

            customizeToolbar(getToolbarSetting().setHomeIconColor(extendColor));
            setActionBarIconsColor(getMenu(), extendColor);

            appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {

                    if (listener != null) {
                        listener.onStateChanged(appBarLayout, state, verticalOffset);
                    }

                    switch (state) {
                        case COLLAPSED:
                            customizeToolbar(getToolbarSetting().setHomeIconColor(collapseColor));
                            setActionBarIconsColor(getMenu(), collapseColor);
                            break;
                        case EXPANDED:
                            customizeToolbar(getToolbarSetting().setHomeIconColor(extendColor));
                            setActionBarIconsColor(getMenu(), extendColor);
                            break;
                        case IDLE:
                            // With no middle colour the idle state changes nothing, so the icons
                            // keep the colour of the last collapsed or expanded state.
                            if (middleColor != null) {
                                customizeToolbar(getToolbarSetting().setHomeIconColor(middleColor));
                                setActionBarIconsColor(getMenu(), middleColor);
                            }
                            break;
                    }
                }
            });

        }
    }

    protected final ToolbarSetting getToolbarSetting() {
        return mToolbarSetting;
    }

    /**
     * Swaps the visible layout to the waiting view, or only notifies the listener when it is
     * already visible; if the waiting view is missing or nothing is visible, nothing happens and
     * the listener is not called.
     */
    protected final void showWaiting(final ContentViewListener listener) {

        // While a swap animation runs, the call retries every 1000 ms on the current thread's
        // looper until the animation ends.
        if (isAnimating()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showWaiting(listener);
                }
            }, 1000);
        } else {

            final View view = getVisibleLayout();

            if (view == waitingView) {
                if (listener != null) {
                    listener.onContentViewChanged(waitingView);
                }

            } else if (waitingView != null && view != null) {
                switchBetweenViewsWithAnim(view, waitingView, listener);
            }

        }
    }

    protected final void showWaiting() {
        showWaiting(null);
    }

    protected final void showContent() {
        showContent(null);
    }

    /**
     * Mirrors showWaiting for the content view, and also marks the content ready the first time it
     * becomes visible.
     */
    protected final void showContent(final ContentViewListener listener) {

        if (isAnimating()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showContent(listener);
                }
            }, 1000);
        } else {
            final View view = getVisibleLayout();
            if (view == contentView) {

                // Setting the flag first notifies propertyChangedCallback synchronously, so
                // onOptionMenuAndContentViewReady can run before onContentViewReady when the menu
                // is already ready.
                if (!mContentReady.get()) {
                    mContentReady.set(true);
                    onContentViewReady(contentView);
                }

                // When content is already visible, only the listener is notified; the
                // onContentViewChanged hook runs only after an animated swap.
                if (listener != null) {
                    listener.onContentViewChanged(contentView);
                }

            } else if (contentView != null && view != null) {
                switchBetweenViewsWithAnim(view, contentView, listener);
            }

        }
    }

    /**
     * Does not check isAnimating itself; the two fade animations and their listeners are shared
     * fields, and showWaiting and showContent defer while a swap is in progress.
     */
    protected final void switchBetweenViewsWithAnim(final View hideView, final View showView, final ContentViewListener
            listener) {

        mIsAnimating = true;

        // Only ContentViewListenerComplete listeners get the start and fade-out callbacks; plain
        // listeners hear only the final change.
        if (listener != null && listener instanceof ContentViewListenerComplete) {
            ((ContentViewListenerComplete) listener).onAnimationStart(hideView);
        }

        mAnimFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null && listener instanceof ContentViewListenerComplete) {
                    ((ContentViewListenerComplete) listener).onFadeOutComplete();
                }
                // The hidden view goes GONE only after its fade-out ends, so it stays visible
                // while fading.
                hideView.setVisibility(View.GONE);

                // The fade-in listener is set only after the fade-out ends, which sequences the
                // two halves without overlap.
                mAnimFadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Cleared before any callbacks, so a listener that calls showWaiting or
                        // showContent runs at once instead of being deferred.
                        mIsAnimating = false;

                        onContentViewChanged(showView);
                        if (listener != null) {
                            listener.onContentViewChanged(showView);
                        }

                        // Content that first appears through a swap is marked ready here, just as
                        // in showContent and setupView.
                        if (!mContentReady.get() && showView == contentView) {
                            mContentReady.set(true);
                            onContentViewReady(contentView);
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                showView.setVisibility(View.VISIBLE);
                showView.startAnimation(mAnimFadeIn);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hideView.startAnimation(mAnimFadeOut);
    }

    /**
     * Acts only on a GONE overlay, so an INVISIBLE overlay or repeated calls do nothing; a fresh
     * fade animation is loaded each time.
     */
    protected final void showOverlay() {
        if (overlayView != null && overlayView.getVisibility() == View.GONE) {
            Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
            overlayView.setAnimation(animFadeIn);
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    protected final void hideOverlay() {
        if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
            Animation animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
            overlayView.setAnimation(animFadeOut);
            overlayView.setVisibility(View.GONE);
        }
    }

    protected final void showWaitingDialog() {
        // Any dialog still shown is dismissed before mPD is replaced, so only one is ever open.
        dismissWaitingDialog();
        mPD = ProgressDialog.show(this, null, null);
        // A transparent window background leaves only the custom waiting-dialog layout visible.
        mPD.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPD.setContentView(BaseApplication.getAppSetting().getContentSetting().getWaitingDialogLayout());
    }

    public final void dismissWaitingDialog() {
        if (mPD != null) {
            mPD.dismiss();
        }
    }

    /**
     * Returns true only when the permission is currently granted.
     */
    protected final boolean checkPermission(String permission) {
        int result = ContextCompat.checkSelfPermission(this, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The outcome arrives in onRequestPermissionsResult, which calls onGrantPermission with this
     * request code only when the permission was granted.
     */
    protected final void requestPermission(String permission, int requestCode) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                permission)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);

        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
        }
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    protected final void dismissKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected final void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The view takes focus first, because the input method shows the keyboard for the focused
        // view.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0);
    }

    protected final boolean isAnimating() {
        return mIsAnimating;
    }

    protected final String getClassName(){
        return getClass().getSimpleName();
    }

    /**
     * Returns null when no font is configured or the name is empty; otherwise the name is used as
     * an asset path, and createFromAsset throws when the asset is missing.
     */
    protected final Typeface getAppTypeface() {
        Typeface font = null;
        if (BaseApplication.getAppSetting().getFont() != null && !BaseApplication.getAppSetting().getFont().isEmpty())
            font = Typeface.createFromAsset(getAssets(), BaseApplication.getAppSetting().getFont());
        return font;
    }

    /**
     * Handler is bound to the calling thread's looper, so the runnable runs later on that same
     * thread.
     */
    protected final void delay(long delayInMillis, Runnable runnable) {
        new Handler().postDelayed(runnable, delayInMillis);
    }

    protected final void run(Runnable runnable) {
        new Handler().post(runnable);
    }

    /**
     * Runs the work on AsyncTask's shared serial executor; when DeviceUtil reports no AsyncTask
     * support, the runnable is not run at all.
     */
    protected final void doInBackground(Runnable runnable) {
        if (DeviceUtil.supportAsyncTask()) {
            AsyncTask.execute(runnable);
        }
    }

    /**
     * Empty hook; nothing in this class calls it, and the same holds for bindModel and bindView.
     */
    protected void initialize() {
    }

    protected void setupView() {
        setupView(true);
    }

    /**
     * Must follow setContentView, which locates contentView: attaches the configured toolbar, then
     * either adds a waiting layout next to the content or looks up an existing waiting view by id.
     */
    protected void setupView(boolean addWaiting) {

        Toolbar toolbar = null;

        // Like the content id, the toolbar id comes from a name in settings; 0 means no toolbar is
        // attached and setActionBarTitle renders nothing.
        int toolbarId = getResources().getIdentifier(BaseApplication.getAppSetting().getContentSetting().getToolbarID(),
                "id", getPackageName());

        if (toolbarId != 0) {
            toolbar = (Toolbar) findViewById(toolbarId);
        }

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // The waiting layout is added as the last child of the content's parent, filling it, so
        // the parent must be a ViewGroup that accepts a match-parent child.
        if (contentView != null && addWaiting) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            ViewGroup.LayoutParams paramsMatch = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            waitingView = inflater.inflate(BaseApplication.getAppSetting().getContentSetting().getWaitingLayout(), null);
            waitingView.setLayoutParams(paramsMatch);
            parent.addView(waitingView);
        } else {
            // Without an added waiting layout, the waiting view is whatever view in the layout has
            // the configured waiting id, possibly none.
            waitingView = findViewById(BaseApplication.getAppSetting().getContentSetting().getWaitingID());
        }

        // With no waiting view to swap from, the content is shown directly and marked ready, since
        // showContent would find nothing visible to swap from.
        if (waitingView == null && contentView != null) {
            contentView.setVisibility(View.VISIBLE);

            if (!mContentReady.get()) {
                mContentReady.set(true);
                onContentViewReady(contentView);
            }


        }

    }

    protected void bindModel() {
    }

    protected void bindView() {
    }

    protected void onContentViewChanged(View currentView) {
    }

    protected void onGrantPermission(int reqCode) {
    }

    /**
     * The waiting view wins when both are visible; null means neither is, and then showWaiting and
     * showContent do nothing.
     */
    protected View getVisibleLayout() {
        View result = null;
        if (waitingView != null && waitingView.getVisibility() == View.VISIBLE) {
            result = waitingView;
        } else if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            result = contentView;
        }
        return result;
    }

    protected void onBackClicked() {
    }

    protected void onOverlayClicked() {
    }

    protected void onOptionMenuAndContentViewReady(Menu menu, View contentView) {
    }

    protected void onOptionMenuReady(Menu menu) {
    }

    protected void onContentViewReady(View contentView) {
    }

    /**
     * Called from onCreate only when the screen width differs from the stored DeviceInfo.
     */
    protected void onOrientationChanged(ScreenOrientation currentOrientation) {
        return;
    }

    /**
     * Notified after the visible layout changes, or immediately when the requested view was
     * already visible.
     */
    public interface ContentViewListener {
        public void onContentViewChanged(View currentView);
    }

    /**
     * Adds callbacks for when the fade-out starts, receiving the view being hidden, and when it
     * finishes, before that view is set to GONE.
     */
    public interface ContentViewListenerComplete extends BaseActivity.ContentViewListener {
        void onAnimationStart(View currentView);

        void onFadeOutComplete();
    }

    // fires once both the option menu and the content view are ready
    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // ObservableBoolean notifies only when its value changes, and neither flag is reset,
            // so the combined hook is reached when the second flag turns true.
            if (mMenuReady.get() && mContentReady.get()) {
                onOptionMenuAndContentViewReady(mMenu, contentView);
            }
        }
    };

    /**
     * Holds the last dialog from showWaitingDialog; dismissWaitingDialog and onDestroy use it to
     * close that dialog.
     */
    private ProgressDialog mPD;
}
