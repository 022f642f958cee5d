package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.zenlaro.client.R;

/**
 * Spinner shown while a request runs. Callers show and dismiss it themselves.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
