package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs every 5000 ms. A null native array and an empty one both complete with emptyResult().
 */
@ModuleAnnotations.IntervalSchedule(interval = 5000, timeUnit = TimeUnit.MILLISECONDS)
@ModuleAnnotations.ProcessMarker
public class StringListTask extends AbstractGenericResultProvider<String> {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        String[] nativeStrings = NativeBridge.getNativeStrings(false);
        if (nativeStrings == null) {
            callback.onComplete(emptyResult());
            return;
        }
        List entries = new ArrayList();
        for (int i=0;i<nativeStrings.length;i++) {
            // Every native string is stored under the same decrypted key, one entry each.
            entries.add(new JsonEntry((String) StringListKeys.key.decrypt(), nativeStrings[i]));
        }
        if (!entries.isEmpty()) {
            callback.onComplete(new ListResult2<>(false, entries));
        } else {
            callback.onComplete(emptyResult());
        }
    }

    @Override
    public String getId() {
        return (String)TaskIdKeys.idKey.decrypt();
    }
}
