/*
 * A PackageFilter that compares a package's targetSdkVersion with a number sent by the server as
 * the first item of the ResultHolder. matchesConfig accepts only the two target-SDK configs.
 * matchesPackage applies the higher-or-equal or the lower-or-equal test.
 */
package io.codevo.isbank.octopus.internal;

public class TargetSdkRule extends PackageFilter {

    @Override
    public boolean matchesPackage(PackageRecord packageRecord, ResultHolder resultHolder) {

        // Missing package info, missing application info or an empty item list means no match.
        if (packageRecord == null || packageRecord.getPackageInfo() == null
                || packageRecord.getPackageInfo().applicationInfo == null
                || CollectionUtils.isEmptyCollection(resultHolder.getItems())) {

            return false;
        }

        int targetSdk = packageRecord.getPackageInfo().applicationInfo.targetSdkVersion;
        String targetSdkFromServer = (String) resultHolder.getItems().get(0);

        // Switching on a null config throws NullPointerException, and only matchesConfig screens
        // that case.
        switch (resultHolder.getConfig()) {
            case TARGET_SDK_HIGHER_OR_EQUAL_TO: {
                // An unparsable value becomes -1, so every target SDK passes. For example, abc
                // matches targetSdk 21.
                int source = MathUtil.parseIntOrDefault(targetSdkFromServer, -1);
                return targetSdk >= source;
            }
            case TARGET_SDK_LOWER_OR_EQUAL_TO: {
                // An unparsable value becomes Integer.MAX_VALUE, so every target SDK passes here
                // too.
                int source = MathUtil.parseIntOrDefault(targetSdkFromServer, Integer.MAX_VALUE);
                return targetSdk <= source;
            }
        }

        // Any other config never matches.
        return false;
    }

    @Override
    public boolean matchesConfig(ResultHolder resultHolder) {
        if (resultHolder.getConfig() == null) {
            return false;
        }

        switch (resultHolder.getConfig()) {
            case TARGET_SDK_LOWER_OR_EQUAL_TO:
            case TARGET_SDK_HIGHER_OR_EQUAL_TO:
                return true;

            default:
                return false;
        }
    }
}
