package io.codevo.isbank.octopus.internal;

import android.content.pm.ServiceInfo;

/**
 * Matches packages that declare at least one service guarded by BIND_ACCESSIBILITY_SERVICE.
 */
final class AccessibilityServiceRule extends PackageFilter {

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public boolean matchesPackage(PackageRecord packageRecord, ResultHolder resultHolder) {
        // PackageInfo.services is null unless the package info was fetched with service details.
        ServiceInfo[] services = packageRecord.getPackageInfo().services;
        if (CollectionUtils.isEmptyArray(services)) {
            return false;
        }
        for (ServiceInfo service : services) {
            final String permission = service.permission;
            if ("android.permission.BIND_ACCESSIBILITY_SERVICE".equals(permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean matchesConfig(ResultHolder resultHolder) {
        // Applies only when the holder's config is HAS_ACCESSIBILITY_SERVICE.
        return ManifestTags.HAS_ACCESSIBILITY_SERVICE.equals(resultHolder.getConfig());
    }
}
