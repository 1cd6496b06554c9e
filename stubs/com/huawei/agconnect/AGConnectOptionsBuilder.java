// Stand-in for Huawei AppGallery Connect's com.huawei.agconnect.AGConnectOptionsBuilder.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return AGConnectOptions.fromAssets(context);
    }
}
