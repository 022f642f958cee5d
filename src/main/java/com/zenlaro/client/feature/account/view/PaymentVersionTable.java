/*
 * Collapsible panel that stays hidden until a comparison image arrives. A TableImageLoadedEvent on
 * the default EventBus reaches onEvent while the panel is attached to a window, and setTableImage
 * then shows the panel, sizes the image and fills in the customer-service link. Tapping the header
 * toggles the detail section.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.span.UrlSpan;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.TableImageLoadedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentVersionTable extends LinearLayout {

    @Bind(R.id.arrow) ImageView mArrow;
    @Bind(R.id.detail) LinearLayout mDetail;
    @Bind(R.id.table_image) ImageView mTableImage;
    @Bind(R.id.customer_service) TextView mCustomerService;

    public PaymentVersionTable(Context context) {
        this(context, null);
    }

    public PaymentVersionTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentVersionTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root puts the layout's children inside the table, so
        // ButterKnife.bind can find them right after.
        LayoutInflater.from(context).inflate(R.layout.payment_version_table, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceHelper.getColor(R.color.common_white_color_alpha_100));
        setVisibility(GONE);
    }

    public void setTableImage(Bitmap bitmap) {
        setVisibility(VISIBLE);
        mTableImage.setImageBitmap(bitmap);

        LinearLayout.LayoutParams params = (LayoutParams) mTableImage.getLayoutParams();
        // The height follows the bitmap's aspect ratio at a fixed pixel width, so width 600 with a
        // 400x300 bitmap gives 600*300/400 = 450.
        params.height = (int) ((float) (params.width * bitmap.getHeight()) / bitmap.getWidth());

        String text = ResourceHelper.getString(R.string.payment_version_table_customer_service);
        // The span below needs text at least four characters long, or its start index goes
        // negative and setSpan throws.
        SpannableString spannableString = new SpannableString(text);
        // the last four characters of the text are the clickable link
        spannableString.setSpan(new UrlSpan(getContext(), "order_create", false), text.length() - 4, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCustomerService.setText(spannableString);
        // LinkMovementMethod routes taps to the UrlSpan, and the transparent highlight hides the
        // tap background.
        mCustomerService.setMovementMethod(LinkMovementMethod.getInstance());
        mCustomerService.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.header)
    public void onClick() {
        // The detail section's visibility is the only toggle state, and the arrow follows it; the
        // analytics event fires only on expand.
        if (mDetail.getVisibility() == VISIBLE) {
            mArrow.setImageResource(R.drawable.arrow_down);
            mDetail.setVisibility(GONE);
        } else {
            UmengHelper.trackEvent("show_compare_table");
            mArrow.setImageResource(R.drawable.arrow_up);
            mDetail.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because registration is tied to window attachment, an event posted while the table is
        // detached is missed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TableImageLoadedEvent event) {
        // With no threadMode set, this runs on the posting thread, and setTableImage touches
        // views, so the event must be posted from the UI thread.
        setTableImage(event.bitmap);
    }

}
