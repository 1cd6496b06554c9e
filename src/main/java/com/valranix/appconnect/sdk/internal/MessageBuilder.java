package com.valranix.appconnect.sdk.internal;

import androidx.annotation.NonNull;

/**
 * Builds a log message piece by piece.
 */
public final class MessageBuilder {

    private final StringBuilder builder;

    private MessageBuilder(@NonNull final String start) {
        builder = new StringBuilder(start);
    }

    @NonNull
    public static MessageBuilder newBuilder(@NonNull final String start) {
        return new MessageBuilder(start);
    }

    @NonNull
    public MessageBuilder append(final Object part) {
        builder.append(part);
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return builder.toString();
    }
}
