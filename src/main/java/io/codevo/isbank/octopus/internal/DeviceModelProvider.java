/*
 * Passes the device model from Build.MODEL to a callback, wrapped in a ValueHolder, and reports a
 * decrypted key string as its second id.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

@Internal
@KeepForReflection
public class DeviceModelProvider implements SecurityProvider {
    @Override
    public void fetchToken(final Callback2 callback) {
        final String model = Build.MODEL;
        callback.onSuccess(new ValueHolder(model));
    }

    @Override
    public String getId2() {
        return (String) ApiKeysHidden.encryptedKeyA.decrypt();
    }

}
