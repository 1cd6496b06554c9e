package io.codevo.isbank.octopus.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class CpuNameCheck extends BaseCheck {

    /**
     * Reads "key: value" lines. Lines without ": " are skipped, text after a second ": " is
     * dropped, and a repeated key keeps its last value. Any error returns what was read so far,
     * possibly an empty map.
     */
    private Map readCpuInfo() {
        Map prop = new HashMap();

        try {
            Scanner sc = new Scanner(new File((String) CpuInfoStrings.INFO_FILE.decrypt()));
            while (sc.hasNextLine()) {
                String[] item = sc.nextLine().split(": ");
                if (item.length > 1) {
                    prop.put(item[0].trim(), item[1].trim());
                }
            }
        } catch (Exception e) {
        }

        return prop;
    }

    @Override
    public String getId() {
        return (String) CheckIds.CPU_ID.decrypt();
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        Map cpuInfo = readCpuInfo();
        List security = new ArrayList();

        // Fall back to the other keys while no name is found
        String name = (String) cpuInfo.get(CpuInfoStrings.NAME_KEY.decrypt());
        if (StringUtils.isEmpty(name)) {
            name = (String) cpuInfo.get(CpuInfoStrings.SECOND_NAME_KEY.decrypt());
        }
        if (StringUtils.isEmpty(name)) {
            name = (String) cpuInfo.get(CpuInfoStrings.THIRD_NAME_KEY.decrypt());
        }

        // Only the name is lowercased; the two flagged strings are compared as they decrypt.
        if (StringUtils.isNotEmpty(name) &&
                (name.toLowerCase().contains((CharSequence) CpuInfoStrings.FLAGGED_NAME.decrypt()) ||
                        name.toLowerCase().contains((CharSequence) CpuInfoStrings.OTHER_FLAGGED_NAME.decrypt()))) {

            security.add(new CheckEntry("CPU", name, "CPU name is " + name));
        }

        // No match gives the default result; a match reports the name as one entry, with both
        // flags false.
        if (security.isEmpty()) {
            callback.onComplete(defaultResult());
        } else {
            callback.onComplete(new FlaggedStringResult(false, false, security));
        }
    }
}
