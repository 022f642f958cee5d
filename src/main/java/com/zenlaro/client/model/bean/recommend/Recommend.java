package com.zenlaro.client.model.bean.recommend;

import com.zenlaro.client.model.bean.StatusResult;

public class Recommend extends StatusResult {
}
