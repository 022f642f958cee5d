/*
 * Response wrapper listing MaterialData items, plus total and used sizes as floats, on top of
 * StatusResult.
 */
package com.zenlaro.client.model.bean.material;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

/**
 * 素材库
 */
public class Material extends StatusResult {
    public float total_size;
    public float used_size;
    public List<MaterialData> data;
}
