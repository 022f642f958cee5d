package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

/**
 * Load, content and error view for Material, plus tip text refresh.
 */
public interface RespEditVoiceView extends MvpLceView<Material> {
    /**
     * 刷新提示文字
     */
    void refreshTips();
}
