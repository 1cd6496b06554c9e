/*
 * Reports a single entry holding the full tag string when Build.TAGS contains an encrypted marker
 * string, and otherwise gives the default result.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

import java.util.Collections;

public class TestKeysCheck extends BaseResultProvider<String> {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        String str = Build.TAGS;
        // A null TAGS value is treated as no match and falls through to the default result.
        if (str != null && str.contains((CharSequence) CryptoKeyStrings.tagMarker.decrypt())) {
            callback.onComplete(new ListResult2<>(false, Collections.singletonList(new CheckEntry<>((String) CryptoKeyStrings.entryKey.decrypt(), str, (String) CryptoKeyStrings.extraLabel.decrypt()))));
            return;
        }
        callback.onComplete(createDefault());
    }

    @Override
    public String getId() {
        return (String) EncodedKeysD.keyF.decrypt();
    }
}
