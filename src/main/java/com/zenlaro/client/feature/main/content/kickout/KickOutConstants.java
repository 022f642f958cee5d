/*
 * Trigger codes that KickOutHelper maps to rule titles and compares with a setting's trigger
 * field.
 */
package com.zenlaro.client.feature.main.content.kickout;

/**
 * FileName：com.zenlaro.client.feature.main.content.kickout.KickOutConstants.java
 */

public class KickOutConstants {

    public static final int TRIGGER_RULE_1 = 20;
    public static final int TRIGGER_RULE_2 = 31;
    public static final int TRIGGER_RULE_3 = 32;
    
}
