/*
 * Reports the app's certificate hashes as a JSON array, or an error with an encrypted message when
 * the package info cannot be read.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@Internal
@KeepForReflection
public class PackageInfoCheck implements SecurityProvider {

    private final Context context;

    public PackageInfoCheck(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        // A null PackageInfo goes to onError and returns early, so the callback gets exactly one
        // of its two outcomes.
        PackageInfo packageInfo = PackageUtils.getPackageInfo2(context);
        if (packageInfo == null) {
            callback.onError(new Exception((String) EncodedKeysB.key2.decrypt()));
            return;
        }
        callback.onSuccess(new JsonArrayWrapper(PackageUtils.getCertificateHashes(packageInfo)));
    }

    @Override
    public String getId2() {
        return (String) EncodedKeysB.key1.decrypt();
    }
}
