/*
 * View contract for the app message picker: Mosby's loading, content and error states plus a list
 * redraw.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface AppMsgView extends MvpLceView<Material> {

    void renderList();

}
