package com.zenlaro.client.model.bean.account.params;

public class PriceParams {
}
