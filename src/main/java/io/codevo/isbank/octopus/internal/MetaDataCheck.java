/*
 * Checks the manifest meta-data of every installed app for keys that match a set of patterns. Each
 * hit is reported as the package name plus the key, a decrypted separator and the value. The
 * patterns come from a decrypted string array and are compiled once per run. If no key matches,
 * the callback gets the default result.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

@ModuleAnnotations.FeatureMarker
public class MetaDataCheck extends DefaultCheckup {

    private final Context context;

    public MetaDataCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {

        List<Pattern> patterns = RegexUtils.compileAll((String[]) EncryptedKeysE.keyB.decrypt());
        List<JsonEntry> jsonEntries = new ArrayList<>();
        // If an exception occurs partway through, it is swallowed, and the entries collected
        // before it are still reported.
        try {
            // Reports every installed app whose meta-data keys match one of the patterns
            for (ApplicationInfo applicationInfo : this.context.getPackageManager()
                    .getInstalledApplications(PackageManager.GET_META_DATA)) {

                // Apps without meta-data return null here rather than an empty bundle, so the null
                // check has to come before keySet().
                if (applicationInfo.metaData == null) continue;
                Set<String> keySet = applicationInfo.metaData.keySet();
                for (String metaKey : keySet) {

                    // A key that matches several patterns is added once per pattern, so one key
                    // can produce duplicate entries.
                    for (Pattern item : patterns) {
                        // matches() requires the whole key to fit the pattern. A pattern that only
                        // appears inside a longer key does not count.
                        if (item.matcher(metaKey).matches()) {
                            jsonEntries.add(new JsonEntry(
                                    applicationInfo.packageName,
                                    String.format("%s %s %s",
                                            metaKey, EncryptedKeysE.keyA.decrypt(),
                                            applicationInfo.metaData.get(metaKey))
                            ));
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }

        if (jsonEntries.isEmpty()) {
            callback.onComplete(DefaultCheckup.createDefaultResult());
        } else {
            callback.onComplete(new StringListResult(false, jsonEntries));
        }
    }

    @Override
    public String getId() {
        return (String) KeyTable.keyF.decrypt();
    }
}
