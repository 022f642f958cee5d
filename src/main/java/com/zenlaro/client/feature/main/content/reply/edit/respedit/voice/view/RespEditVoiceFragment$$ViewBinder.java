/*
 * Binds RespEditVoiceFragment to its layout. It finds the list, the empty label and the tips label
 * by id and stores them in the fragment's fields. It also attaches debounced click listeners to
 * the refresh and confirm buttons.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RespEditVoiceFragment$$ViewBinder<T extends RespEditVoiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout, so a layout
        // change that drops any of these views breaks binding at once.
        view = finder.findRequiredView(source, R.id.resp_voice_list, "field 'mVoiceList'");
        target.mVoiceList = finder.castView(view, R.id.resp_voice_list, "field 'mVoiceList'");
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
        view = finder.findRequiredView(source, R.id.resp_voice_tips, "field 'mTips'");
        target.mTips = finder.castView(view, R.id.resp_voice_tips, "field 'mTips'");
        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new RefreshClickListener(this, target));
        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view.setOnClickListener(new ConfirmClickListener(this, target));
    }

    /**
     * Only the three view fields are cleared; the click listeners stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.mVoiceList = null;
        target.mEmpty = null;
        target.mTips = null;
    }
}
