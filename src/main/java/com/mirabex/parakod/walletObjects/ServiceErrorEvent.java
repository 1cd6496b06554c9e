package com.mirabex.parakod.walletObjects;

/**
 * Posted on the bus when a backend call fails in a way the whole app reacts to: the message to
 * show and whether the app only informs (DEFAULT) or must restart (RESTART, an invalid token).
 */
public class ServiceErrorEvent {

    public enum Type {
        DEFAULT,
        RESTART
    }

    private final int messageResId;
    private final Type type;

    public ServiceErrorEvent(int messageResId, Type type) {
        this.messageResId = messageResId;
        this.type = type;
    }

    public int getMessageResId() {
        return messageResId;
    }

    public Type getType() {
        return type;
    }
}
