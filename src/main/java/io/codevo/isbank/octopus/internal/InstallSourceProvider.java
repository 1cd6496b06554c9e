/*
 * Reports, through a Callback2, the package that originated this app's installation, as given by
 * PackageManager.getInstallSourceInfo. The API level annotation restricts it to API 30 and up,
 * where that method exists.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageManager;

@Internal
@KeepForReflection
@ModuleAnnotations.ApiLevelRange(minApiLevel = 30)
public class InstallSourceProvider implements SecurityProvider {

    @Override
    public String getId2() {
        return TokenStrings.idToken.decrypt();
    }

    private final Context context;

    public InstallSourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(Callback2 callback) throws PackageManager.NameNotFoundException {
        String s = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        // A NameNotFoundException from this call leaves fetchToken as a thrown exception and never
        // reaches the callback.
        String source = pm.getInstallSourceInfo(s).getOriginatingPackageName();
        // A null originating package is reported through onError, not as a null value.
        if (source == null) {
            callback.onError(new Exception(TokenStrings.errorToken.decrypt()));
        } else {
            callback.onSuccess(new ValueHolder(source));
        }
    }
}
