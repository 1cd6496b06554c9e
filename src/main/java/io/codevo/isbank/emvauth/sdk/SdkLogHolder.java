package io.codevo.isbank.emvauth.sdk;

import io.codevo.isbank.emvauth.sdk.core.Logger;

final class SdkLogHolder {
    static volatile Logger logger;

    private SdkLogHolder() {
    }

    static void d(String message) {
        Logger l = logger;
        if (l != null) {
            l.d(message);
        }
    }

    static void e(String message) {
        Logger l = logger;
        if (l != null) {
            l.e(message);
        }
    }
}
