/*
 * Wires the fragment's views after its layout is inflated. bind looks up each required view by id,
 * casts it into the matching field, and attaches a click listener to the refresh control. unbind
 * clears the three view fields.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MaterialAppMsgFragment$$ViewBinder<T extends MaterialAppMsgFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field or method, for the error ButterKnife raises when
        // the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.app_msg_list_temp, "field 'mAppMsgTempTable'");
        target.mAppMsgTempTable = finder.castView(view, R.id.app_msg_list_temp, "field 'mAppMsgTempTable'");
        view = finder.findRequiredView(source, R.id.app_msg_list_saved, "field 'mAppMsgSavedTable'");
        target.mAppMsgSavedTable = finder.castView(view, R.id.app_msg_list_saved, "field 'mAppMsgSavedTable'");
        view = finder.findRequiredView(source, R.id.app_msg_list_temp_refresh, "field 'mRefresh'");
        target.mRefresh = finder.castView(view, R.id.app_msg_list_temp_refresh, "field 'mRefresh'");
        // The click target R.id.refresh is a different id from the mRefresh text view. Its clicks
        // go through RefreshClickListener to the fragment's onClick.
        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new RefreshClickListener(this, target));
    }

    @Override 
    public void unbind(T target) {
        target.mAppMsgTempTable = null;
        target.mAppMsgSavedTable = null;
        target.mRefresh = null;
    }
}
