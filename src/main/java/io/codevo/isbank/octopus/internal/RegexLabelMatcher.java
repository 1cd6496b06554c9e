/*
 * Package filter that matches when a package name fully matches any regex in the config items; it
 * applies only to configs tagged LABEL_REGEX_MATCH.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;
import java.util.regex.Pattern;

public final class RegexLabelMatcher extends PackageFilter {
    @Override
    public boolean matchesPackage(PackageRecord p, ResultHolder config) {
        final String packageLabel = p.getPackageName();

        // A package without a name never matches.
        if (packageLabel == null) {
            return false;
        }

        for (final String regex :
                (List<String>) config.getItems()) {
            // Pattern.matches requires the whole name to match and compiles the regex on each
            // call; an invalid pattern throws PatternSyntaxException.
            if (Pattern.matches(regex, packageLabel)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean matchesConfig(ResultHolder config) {
        return ManifestTags.LABEL_REGEX_MATCH.equals(config.getConfig());
    }
}
