/*
 * Batch of five checks under the id CDV-SC-5. The list is built once in the constructor, and the
 * same fixed-size list is returned on every call.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckGroupA implements RequestBatch<BaseRequest2> {

    private final List<BaseRequest2> checks;

    public SecurityCheckGroupA(Context context, DataSource2<List<ProbeRequest>> taskSourceActivities) {
        // GlobalPushServiceHolder is read only here, so the last check gets whatever AppComponents
        // the holder has when this group is created, which may be null if it has not been set.
        checks = Arrays.asList(
                new SuspiciousPathCheck(),
                new InstalledAppsCollector(context),
                new VersionedAppCheck(context, taskSourceActivities),
                new InstalledPackageCheck(context),
                new InstalledAppsCheck(context, GlobalPushServiceHolder.getInstance())
        );
    }

    @Override
    public String getId() {
        return "CDV-SC-5";
    }

    @Override
    public List<BaseRequest2> getRequests() {
        return checks;
    }
}
