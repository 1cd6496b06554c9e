// Stand-in for Huawei HMS Core's com.huawei.hms.aaid.HmsInstanceId (Huawei push service; not
// served by any registry here). A plain stand-in for a device without HMS Core: the anonymous
// app id (AAID) is generated once and kept in the app's preferences, as HMS does on the device;
// a push token can't be had, so getToken throws ApiException as HMS does when its service is
// missing.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    /** HMS Core's status code for "HMS Core not installed". */
    private static final int SERVICE_MISSING = 907135000;

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public Task<AAIDResult> getAAID() {
        SharedPreferences prefs = context.getSharedPreferences("hms_aaid", Context.MODE_PRIVATE);
        String id = prefs.getString("aaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("aaid", id).apply();
        }
        return Task.forResult(new AAIDResult(id));
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(SERVICE_MISSING, "HMS Core push service is not available on this device");
    }
}
