// Stand-in for the Geetest captcha sign-in service: shows the challenge it is given and hands back a result in Geetest's shape.
package com.zenlaro.client.common.geetest;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.common.util.CustomIdUtils;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Captcha dialog built from the verify_code data ("gt", "challenge"). It shows itself once a
 * listener is set; confirming hands back geetest_challenge, geetest_validate and geetest_seccode.
 */
public class GtDialog extends Dialog {

    public interface GtListener {
        void gtResult(boolean success, String result);

        void gtCallClose();

        void gtCallReady(Boolean ready);

        void gtError();
    }

    private final String challenge;
    private GtListener listener;

    public GtDialog(Context context, JSONObject params) {
        super(context);
        challenge = params.optString("challenge");

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        TextView prompt = new TextView(context);
        prompt.setText("请点击按钮完成验证");
        content.addView(prompt);

        Button verifyButton = new Button(context);
        verifyButton.setText("验证");
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });
        content.addView(verifyButton);
        setContentView(content);

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.gtCallClose();
                }
            }
        });
    }

    /**
     * Data without a challenge cannot be shown, so the listener hears gtError instead.
     */
    public void setGtListener(GtListener listener) {
        this.listener = listener;
        if (TextUtils.isEmpty(challenge)) {
            listener.gtError();
            return;
        }
        show();
        listener.gtCallReady(true);
    }

    private void verify() {
        dismiss();
        try {
            // The validate value is the MD5 hex of the challenge.
            String validate = CustomIdUtils.md5(challenge);
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
            listener.gtResult(true, result.toString());
        } catch (JSONException e) {
            listener.gtResult(false, e.getMessage());
        }
    }
}
