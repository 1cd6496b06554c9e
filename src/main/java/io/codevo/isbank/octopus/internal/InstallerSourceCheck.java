/*
 * Reports which package started this app's installation, using InstallSourceInfo, which needs API
 * 30 as the range annotation requires. fetchToken calls back once: onSuccess with the name wrapped
 * in a ValueHolder, or onError when the name is null. NameNotFoundException is thrown to the
 * caller, not passed to the callback.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;

@Internal
@KeepForReflection
@ModuleAnnotations.ApiLevelRange(minApiLevel = 30)
public class InstallerSourceCheck
        implements SecurityProvider {
    private final Context context;

    public InstallerSourceCheck(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
        // The initiating package is the one that began the install, which can differ from the
        // installing package that InstallSourceInfo reports separately.
        String installingPackageName = installSourceInfo.getInitiatingPackageName();
        if (installingPackageName == null) {
            callback.onError(new Exception((String) EncodedConstantsG.encodedB.decrypt()));
        } else {
            callback.onSuccess(new ValueHolder<>(installingPackageName));
        }
    }

    @Override
    public String getId2() {
        return (String) EncodedConstantsG.encodedA.decrypt();
    }
}
