package com.valranix.appconnect.sdk.util;

/** The platform version checks the SDK branches on. */
public interface BuildInfoProvider {
    boolean isAtLeastApi23();

    boolean isAtLeastApi26();

    boolean isAtLeastApi31();
}
