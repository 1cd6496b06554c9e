package io.codevo.isbank.octopus.internal;

import android.content.Context;

/**
 * Base of the checks that look at the store the host app came from (InstallerOriginProvider, in
 * batch CDV-SC-6). Written from its callers.
 */
public abstract class BaseConfigProvider implements Request2<StoreInfo> {

    /**
     * The report of the package that installed the host app; with no installer it is the empty
     * report that AppInfoBuilder makes for a missing package.
     */
    public static CheckupReport createConfig(Context context) {
        String installer = PackageInfoUtils.getInstallerPackage(context, context.getPackageName());
        return AppInfoBuilder.forPackage(context, installer).build();
    }
}
