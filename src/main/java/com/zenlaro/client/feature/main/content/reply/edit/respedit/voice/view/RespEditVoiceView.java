package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import com.zenlaro.client.feature.material.voice.view.MaterialVoiceView;

/**
 * Load, content and error view for Material, plus tip text refresh. It is a MaterialVoiceView
 * because MaterialVoicePresenter drives it and clears the selection when a clip ends.
 */
public interface RespEditVoiceView extends MaterialVoiceView {
    /**
     * 刷新提示文字
     */
    void refreshTips();
}
