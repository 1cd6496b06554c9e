package com.valranix.appconnect.sdk.util.logging;

import androidx.annotation.NonNull;

/**
 * Writes to another log with the name of the SDK part in front of each message.
 */
public class ConnectTaggedLog extends Logger {

    private final Logger parent;
    private final String prefix;

    public ConnectTaggedLog(@NonNull final Logger parent, @NonNull final String tag) {
        super(tag);
        this.parent = parent;
        this.prefix = "[" + tag + "] ";
    }

    @Override
    public void verbose(@NonNull final String message, final Object... details) {
        parent.verbose(prefix + message, details);
    }

    @Override
    public void debug(@NonNull final String message, final Object... details) {
        parent.debug(prefix + message, details);
    }

    @Override
    public void warn(@NonNull final String message, final Object... details) {
        parent.warn(prefix + message, details);
    }

    @Override
    public void error(@NonNull final String message, final Object... details) {
        parent.error(prefix + message, details);
    }
}
