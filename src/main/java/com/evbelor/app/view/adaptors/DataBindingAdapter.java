/*
 * Static binding adapters that data binding calls when layout XML sets the attributes named in
 * each annotation. They cover view sizes, colours, icon-aware text, remote images, price text,
 * tinted side drawables, input errors, a discount list and animated visibility.
 */
package com.evbelor.app.view.adaptors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.design.widget.TextInputLayout;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.evbelor.app.R;
import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.network.ImageLoader;
import com.evbelor.app.extras.network.ImageScaleType;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Discount;
import com.joanzapata.iconify.Iconify;

import ir.gallelia.mtplibrary.utils.ResourceUtil;
import ir.gallelia.mtplibrary.utils.StringUtil;
import ir.gallelia.mtplibrary.utils.UIUtil;

import java.util.ArrayList;

public class DataBindingAdapter {

    @BindingAdapter("dateTime")
    public static void setDateTime(CountdownView countdownView, long remainDateInMil) {
        // The countdown starts only for a positive remaining time; for zero or a negative value
        // the view is left as it is.
        if (remainDateInMil > 0)
            countdownView.start(remainDateInMil);
    }

    @BindingAdapter("width")
    public static void setWidth(View view, Float width) {
        // The boxed Float lets a null binding value skip the change. intValue truncates, so 120.7
        // becomes 120.
        if (view != null && width != null)
            view.getLayoutParams().width = width.intValue();
    }

    @BindingAdapter("height")
    public static void setHeight(View view, Float height) {
        if (view != null && height != null)
            view.getLayoutParams().height = height.intValue();
    }

    @BindingAdapter("percWidth")
    public static void setFormPercentageWidth(View view, @DimenRes int percWidth) {
        if (view != null) {
            // The dimension resource is read as a fraction of the screen width, and the horizontal
            // margins are then subtracted. For example, 0.8 on a 1080 px screen with 16 px margins
            // gives 864 - 16 - 16 = 832. The cast requires MarginLayoutParams.
            float ww = ResourceUtil.getDimenValue(percWidth);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            int marginLeft = lp.leftMargin;
            int marginRight = lp.rightMargin;
            double w = (ww * MyApplication.getDeviceInfo().getScreenWidth()) - marginLeft - marginRight;
            view.getLayoutParams().width = (int) w;
        }
    }

    @BindingAdapter("bgColorHex")
    public static void setBgColorHex(View view, String color) {
        // The colour comes without the leading '#', so "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (view != null && color != null && !color.isEmpty())
            view.setBackgroundColor(Color.parseColor("#" + color));
    }

    @BindingAdapter("android:text")
    public static void setButtonText(Button view, String text) {
        // Clearing the transformation method stops transforms such as all-caps from changing the
        // text that Iconify.compute builds with icon glyphs. This variant passes a null text on to
        // Iconify, whereas the TextView variant skips null.
        if (view instanceof Button) {
            Context ctx = view.getContext();
            view.setTransformationMethod(null);
            view.setText(
                    Iconify.compute(ctx, text, view));
        }

    }

    @BindingAdapter("android:text")
    public static void setTVText(TextView view, String text) {
        if (view instanceof TextView) {
            Context ctx = view.getContext();
            // A null text leaves the current text in place.
            if (text != null) {
                view.setTransformationMethod(null);
                view.setText(
                        Iconify.compute(ctx, text, view));
            }
        }

    }

    @BindingAdapter("android:addTextChangedListener")
    public static void addTextChangedListener(EditText edit, TextWatcher watcher) {
        // A null watcher is ignored. Each non-null call adds one more listener and removes none.
        if (watcher != null)
            edit.addTextChangedListener(watcher);
    }

    @BindingAdapter(requireAll = false, value = {"imageUrl", "imageWidth", "scaleType", "imageLoader", "placeHolder", "thumbnail", "callback"})
    public static void loadImageFromUrl(ImageView view, String imageUrl, float imageWidth, ImageScaleType scaleType,
                                        ImageLoader imageLoader, Boolean placeHolder, Boolean thumbnail, NetworkApi.ImageLoaderCallBack callBack) {
        // Because requireAll is false, unset attributes arrive as null, or 0 for imageWidth. Only
        // the URL is checked before loading, and a null or empty URL leaves the image unchanged.
        if (view != null && imageUrl != null && !imageUrl.isEmpty())
            NetworkApi.loadImageFromUrl(view, imageUrl, imageWidth, scaleType, imageLoader, placeHolder, thumbnail, callBack);
    }

    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("width")
    public static void setWidth(View view, int width) {
        // The int overload of "width" has no null check and uses the value as pixels directly.
        view.getLayoutParams().width = width;
    }

    @BindingAdapter("price")
    public static void setPrice(TextView view, long price) {
        // The price is formatted with thousand separators and then placed into the price_format
        // string resource.
        String s = String.format(view.getContext().getString(R.string.price_format), StringUtil.thousandSeparator(price));
        view.setText(s);
    }

    @BindingAdapter("oldPrice")
    public static void setOldPrice(TextView view, long oldPrice) {
        String s = String.format(view.getContext().getString(R.string.price_format), StringUtil.thousandSeparator(oldPrice));
        view.setText(s);
        // The strike-through flag is ORed with the existing paint flags, so other flags are kept.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @BindingAdapter(requireAll = false, value = {"android:drawableRight", "android:drawableTint"})
    public static void setEditTextDrawableRight(View view, Drawable drawableRight, Integer drawableTint) {
        Drawable rightDrw = drawableRight;
        // drawableTint is boxed so that a missing tint leaves the drawable unfiltered. Views other
        // than EditText or Button are left unchanged.
        if (drawableTint != null)
            rightDrw = UIUtil.setColorFilter(rightDrw, drawableTint);
        if (view instanceof EditText)
            ((EditText) view).setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrw, null);
        else if (view instanceof Button)
            ((Button) view).setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrw, null);
    }

    @BindingAdapter(requireAll = false, value = {"android:drawableLeft", "android:drawableTint"})
    public static void setEditTextDrawableLeft(View view, Drawable drawableLeft, Integer drawableTint) {
        Drawable leftDrw = drawableLeft;
        if (drawableTint != null)
            leftDrw = UIUtil.setColorFilter(leftDrw, drawableTint);
        if (view instanceof EditText)
            ((EditText) view).setCompoundDrawablesWithIntrinsicBounds(leftDrw, null, null, null);
        else if (view instanceof Button)
            ((Button) view).setCompoundDrawablesWithIntrinsicBounds(leftDrw, null, null, null);
    }

    @BindingAdapter("error")
    public static void setError(TextInputLayout view, String error) {
        // A null or empty error both end as setError("").
        if (error != null && !error.isEmpty())
            view.setError(error);
        else
            view.setError("");
    }

    //========================================= list ========================================================

    @BindingAdapter("discountList")
    public static void bindDiscountList(ListView view, ArrayList<Discount> list) {
        // A null list keeps whatever adapter the ListView already has. Otherwise a new
        // DiscountListAdapter replaces it on every call.
        if (list != null) {
            DiscountListAdapter adapter = new DiscountListAdapter(list);
            view.setAdapter(adapter);
        }
    }

    //=========================== Animation ==================================================

    @BindingAdapter("fadeVisible")
    public static void setFadeVisible(final View view, boolean visible) {
        // The view's tag marks whether the view has been bound before, so any non-null tag set
        // elsewhere counts as already seen. The first binding sets visibility at once with no
        // fade; later bindings animate.
        if (view.getTag() == null) {
            view.setTag(true);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // Cancelling first keeps a fade that is still running from overlapping the new one.
            view.animate().cancel();

            if (visible) {
                view.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 so the fade in always starts from fully transparent.
                view.setAlpha(0.f);
                view.animate()
                        .alpha(1.0f)
                        .setListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setAlpha(1.0f);
                            }
                        });
            } else {
                view.animate()
                        .alpha(0.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Alpha is put back to 1 once the view is gone, so it is opaque
                                // again if its visibility is later changed without this fade.
                                view.setAlpha(1.0f);
                                view.setVisibility(View.GONE);
                            }
                        });
            }
        }
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, boolean visible) {
        // False maps to GONE, not INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
