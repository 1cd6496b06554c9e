/*
 * Package filter that matches a record whose package name is null or empty, and is active only
 * when the result holder's config equals the app-origin-unknown manifest tag.
 */
package io.codevo.isbank.octopus.internal;

class AppOriginUnknownRule extends PackageFilter {
    @Override
    public boolean matchesPackage(PackageRecord packageRecord, ResultHolder resultHolder) {
        return packageRecord.getPackageName() == null || "".equals(packageRecord.getPackageName());
    }

    @Override
    public boolean matchesConfig(ResultHolder resultHolder) {
        return ManifestTags.APP_ORIGIN_UNKNOWN.equals(resultHolder.getConfig());
    }
}
