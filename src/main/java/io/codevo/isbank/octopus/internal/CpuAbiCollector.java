/*
 * A SecurityProvider that reports Build.CPU_ABI through the callback and takes its id from a
 * decrypted constant.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

@KeepForReflection
public class CpuAbiCollector implements SecurityProvider {
    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        // Completes at once on the calling thread, and no failure path is used.
        callback.onSuccess(new ValueHolder<>(Build.CPU_ABI));
    }

    @Override
    public String getId2() {
        return (String) KeyTableF.keyA.decrypt();
    }
}
