/*
 * Reports whether the device's last known location came from a mock provider, as a list of boolean
 * entries; the class carries an IntervalSchedule annotation of 30 seconds. The callback gets
 * emptyResult() in each of these cases: no location permission, no fused location library, no last
 * location, or no mock signal. Otherwise it gets a ListResult2 with one entry per mock signal
 * found.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.FeatureMarker
@ModuleAnnotations.IntervalSchedule(interval = 30L, timeUnit = TimeUnit.SECONDS)
public class LocationMockDetector extends AbstractGenericResultProvider<Boolean> {
    private final Context context;

    public LocationMockDetector(Context context) {
        this.context = context;
    }

    /**
     * Using the class literal forces the class to load. A missing Play Services location library
     * makes that throw, which is caught and reported as unavailable.
     */
    private boolean isFusedLocationAvailable() {
        try {
            return !"".equals(FusedLocationProviderClient.class.getName());
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void addCallback(final Request2.Callback2 callback) {
        if (!PermissionChecks.hasLocationPermission(context) || !isFusedLocationAvailable()) {
            callback.onComplete(emptyResult());
            return;
        }

        // getLastLocation completes asynchronously, and the callback is invoked from its success
        // listener.
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {

                        if (location == null) {
                            callback.onComplete(emptyResult());
                            return;
                        }

                        final List<JsonEntry<Boolean>> data = new ArrayList<>();
                        final int sdkInt = Build.VERSION.SDK_INT;

                        // isFromMockProvider is checked on every version, and each entry is tagged
                        // with the provider name.
                        if (location.isFromMockProvider()) {
                            data.add(new JsonEntry<Boolean>((String) NetworkStrings.mockProviderKey.decrypt(), true, location.getProvider()));
                        }

                        // The SDK check comes first so that isMock, added in API 31, is never
                        // called on older devices. On newer devices a mocked fix can therefore
                        // yield two entries.
                        if (sdkInt >= 31 && location.isMock()) {
                            data.add(new JsonEntry<Boolean>((String) NetworkStrings.mockFlagKey.decrypt(), true, location.getProvider()));
                        }

                        if (data.isEmpty()) {
                            callback.onComplete(emptyResult());
                            return;
                        }
                        callback.onComplete(new ListResult2<Boolean>(false, data));
                    }
                });
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.idKey.decrypt();
    }
}
