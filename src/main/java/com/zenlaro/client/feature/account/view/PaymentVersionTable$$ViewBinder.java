/*
 * Butter Knife binder for PaymentVersionTable: bind looks up the arrow, detail panel, table image
 * and customer-service text in the source, casts them and stores them on the target, then wires
 * the header's click to the table's onClick; unbind clears those four fields.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class PaymentVersionTable$$ViewBinder<T extends PaymentVersionTable> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when an id is absent, so every id used here must exist in the
        // layout the table inflates.
        target.mArrow = finder.castView(finder.findRequiredView(source, R.id.arrow, "field 'mArrow'"), R.id.arrow, "field 'mArrow'");
        target.mDetail = finder.castView(finder.findRequiredView(source, R.id.detail, "field 'mDetail'"), R.id.detail, "field 'mDetail'");
        target.mTableImage = finder.castView(finder.findRequiredView(source, R.id.table_image, "field 'mTableImage'"), R.id.table_image, "field 'mTableImage'");
        target.mCustomerService = finder.castView(finder.findRequiredView(source, R.id.customer_service, "field 'mCustomerService'"), R.id.customer_service, "field 'mCustomerService'");
        // The header is looked up only to attach its listener and is not stored on the target.
        view = finder.findRequiredView(source, R.id.header, "method 'onClick'");
        view.setOnClickListener(new PaymentVersionTableClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the four stored fields are cleared; the header keeps its listener, which still
        // refers to the table.
        target.mArrow = null;
        target.mDetail = null;
        target.mTableImage = null;
        target.mCustomerService = null;
    }
}
