package com.galtatec.lib_common.sweetalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import com.galtatec.lib_common.databinding.AlertDialogBinding;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * The app's alert dialog (layout alert_dialog): a title, a content text or a custom view, an icon for
 * its type and up to two buttons. Setters may be called before or after show() and can be chained.
 * A button without a listener dismisses the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int CUSTOM_IMAGE_TYPE = 4;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final AlertDialogBinding binding;
    private int alertType;
    private OnSweetClickListener confirmClickListener;
    private OnSweetClickListener cancelClickListener;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AlertDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.titleText.setVisibility(View.GONE);
        binding.contentText.setVisibility(View.GONE);
        binding.customViewContainer.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.neutralButton.setVisibility(View.GONE);
        binding.isSkipCb.setVisibility(View.GONE);
        changeAlertType(alertType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public int getAlertType() {
        return alertType;
    }

    /** Shows the icon of the type (error, success, warning, custom image, progress) and hides the others. */
    public SweetAlertDialog changeAlertType(int alertType) {
        this.alertType = alertType;
        binding.errorFrame.setVisibility(alertType == ERROR_TYPE ? View.VISIBLE : View.GONE);
        binding.successFrame.setVisibility(alertType == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
        binding.warningFrame.setVisibility(alertType == WARNING_TYPE ? View.VISIBLE : View.GONE);
        binding.customImage.setVisibility(alertType == CUSTOM_IMAGE_TYPE ? View.VISIBLE : View.GONE);
        binding.progressDialog.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        binding.loading.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setTitleText(String text) {
        binding.titleText.setText(text);
        binding.titleText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setTitleTextColor(int color) {
        binding.titleText.setTextColor(color);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        binding.contentText.setText(text);
        binding.contentText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** As setContentText, with the text aligned by gravity (e.g. to the start for a long explanation). */
    public SweetAlertDialog setContentText(String text, int gravity) {
        binding.contentText.setGravity(gravity);
        return setContentText(text);
    }

    /** Puts the view (e.g. an input form) under the title in place of any earlier one. */
    public SweetAlertDialog setCustomView(View view) {
        binding.customViewContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            binding.customViewContainer.addView(view);
        }
        binding.customViewContainer.setVisibility(view == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        binding.confirmButton.setText(text);
        binding.confirmButton.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmButton(String text, OnSweetClickListener listener) {
        setConfirmText(text);
        return setConfirmClickListener(listener);
    }

    public SweetAlertDialog setCancelButton(String text, OnSweetClickListener listener) {
        binding.cancelButton.setText(text);
        binding.cancelButton.setVisibility(View.VISIBLE);
        cancelClickListener = listener;
        return this;
    }

    /** The spinning wheel of the progress type, e.g. to set its colour. */
    public ProgressWheel getProgressHelper() {
        return binding.progressWheel;
    }

    /** The "skip this version" check box, hidden until shown; for the update prompt. */
    public CheckBox getSkipCheckBox() {
        return binding.isSkipCb;
    }

    @Override
    public void onClick(View v) {
        OnSweetClickListener listener = v == binding.confirmButton ? confirmClickListener : cancelClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }
}
