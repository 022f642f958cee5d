package com.zenlaro.client.feature.main.content.kickout;

/**
 * FileName：com.zenlaro.client.feature.main.content.kickout.KickOutPlaceholder.java
 */

public class KickOutPlaceholder {
}
