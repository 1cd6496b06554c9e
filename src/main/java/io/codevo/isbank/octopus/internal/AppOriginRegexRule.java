/*
 * Matches a package when its installer package name fully matches the regular expression held in
 * the rule's first item, treating a missing installer as the empty string.
 */
package io.codevo.isbank.octopus.internal;

import java.util.regex.Pattern;

public class AppOriginRegexRule extends PackageFilter {

    @Override
    public boolean matchesPackage(PackageRecord info, ResultHolder rule) {
        // A rule with no items can never match.
        if (CollectionUtils.isEmptyCollection(rule.getItems())) {
            return false;
        }

        String pattern = (String) rule.getItems().get(0);

        String installerPackage = info.getInstallerPackage();
        if (installerPackage == null) {
            installerPackage = "";
        }

        // matches() needs the whole installer name to fit the pattern, and the pattern is compiled
        // again on every call.
        return Pattern.compile(pattern).matcher(installerPackage).matches();
    }

    @Override
    public boolean matchesConfig(ResultHolder rule) {
        return ManifestTags.APP_ORIGIN_REGEX_MATCH.equals(rule.getConfig());
    }
}
