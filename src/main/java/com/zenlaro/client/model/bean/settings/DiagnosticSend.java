/*
 * Result holder for a diagnostic send that adds an int status to the inherited result fields.
 */
package com.zenlaro.client.model.bean.settings;

import com.zenlaro.client.model.bean.StatusResult;

public class DiagnosticSend extends StatusResult {
    public int status;
}
