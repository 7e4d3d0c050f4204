/*
 * Shows a general message dialog with a positive button and an optional negative one, and reports
 * the choice through an optional DialogCommonInterface. Constructor arguments choose whether the
 * negative button is shown and which labels replace the layout's defaults; onCreate builds the
 * view and applies them. Whether a button press closes the dialog depends on both whether a
 * listener is set and whether a custom label was given.
 */
package com.fentalio.cinema.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.cinema.R;
import com.fentalio.cinema.callback.DialogCommonInterface;
import com.fentalio.cinema.databinding.DialogCommonBinding;
import com.fentalio.cinema.utils.CommonUtil;

public class DialogCommon extends Dialog {
    private DialogCommonBinding binding;
    Context context;
    DialogCommonInterface commonInterface;
    /**
     * Defaults to false in the two shorter constructors, which hides the negative button and its
     * divider.
     */
    private boolean showCancel;
    private String positiveText;
    private String negativeText;

    public DialogCommon(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public DialogCommon(Context context, boolean showCancel) {
        super(context, R.style.Dialog);
        this.showCancel = showCancel;
        this.context = context;
    }

    public DialogCommon(Context context, boolean showCancel, DialogCommonInterface commonInterface) {
        super(context, R.style.Dialog);
        this.showCancel = showCancel;
        this.context = context;
        this.commonInterface = commonInterface;
    }

    /**
     * negativeText comes before positiveText in the parameter order.
     */
    public DialogCommon(Context context, boolean showCancel, DialogCommonInterface commonInterface, String negativeText, String positiveText) {
        super(context, R.style.Dialog);
        this.showCancel = showCancel;
        this.context = context;
        this.commonInterface = commonInterface;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false); // 点击Dialog外部区域不关闭Dialog
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false);
        setContentView(binding.getRoot());
        setUiBeforeShow();
    }

    public void setUiBeforeShow() {
        if (showCancel) {
            binding.negativeButton.setVisibility(View.VISIBLE);
            binding.viewDivider.setVisibility(View.VISIBLE);
        } else {
            binding.negativeButton.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
        }
        // Null or empty labels keep the layout's default button text.
        if (CommonUtil.isNotNull(negativeText)) {
            binding.negativeButton.setText(negativeText);
        }
        if (CommonUtil.isNotNull(positiveText)) {
            binding.positiveButton.setText(positiveText);
        }
        // Lets a long message scroll inside tvMessage.
        binding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener and a custom label the dialog closes before the callback; with a
                // listener but no custom label it stays open and the listener must close it; with
                // no listener the press only closes it.
                if (commonInterface != null) {
                    if (CommonUtil.isNotNull(positiveText)) {
                        dismiss();
                    }
                    commonInterface.dialogCommonConfirm();
                } else {
                    dismiss();
                }
            }
        });
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonInterface != null) {
                    // Same rule as the positive button, keyed on negativeText.
                    if (CommonUtil.isNotNull(negativeText)) {
                        dismiss();
                    }
                    commonInterface.dialogCommonCancel();
                } else {
                    dismiss();
                }
            }
        });
        // Initial focus goes to the negative button when it is shown, otherwise to the positive
        // one.
        if (showCancel) {
            binding.negativeButton.requestFocus();
        } else {
            binding.positiveButton.requestFocus();
        }
    }

    /**
     * binding is set only in onCreate, so this must be called after show(); an earlier call hits a
     * null binding.
     */
    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is reported as unhandled and super is skipped, so the dialog's default back
            // handling never runs and back does not close it; other keys go to the default
            // handling.
            case KeyEvent.KEYCODE_BACK:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
