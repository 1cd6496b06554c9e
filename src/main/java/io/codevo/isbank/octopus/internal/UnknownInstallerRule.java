package io.codevo.isbank.octopus.internal;

/**
 * Never matches any package; it is chosen only for a rule whose config is ManifestTags.UNKNOWN.
 */
class UnknownInstallerRule extends PackageFilter {
    @Override
    public boolean matchesPackage(PackageRecord info, ResultHolder rule) {
        return false;
    }

    @Override
    public boolean matchesConfig(ResultHolder rule) {
        return ManifestTags.UNKNOWN.equals(rule.getConfig());
    }
}
