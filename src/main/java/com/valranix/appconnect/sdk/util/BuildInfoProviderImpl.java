package com.valranix.appconnect.sdk.util;

import android.os.Build;

/** {@link BuildInfoProvider} on the running platform's SDK level. */
public class BuildInfoProviderImpl implements BuildInfoProvider {

    @Override
    public boolean isAtLeastApi23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public boolean isAtLeastApi26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @Override
    public boolean isAtLeastApi31() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
