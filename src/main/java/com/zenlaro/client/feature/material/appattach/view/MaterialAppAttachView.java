/*
 * Load-content-error view contract for the attachment screen, with Material as its content type.
 */
package com.zenlaro.client.feature.material.appattach.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface MaterialAppAttachView extends MvpLceView<Material> {

}
