/*
 * Every 5 seconds, reads a string array from the native bridge at index 0. Each string is reported
 * as an entry under one shared name from decrypt(), in array order. A null array or an empty one
 * both end in emptyResult().
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 5L, timeUnit = TimeUnit.SECONDS)
@ModuleAnnotations.ProcessMarker
public class HostListCheck
        extends AbstractGenericResultProvider<String> {
    @Override
    public void addCallback(Request2.Callback2 callback) {
        String[] hosts = NativeBridge.getStrings(0);
        // This check has to come before the loop, which would throw on a null array.
        if (hosts == null) {
            callback.onComplete(emptyResult());
            return;
        }
        List<JsonEntry> resultList = new ArrayList<>();
        for (String host : hosts) {
            resultList.add(new JsonEntry((String) HashKeyStrings.keyA.decrypt(), host));
        }
        // An empty array reaches this point with an empty list, so this branch covers the
        // zero-hosts case.
        if (!resultList.isEmpty()) {
            callback.onComplete(new ListResult2<>(false, resultList));
        } else {
            callback.onComplete(emptyResult());
        }
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.keyM.decrypt();
    }
}
