package io.codevo.isbank.octopus.internal;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Matches the package name against the configured items: equal to one of them under
 * PACKAGE_NAME_MATCH, fully matching one of the patterns under PACKAGE_NAME_REGEX_MATCH.
 */
final class PackageNameMatcher extends PackageFilter {
    @Override
    public boolean matchesPackage(PackageRecord packageRecord, ResultHolder resultHolder) {
        if (packageRecord == null || packageRecord.getPackageInfo() == null
                || CollectionUtils.isEmptyCollection(resultHolder.getItems())) {
            return false;
        }
        String packageName = packageRecord.getPackageName();
        if (packageName == null) {
            return false;
        }
        if (ManifestTags.PACKAGE_NAME_MATCH.equals(resultHolder.getConfig())) {
            return resultHolder.getItems().contains(packageName);
        }
        for (String regex : (List<String>) resultHolder.getItems()) {
            if (Pattern.matches(regex, packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean matchesConfig(ResultHolder resultHolder) {
        return ManifestTags.PACKAGE_NAME_MATCH.equals(resultHolder.getConfig())
                || ManifestTags.PACKAGE_NAME_REGEX_MATCH.equals(resultHolder.getConfig());
    }
}
