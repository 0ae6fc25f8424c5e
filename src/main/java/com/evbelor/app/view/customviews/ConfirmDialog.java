/*
 * Confirmation dialog showing a message, an optional font icon and two buttons labelled from
 * strings or string resources, with yes and no as defaults. Icon settings must be made before
 * onCreate runs, because onCreate reads showIcon, iconText and iconColor only once. The listener,
 * however, is read at click time. Either button first dismisses the dialog and then, if a listener
 * was added, reports which button was pressed.
 */
package com.evbelor.app.view.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evbelor.app.R;
import com.joanzapata.iconify.widget.IconTextView;

public class ConfirmDialog extends Dialog {
    private String mMsg = "";
    private String mPosTitle = "";
    private String mNegTitle = "";
    private boolean showIcon = false;
    private int iconColor = 0;
    private String iconText = "";
    private ConfirmDialogListener mListener;
    /**
     * Kept so that setIcon can resolve colour resources after construction.
     */
    Context ctx;

    public ConfirmDialog(Context context, String message, String positiveButtonTitle, String negativeButtonTitle) {
        super(context);
        ctx = context;
        mMsg = message;
        mPosTitle = positiveButtonTitle;
        mNegTitle = negativeButtonTitle;
    }

    /**
     * A null resource id falls back to the yes or no string for that button; for example, passing
     * (ctx, msg, R.string.ok, null) gives an OK label from R.string.ok and a cancel label from
     * R.string.no.
     */
    public ConfirmDialog(Context context, String message, @StringRes Integer positiveButtonTitle, @StringRes Integer negativeButtonTitle) {
        this(context, message,
                (positiveButtonTitle != null) ? context.getResources().getString(positiveButtonTitle) : context.getResources().getString(R.string.yes),
                (negativeButtonTitle != null) ? context.getResources().getString(negativeButtonTitle) : context.getResources().getString(R.string.no)
        );
    }

    public ConfirmDialog(Context context, String message) {
        this(context, message,
                context.getResources().getString(R.string.yes),
                context.getResources().getString(R.string.no)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_confirm);
        TextView txt = (TextView) findViewById(R.id.textView);
        txt.setText(mMsg);
        // Unless setIcon was called with usable values, the icon view keeps whatever visibility
        // the layout gives it.
        IconTextView icon = (IconTextView) findViewById(R.id.textView1);
        if (showIcon) {
            icon.setText(iconText);
            icon.setTextColor(iconColor);
            icon.setVisibility(View.VISIBLE);
        }
        Button ok = (Button) findViewById(R.id.btnOk);
        ok.setText(mPosTitle);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null)
                    mListener.onPositiveClicked();
            }
        });

        Button no = (Button) findViewById(R.id.btnCancel);
        no.setText(mNegTitle);
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null)
                    mListener.onNegativeClicked();
            }
        });
    }

    public void setIcon(String fontIcon, @ColorRes int colorRes) {
        // Both a non-empty icon text and a non-zero colour resource are needed; otherwise the call
        // is ignored and earlier icon state is kept. A null fontIcon throws here.
        if (!fontIcon.isEmpty() && colorRes != 0) {
            showIcon = true;
            iconText = fontIcon;
            // Resolved to an actual colour value now, because onCreate passes it straight to
            // setTextColor.
            iconColor = ctx.getResources().getColor(colorRes);
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void addListener(ConfirmDialogListener listener) {
        mListener = listener;
    }

    public interface ConfirmDialogListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }
}
