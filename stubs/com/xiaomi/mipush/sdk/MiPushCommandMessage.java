package com.xiaomi.mipush.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Xiaomi MiPushCommandMessage (library not served): the result of a command such as
 * "register": command name, arguments (e.g. the regId), result code (0 = success) and reason.
 */
public class MiPushCommandMessage {
    /**
     * Nothing sets these in this stub, so they stay null, empty or 0, unlike MiPush, which fills
     * them.
     */
    private String command;
    private final List<String> commandArguments = new ArrayList<>();
    private long resultCode;
    private String reason;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + commandArguments
                + ", resultCode=" + resultCode + ", reason=" + reason + "}";
    }
}
