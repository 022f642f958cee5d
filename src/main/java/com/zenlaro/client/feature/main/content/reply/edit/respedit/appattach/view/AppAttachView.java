/*
 * View contract for the attachment picker: Mosby's loading, content and error states plus a list
 * redraw.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface AppAttachView extends MvpLceView<Material> {

    void renderList();

}
