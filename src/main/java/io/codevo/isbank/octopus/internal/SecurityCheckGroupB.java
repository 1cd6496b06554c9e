/*
 * Groups three app-integrity checks under the id CDV-SC-8. The expected package name and signature
 * go only to PackageVerifier.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckGroupB implements RequestBatch<BaseResultSource> {

    private final List<BaseResultSource> checks;

    public SecurityCheckGroupB(Context context, String expectedPackageName, String expectedSignature) {
        // Arrays.asList gives a fixed-size list, so callers of getRequests cannot add or remove
        // checks, though they can replace elements.
        checks = Arrays.asList(
                new ApkCrcCheck(context),
                new InstallInfoCheck(context),
                new PackageVerifier(context, expectedPackageName, expectedSignature)
        );
    }

    @Override
    public String getId() {
        return "CDV-SC-8";
    }

    @Override
    public List<BaseResultSource> getRequests() {
        return checks;
    }
}
