/*
 * Reports whether the app id in the config from BaseConfigProvider.createConfig maps to a
 * recognised installer store. It passes that flag and the config to the callback synchronously.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

public class InstallerOriginProvider extends BaseConfigProvider {

    private final Context context;

    public InstallerOriginProvider(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        CheckupReport config = BaseConfigProvider.createConfig(context);
        StoreInfo.InstallerStore store = StoreInfo.InstallerStore.fromPackageName(config.getAppId());
        // A null store, NULL or UNKNOWN yields false; any other store yields true.
        if (store == null || store == StoreInfo.InstallerStore.NULL || store == StoreInfo.InstallerStore.UNKNOWN) {
            callback.onComplete(new StoreInfo(false, config));
        } else {
            callback.onComplete(new StoreInfo(true, config));
        }
    }

    @Override
    public String getId() {
        return (String) EncodedKeysB2.keyA.decrypt();
    }
}
