package io.codevo.isbank.octopus.internal;

import java.util.List;
import java.util.regex.Pattern;

final class SourceDirectoryMatcher extends PackageFilter {
    SourceDirectoryMatcher() {
    }

    @Override
    public boolean matchesConfig(ResultHolder configHolder) {
        // Handles only configs tagged SOURCE_DIRECTORY_REGEX_MATCH.
        return ManifestTags.SOURCE_DIRECTORY_REGEX_MATCH.equals(configHolder.getConfig());
    }

    @Override
    public boolean matchesPackage(PackageRecord detectedPackage, ResultHolder configHolder) {
        // Missing patterns, package, package info or application info all count as no match.
        if (configHolder.getItems() == null || configHolder.getItems().size() == 0 || detectedPackage == null || detectedPackage.getPackageInfo() == null ||
                detectedPackage.getPackageInfo().applicationInfo == null) {
            return false;
        }
        String sourceDir = detectedPackage.getPackageInfo().applicationInfo.sourceDir;
        for (String pattern : (List<String>) configHolder.getItems()) {
            // matches() requires the whole sourceDir to fit the pattern. Each pattern is
            // recompiled on every call, and the first hit wins.
            if (Pattern.compile(pattern).matcher(sourceDir).matches()) {
                return true;
            }
        }
        return false;
    }
}
