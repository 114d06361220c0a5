package com.welvitro.ready.messages;

// asks the application to restart; the reason is the title of the action that needs it
public class RestartRequestedMessage {

    private final String reason;

    public RestartRequestedMessage(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
