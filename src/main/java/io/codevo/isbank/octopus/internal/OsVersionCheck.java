package io.codevo.isbank.octopus.internal;

import android.os.Build;

@Internal
@KeepForReflection
public class OsVersionCheck implements SecurityProvider {
    @Override
    public String getId2() {
        return (String) OsVersionStrings.encodedA.decrypt();
    }

    /**
     * The callback runs synchronously, before this method returns.
     */
    @Override
    public void fetchToken(Callback2 callback) {
        callback.onSuccess(new ValueHolder<>(Build.VERSION.RELEASE));
    }
}
