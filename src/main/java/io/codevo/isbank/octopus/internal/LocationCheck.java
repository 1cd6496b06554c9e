/*
 * Carries a 10-second IntervalSchedule annotation and reports location values that differ from
 * zero. It fills a Location with latitude, longitude and accuracy, then adds a CheckEntry for each
 * value not equal to zero. Each entry pairs the zero default with the actual value under a
 * decrypted key name.
 */
package io.codevo.isbank.octopus.internal;

import android.location.Location;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
@ModuleAnnotations.ApiLevelRange
public class LocationCheck extends AbstractGenericResultProvider<JsonValuePair<?>> {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        Location location = new Location("");
        Double zero = 0.0;
        location.setLatitude(0.0);
        location.setLongitude(0.0);
        location.setAccuracy(0.0F);

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        float accuracy = location.getAccuracy();

        List entries = new LinkedList();

        if (0.0 != latitude) {
            entries.add(new CheckEntry((String) CryptoKeysB.KEY_A.decrypt(), new JsonValuePair(zero, latitude)));
        }

        if (0.0 != longitude) {
            entries.add(new CheckEntry((String) CryptoKeysB.KEY_B.decrypt(), new JsonValuePair(zero, longitude)));
        }

        if (0.0F != accuracy) {
            // Accuracy is a float, so it is compared with and paired against 0.0F rather than the
            // Double zero.
            entries.add(new CheckEntry((String) CryptoKeysB.KEY_C.decrypt(), new JsonValuePair(0.0F, accuracy)));
        }

        // An empty entry list sends emptyResult, so consumers never receive an empty ListResult2.
        if (CollectionUtils.isEmptyCollection(entries)) {
            callback.onComplete(emptyResult());
        } else {
            callback.onComplete(new ListResult2<JsonValuePair<?>>(false, entries));
        }
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.locationCheckId.decrypt();
    }
}
