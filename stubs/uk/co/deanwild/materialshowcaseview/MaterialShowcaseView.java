/*
 * Shows its content and dismiss texts centred in a full-screen overlay added to the activity's
 * decor view, optionally after a delay; a dismiss click, or an ACTION_UP when dismissOnTouch is
 * set, removes it, records its single-use id in shared preferences and runs the callback a
 * sequence registers.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for MaterialShowcaseView (the library is not served by any registry): a mask over the
 * activity that shows its text beside the target view and a dismiss text; a view with a
 * single-use id is shown once, and the id is remembered until resetAll.
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFS_NAME = "material_showcaseview_prefs";

    private View target;
    private String singleUseId;
    private long delay;
    private boolean dismissOnTouch;
    private Runnable onDismissed;
    private final TextView contentView;
    private final TextView dismissView;

    public MaterialShowcaseView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        contentView = new TextView(context);
        contentView.setId(R.id.tv_content);
        contentView.setTextColor(Color.WHITE);
        dismissView = new TextView(context);
        dismissView.setId(R.id.tv_dismiss);
        dismissView.setTextColor(Color.YELLOW);
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.setGravity(Gravity.CENTER);
        dismissView.setGravity(Gravity.CENTER);
        box.addView(contentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        box.addView(dismissView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void resetAll(Context context) {
        prefs(context).edit().clear().apply();
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    public boolean show(final Activity activity) {
        if (singleUseId != null && prefs(activity).getBoolean(singleUseId, false))
            return false;
        postOrRun(activity, new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    int[] location = new int[2];
                    target.getLocationInWindow(location);
                    // This only pads the text down to the target's bottom edge and draws no shape
                    // around the target, unlike the library, which cuts a highlight out of the
                    // mask over it.
                    setPadding(0, location[1] + target.getHeight(), 0, 0);
                }
                ((ViewGroup) activity.getWindow().getDecorView()).addView(MaterialShowcaseView.this,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        });
        return true;
    }

    private void postOrRun(Activity activity, Runnable runnable) {
        if (delay > 0)
            activity.getWindow().getDecorView().postDelayed(runnable, delay);
        else
            runnable.run();
    }

    private void dismiss() {
        if (singleUseId != null)
            prefs(getContext()).edit().putBoolean(singleUseId, true).apply();
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
        if (onDismissed != null)
            onDismissed.run();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP)
            dismiss();
        return true;
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissView.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentView.setText(text);
            return this;
        }

        public Builder setDelay(int delay) {
            view.delay = delay;
            return this;
        }

        public Builder singleUse(String singleUseId) {
            view.singleUseId = singleUseId;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.setBackgroundColor(colour);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
