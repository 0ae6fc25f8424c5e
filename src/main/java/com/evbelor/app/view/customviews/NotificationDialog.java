/*
 * Dialog that shows a NotificationData through a data-bound layout with an OK button and a cancel
 * button. The binding's callback and the OK button both dismiss the dialog and then call
 * onPositiveClicked if a listener was added, while cancel only dismisses. The listener is read at
 * click time, so addListener can be called before or after the dialog is shown.
 */
package com.evbelor.app.view.customviews;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.evbelor.app.R;
import com.evbelor.app.databinding.DialogNotificationBinding;
import com.evbelor.app.model.NotificationData;
import com.evbelor.app.model.interfaces.ItemClickHandler;

public class NotificationDialog extends Dialog {
    private NotificationDialogListener mListener;
    Context ctx;
    private NotificationData mData;


    public NotificationDialog(Context context, NotificationData data) {
        super(context);
        ctx = context;
        mData = data;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with no parent, because the dialog has no container until setContentView takes
        // the root.
        final DialogNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_notification, null, false);
        setContentView(binding.getRoot());

        binding.setData(mData);
        // Handler the layout can call from its bound views, acting the same as OK; the clicked
        // view and item are ignored.
        binding.setCallback(new ItemClickHandler() {
            @Override
            public void onItemClick(View view, Object item) {
                dismiss();
                if (mListener != null)
                    mListener.onPositiveClicked();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null)
                    mListener.onPositiveClicked();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only one listener is held; a later call replaces it, and passing null turns callbacks off.
     */
    public void addListener(NotificationDialogListener listener) {
        mListener = listener;
    }

    public interface NotificationDialogListener {
        void onPositiveClicked();
    }


}
