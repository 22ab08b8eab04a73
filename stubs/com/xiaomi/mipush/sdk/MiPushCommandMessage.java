// Stand-in for the Xiaomi push SDK's MiPushCommandMessage: the result of a push command (register, set-alias ...).
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {
    /**
     * Nothing fills these, so every getter gives null or 0.
     */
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
