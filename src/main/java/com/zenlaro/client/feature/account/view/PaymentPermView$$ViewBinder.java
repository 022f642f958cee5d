/*
 * Wires PaymentPermView's annotated fields and click handling to the views of its layout. bind
 * looks up each id in source, casts the view to the field's declared type and stores it on target.
 * The price and submit_order views also get click listeners built from this binder and target.
 * unbind clears the stored references, so bind must run before the target's fields are read.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.CountChangeView;

public class PaymentPermView$$ViewBinder<T extends PaymentPermView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the given description when the id is
   * absent from source. A layout missing any of these ids therefore breaks binding here rather
   * than leaving a null field. castView then fails with a similar description if the view is not
   * the declared type, for example if duration were not a RadioGroup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.feature, "field 'mFeature'");
    target.mFeature = finder.castView(view, R.id.feature, "field 'mFeature'");
    view = finder.findRequiredView(source, R.id.feature_basic, "field 'mFeatureBasic'");
    target.mFeatureBasic = finder.castView(view, R.id.feature_basic, "field 'mFeatureBasic'");
    view = finder.findRequiredView(source, R.id.feature_basic_1, "field 'mFeatureBasic1'");
    target.mFeatureBasic1 = finder.castView(view, R.id.feature_basic_1, "field 'mFeatureBasic1'");
    view = finder.findRequiredView(source, R.id.feature_basic_2, "field 'mFeatureBasic2'");
    target.mFeatureBasic2 = finder.castView(view, R.id.feature_basic_2, "field 'mFeatureBasic2'");
    view = finder.findRequiredView(source, R.id.feature_basic_3, "field 'mFeatureBasic3'");
    target.mFeatureBasic3 = finder.castView(view, R.id.feature_basic_3, "field 'mFeatureBasic3'");
    view = finder.findRequiredView(source, R.id.feature_basic_4, "field 'mFeatureBasic4'");
    target.mFeatureBasic4 = finder.castView(view, R.id.feature_basic_4, "field 'mFeatureBasic4'");
    view = finder.findRequiredView(source, R.id.duration_info, "field 'mDurationInfo'");
    target.mDurationInfo = finder.castView(view, R.id.duration_info, "field 'mDurationInfo'");
    view = finder.findRequiredView(source, R.id.duration, "field 'mDuration'");
    target.mDuration = finder.castView(view, R.id.duration, "field 'mDuration'");
    view = finder.findRequiredView(source, R.id.price_msg, "field 'mPriceMsg'");
    target.mPriceMsg = finder.castView(view, R.id.price_msg, "field 'mPriceMsg'");
    view = finder.findRequiredView(source, R.id.buy_group_info, "field 'mBuyGroupInfo'");
    target.mBuyGroupInfo = finder.castView(view, R.id.buy_group_info, "field 'mBuyGroupInfo'");
    view = finder.findRequiredView(source, R.id.count_change_view, "field 'mCountChangeView'");
    target.mCountChangeView = finder.castView(view, R.id.count_change_view, "field 'mCountChangeView'");
    view = finder.findRequiredView(source, R.id.discount, "field 'mDiscount'");
    target.mDiscount = finder.castView(view, R.id.discount, "field 'mDiscount'");
    view = finder.findRequiredView(source, R.id.update_renew_group_info, "field 'mUpdateRenewGroupInfo'");
    target.mUpdateRenewGroupInfo = finder.castView(view, R.id.update_renew_group_info, "field 'mUpdateRenewGroupInfo'");
    view = finder.findRequiredView(source, R.id.update_renew_group_label, "field 'mUpdateRenewGroupLabel'");
    target.mUpdateRenewGroupLabel = finder.castView(view, R.id.update_renew_group_label, "field 'mUpdateRenewGroupLabel'");
    view = finder.findRequiredView(source, R.id.update_renew_group_container, "field 'mUpdateRenewGroupContainer'");
    target.mUpdateRenewGroupContainer = finder.castView(view, R.id.update_renew_group_container, "field 'mUpdateRenewGroupContainer'");
    // price is both stored and clickable, so its description names the field and the onClick
    // method together.
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice' and method 'onClick'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view.setOnClickListener(new PaymentPermPriceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.tips, "field 'mTips'");
    // submit_order only gets a listener and no field holds it, which is why unbind has no line for
    // it.
    view = finder.findRequiredView(source, R.id.submit_order, "method 'onClick'");
    view.setOnClickListener(new PaymentPermSubmitOrderClickListener(this, target));
  }

  /**
   * Only the stored references are nulled here; the click listeners attached in bind stay on the
   * price and submit_order views.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mFeature = null;
    target.mFeatureBasic = null;
    target.mFeatureBasic1 = null;
    target.mFeatureBasic2 = null;
    target.mFeatureBasic3 = null;
    target.mFeatureBasic4 = null;
    target.mDurationInfo = null;
    target.mDuration = null;
    target.mPriceMsg = null;
    target.mBuyGroupInfo = null;
    target.mCountChangeView = null;
    target.mDiscount = null;
    target.mUpdateRenewGroupInfo = null;
    target.mUpdateRenewGroupLabel = null;
    target.mUpdateRenewGroupContainer = null;
    target.mPrice = null;
    target.mTips = null;
  }
}
