/*
 * Reports the device's Android API level through the callback's success path, under an identifier
 * decrypted from a stored key.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

@Internal
@KeepForReflection
public class SdkVersionProbe implements SecurityProvider {

    @Override
    public void fetchToken(Callback2 callback) {
        callback.onSuccess(new ValueHolder<>(Build.VERSION.SDK_INT));
    }

    @Override
    public String getId2() {
        return (String) ValueKeyHolder.versionKey.decrypt();
    }
}
