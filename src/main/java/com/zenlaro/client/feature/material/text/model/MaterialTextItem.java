package com.zenlaro.client.feature.material.text.model;

import com.zenlaro.client.model.bean.material.MaterialData;

/**
 * One row of the text tab: the material, and whether the row shows its edit inputs.
 */
public class MaterialTextItem {

    public MaterialData data;

    public boolean editing;
}
