package io.codevo.isbank.octopus.internal;

import android.content.Context;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.entity.AAIDResult;

@KeepForReflection
public class HuaweiAaidProvider implements SecurityProvider, Enableable {
    private final Context appContext;

    public HuaweiAaidProvider(Context context) {
        this.appContext = context;
    }

    @Override
    public String getId2() {
        return (String) CrcKeyHolder.key.decrypt();
    }

    @Override
    public void fetchToken(final Callback2 callback) {
        // Delivers either the AAID or the failure exception to the callback asynchronously,
        // through the HMS task listeners.
        HmsInstanceId.getInstance(this.appContext).getAAID().addOnSuccessListener(new OnSuccessListener<AAIDResult>() {
            @Override
            public void onSuccess(AAIDResult aaidResult) {
                callback.onSuccess(new ValueHolder<>(aaidResult.getId()));
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public boolean isEnabled() {
        try {
            if (!"".equals(HmsInstanceId.class.getName())) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }
}
