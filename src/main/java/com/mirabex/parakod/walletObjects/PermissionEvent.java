package com.mirabex.parakod.walletObjects;

/** Posted on the event bus after a runtime permission request: whether every permission was granted. */
public class PermissionEvent {
    public final boolean isGranted;

    public PermissionEvent(boolean isGranted) {
        this.isGranted = isGranted;
    }
}
