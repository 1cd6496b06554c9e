/*
 * Reads the system properties on the schedule set by its IntervalSchedule annotation and reports
 * those that match a fixed table of encrypted keys and expected values. Each match becomes a
 * CheckEntry. A non-empty list is returned in a ListResult2 with false, while no match or
 * unreadable properties give the default result.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES)
public class SuspiciousAppCheck extends BaseResultProvider<String> {
    // System property keys mapped to the value that gets reported
    private static final Map suspiciousApps = new HashMap();

    static {
        // Three keys must equal "1" and one must equal "0" to count as a match.
        suspiciousApps.put((String) PropertyKeys.keyA.decrypt(), "1");
        suspiciousApps.put((String) PropertyKeys.keyB.decrypt(), "1");
        suspiciousApps.put((String) PropertyKeys.keyC.decrypt(), "1");
        suspiciousApps.put((String) PropertyKeys.keyD.decrypt(), "0");
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        Map<String, String> systemProperties = ShellUtils.getSystemProperties();
        // When the properties cannot be read, the default result is returned instead of an empty
        // match list.
        if (systemProperties == null) {
            callback.onComplete(createDefault());
            return;
        }
        List<CheckEntry> arrayList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) suspiciousApps.entrySet()) {
            String key = (String) entry.getKey();
            // Both presence and an exact string match are required; for example, a key present
            // with value "1" where "0" is expected is skipped.
            if (systemProperties.containsKey(key) && ((String) entry.getValue()).equals(systemProperties.get(entry.getKey()))) {
                String str = (String) entry.getValue();
                // The detail text has the form key = value, for example "k = 1".
                arrayList.add(new CheckEntry(key, str, key + " = " + str));
            }
        }
        if (arrayList.isEmpty()) {
            callback.onComplete(createDefault());
        } else {
            callback.onComplete(new ListResult2<>(false, arrayList));
        }
    }

    @Override
    public String getId() {
        return (String) EncodedKeysD.keyD.decrypt();
    }
}
