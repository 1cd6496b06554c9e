/*
 * SecurityProvider that reads Build.MANUFACTURER, wraps it in a ValueHolder and passes it to the
 * callback's onSuccess on the calling thread. getId2 returns a decrypted key.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

@Internal
@KeepForReflection
public class DeviceManufacturerInfo implements SecurityProvider {

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        ValueHolder holder = new ValueHolder(Build.MANUFACTURER);
        callback.onSuccess(holder);
    }

    @Override
    public String getId2() {
        return (String) HashSecrets.key.decrypt();
    }
}
