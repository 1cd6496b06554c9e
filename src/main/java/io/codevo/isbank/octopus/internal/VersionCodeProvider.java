/*
 * Reports the app's version code as a long through a SecurityProvider callback. It looks up the
 * PackageInfo for its stored Context and calls onSuccess once with the version number. It calls
 * onError once when no PackageInfo is found.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

@Internal
@KeepForReflection
public class VersionCodeProvider implements SecurityProvider {
    private final Context context;

    public VersionCodeProvider(final Context context_) {
        super();
        this.context = context_;
    }

    @Override
    public String getId2() {
        return (String) EncodedKeyPair.providerId.decrypt();
    }

    @Override
    public void fetchToken(final SecurityProvider.Callback2 callback) {
        final PackageInfo packageInfo = PackageUtils.getPackageInfo2(this.context);

        if (packageInfo != null) {
            // On API 28 and later, getLongVersionCode puts versionCodeMajor in the high 32 bits;
            // for example major 1 and code 42 give 4294967338, while major 0 gives plain 42.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                callback.onSuccess(new ValueHolder<>(packageInfo.getLongVersionCode()));

            } else {
                // Before API 28 only the int versionCode exists, so it is widened to long and 42
                // stays 42.
                callback.onSuccess(new ValueHolder<>((long) packageInfo.versionCode));
            }
            // The return ensures that a success is never followed by the error call below.
            return;
        }
        // Reached only when PackageInfo is null; the error message is a decrypted string.
        callback.onError(new Exception((String) EncodedKeyPair.missingPackageInfoMessage.decrypt()));
    }
}
