/*
 * Pairs a material's mid with a name string, with no behavior beyond the two fields.
 */
package com.zenlaro.client.model.bean.material;

public class MaterialName {
    public String mid;
    public String name;
}
