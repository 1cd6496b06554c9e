/*
 * Batch with the id CDV-SC-6 that holds a single InstallerOriginProvider built from the context.
 * getRequests returns that same one-element list on every call.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckGroupC implements RequestBatch<BaseConfigProvider> {

    private final List<BaseConfigProvider> checks;

    public SecurityCheckGroupC(Context context) {
        checks = Arrays.asList(
                new InstallerOriginProvider(context)
        );
    }

    @Override
    public String getId() {
        return "CDV-SC-6";
    }

    @Override
    public List<BaseConfigProvider> getRequests() {
        return checks;  
    }
}
