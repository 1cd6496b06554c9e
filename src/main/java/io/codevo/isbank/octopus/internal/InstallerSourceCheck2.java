package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Extracts the package name of the installer that the SDK host application was installed from.
 */
@Internal
@KeepForReflection
public class InstallerSourceCheck2 implements SecurityProvider {

    private final Context context;

    public InstallerSourceCheck2(Context context) {
        this.context = context;
    }

    /**
     * Retrieves the installer package name responsible for installing this application.
     */
    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) throws PackageManager.NameNotFoundException {
        String packageName = this.context.getPackageName();

        String installer;
        // From API 30 the installer comes from getInstallSourceInfo; older releases use
        // getInstallerPackageName.
        if (Build.VERSION.SDK_INT >= 30) {
            installer = this.context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
        } else {
            installer = this.context.getPackageManager().getInstallerPackageName(packageName);
        }
        // A null installer, as for an app installed without a store, is reported through onError,
        // not as an empty value.
        if (installer == null) {
            callback.onError(new Exception((String) SecretKeysA.key2.decrypt()));
        } else {
            callback.onSuccess(new ValueHolder<>(installer));
        }
    }

    @Override
    public String getId2() {
        return (String) SecretKeysA.key1.decrypt();
    }
}
