package com.mirabex.parakod.walletObjects.event;

/** Posted on the event bus when the customer logged in (so that screens shown before reload). */
public class LoginEvent {
    public final boolean loggedIn;

    public LoginEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
