/*
 * Security provider that passes the app's firstInstallTime from PackageInfo to the callback. When
 * package info can't be read, it instead reports an error whose message is a decrypted string.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@KeepForReflection
@Internal
public class InstallTimeProvider implements SecurityProvider {

    private final Context context;

    public InstallTimeProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        PackageInfo packageInfo = PackageUtils.getPackageInfo2(context);

        if (packageInfo != null) {
            callback.onSuccess(new ValueHolder<Long>(packageInfo.firstInstallTime));
        } else {
            callback.onError(new Exception((String) ApiTokenStrings.apiSecret.decrypt()));
        }

    }

    /**
     * The provider's identifier comes from a decrypted constant.
     */
    @Override
    public String getId2() {
        return (String) ApiTokenStrings.apiToken.decrypt();
    }
}
