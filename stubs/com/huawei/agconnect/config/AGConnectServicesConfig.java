// Stand-in for Huawei AppGallery Connect's com.huawei.agconnect.config.AGConnectServicesConfig:
// reads values by path ("client/app_id") from the app's agconnect-services.json asset, as the SDK
// does; null when the asset or the value is absent.
package com.huawei.agconnect.config;

import android.content.Context;

import com.huawei.agconnect.AGConnectOptions;

public class AGConnectServicesConfig {
    private final AGConnectOptions options;

    private AGConnectServicesConfig(Context context) {
        this.options = AGConnectOptions.fromAssets(context);
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(context);
    }

    public String getString(String path) {
        return options.getString(path);
    }
}
