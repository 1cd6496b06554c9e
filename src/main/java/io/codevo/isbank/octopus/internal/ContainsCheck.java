/*
 * Check declared with a 10-second interval. It completes its callback with emptyResult when the
 * first decoded value contains the second, otherwise with a ListResult2 of false and null. getId
 * returns a decoded identifier.
 */
package io.codevo.isbank.octopus.internal;

import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
@ModuleAnnotations.ApiLevelRange
@ModuleAnnotations.ManualOnlyMarker
public class ContainsCheck extends AbstractGenericResultProvider<Boolean> {

    @Override
    public void addCallback(Request2.Callback2 check) {
        if (((String) EncodedConstantC.value.decrypt()).contains((CharSequence) EncodedConstantC.value.decrypt())) {
            check.onComplete(emptyResult());
        } else {
            check.onComplete(new ListResult2<>(false, null));
        }
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.idKey.decrypt();
    }

}
