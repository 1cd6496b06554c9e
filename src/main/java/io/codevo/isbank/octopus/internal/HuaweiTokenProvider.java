/*
 * Supplies a Huawei Mobile Services token as a SecurityProvider. It reports itself enabled only
 * when the HMS and AppGallery Connect classes can be loaded at runtime.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

@Internal
public class HuaweiTokenProvider implements SecurityProvider, Enableable {

    private final Context context;

    public HuaweiTokenProvider(Context context) {
        this.context = context;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) throws ApiException {
        AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(context);
        String configValue = config.getString((String) ConfigStrings2.serverKey.decrypt());
        String aaid = HmsInstanceId.getInstance(context).getToken(configValue, (String) ConfigStrings2.clientKey.decrypt());
        callback.onSuccess(new ValueHolder<>(aaid));
    }

    @Override
    public String getId2() {
        return (String) ConfigStrings2.signingKey.decrypt();
    }

    @Override
    public boolean isEnabled() {
        // Using the class literals forces those classes to load; if the libraries are absent, that
        // throws and the method returns false. A class name is never empty, so the comparisons
        // serve only to force the load.
        try {
            return !"".equals(HmsInstanceId.class.getName()) && !"".equals(AGConnectServicesConfig.class.getName());
        } catch (Throwable e) {
            return false;
        }
    }

}
