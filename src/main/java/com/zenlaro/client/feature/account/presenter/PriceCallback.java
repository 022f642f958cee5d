/*
 * Fills the price view carried by a PriceEvent once the price request returns, and makes that view
 * tappable only after a failure.
 */
package com.zenlaro.client.feature.account.presenter;

import android.text.Html;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.account.PriceEvent;
import com.zenlaro.client.model.bean.account.result.Price;
import com.zenlaro.client.model.callback.ResultCallback;

class PriceCallback implements ResultCallback {

	final OrderPresenter presenter;
	final PriceEvent event;

	PriceCallback(OrderPresenter presenter, PriceEvent event) {
		this.presenter = presenter;
		this.event = event;
	}

	@Override
	public void onResult(Object resultData) {
		if (presenter.isViewAttached()) {
			final Price price = (Price) resultData;
			// A description such as "2 months free" becomes the suffix " (2 months free)"; an
			// empty or null description adds nothing.
			final String priceDes = !TextUtils.isEmpty(price.data.des) ? " (" + price.data.des + ")" : "";
			// The total fee is formatted to two decimals, and the resulting string is parsed as
			// HTML before display.
			event.priceView.setText(Html.fromHtml(ResourceHelper.getStringFormatted(R.string.payment_price, ResourceHelper.formatTwoDecimals(price.data.totalFee), priceDes)));
			// After a price is shown, the view no longer reacts to taps.
			event.priceView.setClickable(false);
		}
	}

	@Override
	public void onStatus(boolean succeed, int code, String message) {
		if (presenter.isViewAttached()) {
			// Lets the user tap the price text to request it again
			event.priceView.setText(R.string.payment_get_price_error);
			event.priceView.setClickable(true);
		}
	}
}
