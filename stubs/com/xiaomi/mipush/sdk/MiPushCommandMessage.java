// Stand-in for Xiaomi push's MiPushCommandMessage (com.xiaomi.mipush.sdk.MiPushCommandMessage): the result of one push command.
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {
    private String command;
    private long resultCode;
    private String reason;
    private List<String> commandArguments;

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
