/*
 * Builds a new list of ten package filters in a fixed order on each call.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Arrays;
import java.util.List;

public final class RuleSets {
    public static List createRules() {
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
        // elements throws UnsupportedOperationException.
        return Arrays.asList(new PackageFilter[]{new UsesPermissionCheck(), new AppOriginUnknownRule(), new AppOriginRegexRule(), new SourceDirectoryMatcher(), new CertificateChecker(), new TargetSdkRule(), new AccessibilityServiceRule(), new UnknownInstallerRule(), new RegexLabelMatcher(), new PackageNameMatcher()});
    }
}
