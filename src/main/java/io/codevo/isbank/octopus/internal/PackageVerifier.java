/*
 * Checks that the running app's package name matches an expected value, and optionally that the
 * app version reported by AppInfoBuilder matches an expected signature. It reports the outcome
 * once to the callback given to addCallback. A mismatch yields a failed ListedResult with one
 * Triple2 tagged "P" or "C" that holds the expected and actual values. Otherwise defaultResult is
 * passed.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Collections;

public class PackageVerifier extends BaseResultSource {

    private final Context context;
    private final String expectedPackage;
    private final String expectedSignature;

    public PackageVerifier(Context context, String expectedPackage, String expectedSignature) {
        this.context = context;
        this.expectedPackage = expectedPackage;
        this.expectedSignature = expectedSignature;
    }

    @Override
    public String getId() {
        return (String) EncodedConstantsB.keyD.decrypt();
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {

        // With no expected package, both checks are skipped even when an expected signature is
        // set.
        if (expectedPackage != null) {
            String packageInContext = context.getPackageName();
            if (!expectedPackage.equals(packageInContext)) {
                Triple2 result = new Triple2("P", expectedPackage, packageInContext);
                callback.onComplete(new ListedResult(false, Collections.singletonList(result)));
                return;
            }

            if (expectedSignature != null) {
                final CheckupReport report = AppInfoBuilder.forPackage(context, packageInContext).build();
                if (!expectedSignature.equals(report.getAppVersion())) {
                    Triple2 result = new Triple2("C", expectedSignature, report.getAppVersion());
                    callback.onComplete(new ListedResult(false, Collections.singletonList(result)));
                    return;
                }
            }
        }

        callback.onComplete(defaultResult());
    }

}
