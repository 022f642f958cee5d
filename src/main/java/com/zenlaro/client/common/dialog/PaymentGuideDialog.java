/*
 * Builds a guide dialog with an icon, a title, a message, a close button and up to two action
 * buttons, all filled in through setters after construction. Text setters take strings or resource
 * ids and parse them as HTML, so markup such as bold tags works, and literal angle brackets or
 * ampersands must be escaped. The close button is the only view that dismisses the dialog by
 * itself.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class PaymentGuideDialog extends Dialog implements View.OnClickListener {
    private ImageView icon;
    private ImageView closeButton;
    private TextView titleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;

    public PaymentGuideDialog(Context context) {
        super(context, R.style.TransparentDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.payment_guide_dialog_view, null);
        icon = (ImageView) view.findViewById(R.id.icon);
        closeButton = (ImageView) view.findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (TextView) view.findViewById(R.id.message);
        leftButton = (Button) view.findViewById(R.id.left_button);
        rightButton = (Button) view.findViewById(R.id.right_button);
        // The content width is fixed to the x600 dimension and the height wraps its content,
        // whatever size the layout root declares.
        setContentView(view, new ViewGroup.LayoutParams(
                ResourceHelper.getDimensionPixelSize(R.dimen.x600), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setIconResource(int resId) {
        icon.setImageResource(resId);
    }

    public void setIconDrawable(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    /**
     * Overrides Dialog.setTitle so a resource title goes into the dialog's own title view, not the
     * window title.
     */
    @Override
    public void setTitle(int resId) {
        setTitleText(ResourceHelper.getString(resId));
    }

    public void setTitleText(String title) {
        titleView.setText(Html.fromHtml(title));
    }

    public void setMessageResource(int resId) {
        setMessageText(ResourceHelper.getString(resId));
    }

    public void setMessageText(String message) {
        messageView.setText(Html.fromHtml(message));
    }

    public void setLeftButtonResource(int resId, View.OnClickListener listener) {
        setLeftButtonText(ResourceHelper.getString(resId), listener);
    }

    /**
     * Forces the button visible whatever its layout visibility, and replaces any earlier listener;
     * a click does not dismiss the dialog unless the listener does so.
     */
    public void setLeftButtonText(String title, View.OnClickListener listener) {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(Html.fromHtml(title));
        leftButton.setOnClickListener(listener);
    }

    public void setRightButtonResource(int resId, View.OnClickListener listener) {
        setRightButtonText(ResourceHelper.getString(resId), listener);
    }

    /**
     * Same rules as the left button.
     */
    public void setRightButtonText(String title, View.OnClickListener listener) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(Html.fromHtml(title));
        rightButton.setOnClickListener(listener);
    }

    /**
     * Only the close button is registered with this listener, so every call here comes from it.
     */
    @Override
    public void onClick(View v) {
        this.dismiss();
    }

}
