/*
 * Static view and drawable helpers used across the library: badge icons on menu items, tinting,
 * fade animations, system bar and toolbar sizes, dp/sp/px conversions, layout counts from screen
 * size, color math and bitmap extraction. Most helpers resolve resources through the application
 * context from BaseApplication instead of a passed-in one. The fade helpers chain through
 * SimpleAnimationListener callbacks, so fadeOutIn starts the fade-in only after the fade-out ends.
 * Toolbar internals are reached by reflection and view-tree searches, and failures are reported as
 * null or through a listener.
 */
package ir.gallelia.mtplibrary.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.views.BadgeDrawable;
import ir.gallelia.mtplibrary.views.SimpleAnimationListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class UIUtil {

    /**
     * The menu item's icon must be a LayerDrawable holding a layer with IconDrawableId; the badge
     * goes into that layer.
     */
    public static void setupMenuItemBadge(Context context, Menu menu, @IdRes int MenuItemId, @IdRes int IconDrawableId, Object Count, Integer backgroundColor, Integer textColor, Integer borderColor, Float textSize) {
        MenuItem itemCart = menu.findItem(MenuItemId);
        LayerDrawable icon = (LayerDrawable) itemCart.getIcon();

        // An existing BadgeDrawable in the layer is reused so repeated calls only change its
        // count; the color and size arguments are used only when a new badge is created.
        Drawable reuse = icon.findDrawableByLayerId(IconDrawableId);
        BadgeDrawable badge;
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context, backgroundColor, textColor, borderColor, textSize);
        }

        badge.setCount(Count);
        // mutate keeps this icon from sharing drawable state with other uses of the same resource,
        // so the badge is not changed on those as well.
        icon.mutate();
        icon.setDrawableByLayerId(IconDrawableId, badge);
    }

    /**
     * Saves the image shown in an ImageView as a PNG in the public Downloads folder and returns a
     * file Uri for it. It returns null if the drawable is not a BitmapDrawable or if writing
     * fails.
     */
    public static Uri getLocalBitmapUri(ImageView imageView) {
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
        // This is the bitmap we have to save
        Uri bmpUri = null;
        try {
            // The current time in milliseconds is added to the file name so repeated shares do not
            // overwrite each other.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png");
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Return the URI
        return bmpUri;
    }

    // PreLollipop
    public static void setImageCompat(ImageView imageView, Integer vectorResourceID, Integer imageResourceID) {
        // Picks the vector resource when DeviceUtil reports vector support and the raster resource
        // otherwise; a null id for the chosen branch leaves the image unchanged.
        if (DeviceUtil.supportVectorDrawable()) {
            if (vectorResourceID != null) {
                imageView.setImageResource(vectorResourceID);
            }
        }
        else {
            if (imageResourceID != null) {
                imageView.setImageResource(imageResourceID);
            }
        }
    }

    /**
     * Both branches tint with SRC_ATOP. With vector support, the drawable itself is filtered and
     * then set; otherwise the resource is set and the filter goes on the ImageView.
     */
    public static void setColoredDrawable(ImageView imageView, int drawableId, int colorId) {
        Context ctx = BaseApplication.getAppContext();
        if (DeviceUtil.supportVectorDrawable()) {
            Drawable mDrawable = ctx.getResources().getDrawable(drawableId);
            mDrawable.setColorFilter(ctx.getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
            imageView.setImageDrawable(mDrawable);
        } else {
            imageView.setImageResource(drawableId);
            imageView.setColorFilter(ctx.getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
        }
    }


    /**
     * Tints the given drawable in place and returns the same object; a null drawable returns null.
     */
    public static Drawable setColorFilterFromRes(Drawable drawable, @ColorRes int colorId) {
        if (drawable != null) {
            drawable.setColorFilter(BaseApplication.getAppContext().getResources().getColor(colorId), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = null;
        }
        return drawable;
    }
    public static Drawable setColorFilterFromRes(@DrawableRes int drawableId, @ColorRes int colorId) {
        Context ctx = BaseApplication.getAppContext();
        Drawable drawable = ctx.getResources().getDrawable(drawableId);
        int color = ctx.getResources().getColor(colorId);
        // A color value of 0, which is fully transparent black, returns null instead of a tinted
        // drawable.
        if (drawable != null && color != 0) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = null;
        }
        return drawable;
    }

    /**
     * As above, a null drawable or a color of 0 returns null; otherwise the drawable is tinted in
     * place and returned.
     */
    public static Drawable setColorFilter(Drawable drawable, int color) {
        if (drawable != null && color != 0) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable = null;
        }
        return drawable;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity activity, @ColorRes int colorId) {
        // Does nothing before Lollipop, where setStatusBarColor does not exist.
        if (!DeviceUtil.isPreLollipop()) {
            Window window = activity.getWindow();
            // The window only paints a status bar color when it draws the system bar backgrounds
            // itself, so this flag is set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void fadeIn(final View view, final SimpleAnimationListener listener) {
        // Cancels any running animation on the view so this fade starts cleanly from alpha 0
        // instead of fighting an earlier one.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setAlpha(1f);

                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void fadeOut(final View view, final SimpleAnimationListener listener) {
        view.animate().cancel();
        // Fades from the current alpha, so a view that is partly faded in ends sooner.
        view.animate()
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha is restored to 1 while the view is GONE, so a later
                        // setVisibility(VISIBLE) shows it fully opaque.
                        view.setAlpha(1f);
                        view.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void fadeOutIn(final View fadeOutView, final View fadeInView, final SimpleAnimationListener listener) {
        // The fade-in starts from the fade-out's end callback, so the two views never animate at
        // the same time; the caller's listener fires only after the fade-in ends.
        fadeOut(fadeOutView, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                UIUtil.fadeIn(fadeInView, listener);
            }
        });
    }

    /**
     * Reads actionBarSize from the context's theme; 0 is returned when the theme does not define
     * it.
     */
    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().
                obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray must be recycled after use, so the value is read into a local first.
        styledAttributes.recycle();

        return toolbarHeight;
    }
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own dimen by name; an id of 0 means the resource is absent, and
        // the height is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * MULTIPLY scales the indeterminate drawable's existing colors by the given color instead of
     * replacing them.
     */
    public static void setProgressColor(ProgressBar loadingProgress, @ColorRes int colorID) {
        int color = ResourceUtil.getColor(colorID);
        loadingProgress.getIndeterminateDrawable()
                .setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public static float getDensity() {
        Context ctx = BaseApplication.getAppContext();
        return  ctx.getResources().getDisplayMetrics().density;
    }
    public static float getScaledDensity() {
        Context ctx = BaseApplication.getAppContext();
        return  ctx.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The cast truncates: at density 2.0, 10.5 dp gives 21 px and 10.3 dp gives 20 px.
     */
    public static int dpToPX(float dp) {
        return (int) (dp * getDensity());
    }
    public static float pxToDP(float px) {
        return px / getDensity();
    }
    public static int spToPX(float sp) {
        return (int) (sp * getScaledDensity());
    }
    public static float pxToSP(float px) {
        return px / getScaledDensity();
    }
    /**
     * Converts through whole pixels, so at density 2.0 and scaledDensity 2.6, 10 dp becomes 20 px
     * and then about 7.69 sp.
     */
    public static float dpToSP(float dp) {
        return pxToSP(dpToPX(dp));
    }
    public static float spToDP(float sp) {
        return pxToDP(spToPX(sp));
    }

    /**
     * Counts how many items of the given pixel width fit across the screen, rounded down: 1080 px
     * wide with 300 px items gives 3.6, so 3.
     */
    public static int getItemPerRow(int ItemWidthInPX) {
        int Width = DeviceUtil.getScreenWidth();
        float ItemWidth = ItemWidthInPX;
        // Math.round on a double returns a long, so ConvertorUtil turns it into an Integer for the
        // return.
        return ConvertorUtil.convert(Math.round(Math.floor(Width / ItemWidth)), Integer.class);
    }

    /**
     * The item height is converted to dp so it can be compared with the screen height in dp.
     */
    public static int getItemPerPage(int ItemPerRow, int ItemHeightInPX) {
        float Height = DeviceUtil.getScreenHeightInDp();
        float Width = DeviceUtil.getScreenWidthInDp();
        float ItemHeight = UIUtil.pxToDP(ItemHeightInPX);

        // Rows that fit on screen, rounded down: a 640 dp screen with 200 px items at density 2.0
        // (100 dp) gives 6.
        int ItemPerHeight = ConvertorUtil.convert(Math.round(Math.floor(Height / ItemHeight)), Integer.class);

        // Narrow screens of 400 dp or less ask for two screens' worth of items; with 6 rows of 2
        // that is 24. Wider screens get one screen plus two extra rows, 12 + 4 = 16.
        if (Width <= 400) {
            return ItemPerHeight * ItemPerRow * 2;
        }
        else
        {
            return (ItemPerHeight * ItemPerRow) + (ItemPerRow * 2);
        }
    }

    /**
     * Callback for getOverflowButtonView: it receives either the overflow view or a failure, once
     * per call.
     */
    public interface getOverflowMenuListener {
        public void onOverflowMenuAvailable(AppCompatImageView overflowView);
        public void onFailed();
    }
    /**
     * Reads the Toolbar's private navigation button field by reflection; if the field is missing
     * or not yet set, this returns null, and any exception is logged.
     */
    public static ImageButton getNavButtonView(Toolbar toolbar) {
        ImageButton navButtonView = null;

        try {
            Field f = Toolbar.class.getDeclaredField("mNavButtonView");
            f.setAccessible(true);
            navButtonView = (ImageButton) f.get(toolbar);
        } catch (Exception ex) {
            MessageUtil.logEx(ex);
        }

        return navButtonView;
    }
    /**
     * Finds the toolbar's overflow button by content description after the next layout pass and
     * reports it through the listener. The description string must match the overflow button's
     * content description.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void getOverflowButtonView(Activity activity, @StringRes int overflowDescriptionRes, final getOverflowMenuListener listener) {
        try {
            final String overflowDescription = activity.getString(overflowDescriptionRes);
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            // The search runs on a global layout callback because the overflow button only exists
            // in the view tree after layout.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final ArrayList<View> outViews = new ArrayList<View>();
                    decorView.findViewsWithText(outViews, overflowDescription,
                            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    if (outViews.isEmpty()) {
                        // The listener is removed on the first callback either way, so if the
                        // button is not present after that layout pass, onFailed is reported and
                        // there is no retry.
                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (listener != null)
                        {
                            listener.onFailed();
                        }
                    } else {
                        // Takes the first view with a matching description and assumes it is an
                        // AppCompatImageView.
                        AppCompatImageView overflow = (AppCompatImageView) outViews.get(0);

                        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (listener != null)
                        {
                            listener.onOverflowMenuAvailable(overflow);
                        }
                    }
                }
            });
        }
        catch (Exception ex)
        {
            MessageUtil.logEx(ex);
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    /**
     * Linear blend: proportion 0 gives a, 1 gives b, 0.5 gives the midpoint.
     */
    private static float interpolate(float a, float b, float proportion) {
        return (a + ((b - a) * proportion));
    }

    /** Returns an interpolated color, between <code>a</code> and <code>b</code> */
    public static int interpolateColor(int a, int b, float proportion) {
        // Hue, saturation and value are blended one by one, with the results written back into
        // hsvb, which then holds the blended color.
        float[] hsva = new float[3];
        float[] hsvb = new float[3];
        Color.colorToHSV(a, hsva);
        Color.colorToHSV(b, hsvb);
        // Hue is blended linearly, not by the shorter way round the color wheel: hues 350 and 10
        // at proportion 0.5 give 180, not 0.
        for (int i = 0; i < 3; i++) {
            hsvb[i] = interpolate(hsva[i], hsvb[i], proportion);
        }
        // HSVToColor without an alpha argument returns a fully opaque color, so the alpha of a and
        // b is dropped.
        return Color.HSVToColor(hsvb);
    }

    /**
     * Keeps the color's RGB bits and replaces its alpha with Alpha scaled to 0–255.
     */
    public static int adjustColorAlpha(int opaqueColor, float Alpha) {
        // Truncates: 0.5 gives 127 (0x7F), and 1.0 gives 255.
        int finalAlpha = (int) (Alpha * 255);
        int white = 0xFFFFFF;
        // Masks off the old alpha byte so the new one can be OR-ed into the top 8 bits.
        int opaque = opaqueColor & white;
        int shiftedAlpha = opaque | (finalAlpha << 24);

        return shiftedAlpha;
    }

    /**
     * Resolves the drawable through the application context and renders it with the overload
     * below.
     */
    public static Bitmap getBitmap(@DrawableRes int resource) {
        Context ctx = BaseApplication.getAppContext();
        Drawable drawable = ctx.getResources().getDrawable(resource);
        return  getBitmap(drawable);
    }
    public static Bitmap getBitmap(Drawable drawable) {
        Canvas canvas = new Canvas();
        // The bitmap uses the drawable's intrinsic size; a drawable with no intrinsic size reports
        // -1, and createBitmap rejects sizes below 1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Flattens a view tree depth-first: a group appears before its children, and each child's
     * subtree follows in child order. A group with A and B as leaf children gives [group, A, B]; a
     * leaf returns a list with only itself.
     */
    public static ArrayList<View> getAllChildren(View v) {

        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<View>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<View>();

        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {

            View child = vg.getChildAt(i);

            ArrayList<View> viewArrayList = new ArrayList<View>();
            // The group is added only while handling its first child, so a ViewGroup with no
            // children returns an empty list that does not include the group itself.
            if (i == 0) {
                viewArrayList.add(v);
            }
            viewArrayList.addAll(getAllChildren(child));

            result.addAll(viewArrayList);
        }
        return result;
    }

}
