/*
 * Reports the device brand from Build.BRAND as a successful result, under an id taken from an
 * encrypted constant.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

@Internal
@KeepForReflection
public class BrandCheck implements SecurityProvider {
    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        callback.onSuccess(new ValueHolder<>(Build.BRAND));
    }

    @Override
    public String getId2() {
        return (String) ConfigKeys3.encodedValue.decrypt();
    }
}
