/*
 * Reports the app's lastUpdateTime from its PackageInfo through a Callback2, or an error when
 * PackageUtils returns no PackageInfo.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

@KeepForReflection
@Internal
public class InstallTimeProvider2 implements SecurityProvider {

    private final Context context;

    public InstallTimeProvider2(Context context) {

        this.context = context;
    }

    @Override
    public void fetchToken(Callback2 callback) {
        PackageInfo packageInfo = PackageUtils.getPackageInfo2(context);
        if (packageInfo != null) {
            // lastUpdateTime is in epoch milliseconds and equals the first install time when the
            // app has never been updated.
            callback.onSuccess(new ValueHolder(packageInfo.lastUpdateTime));
        } else {
            callback.onError(new Exception(InstallStrings.errorToken.decrypt()));
        }
    }

    @Override
    public String getId2() {
        return InstallStrings.idToken.decrypt();
    }
}
