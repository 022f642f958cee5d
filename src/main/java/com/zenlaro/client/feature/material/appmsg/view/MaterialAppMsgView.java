/*
 * View contract for the appmsg screen: a Mosby loading-content-error view whose content is a
 * Material.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface MaterialAppMsgView extends MvpLceView<Material> {

}
