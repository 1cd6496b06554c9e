package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * Matches when the package requests one of the configured permissions, under the USES_PERMISSION
 * config.
 */
final class UsesPermissionCheck extends PackageFilter {
    @Override
    public boolean matchesPackage(PackageRecord packageRecord, ResultHolder resultHolder) {
        if (packageRecord == null || packageRecord.getPackageInfo() == null
                || packageRecord.getPackageInfo().requestedPermissions == null
                || CollectionUtils.isEmptyCollection(resultHolder.getItems())) {
            return false;
        }
        List items = resultHolder.getItems();
        for (String permission : packageRecord.getPackageInfo().requestedPermissions) {
            if (items.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean matchesConfig(ResultHolder resultHolder) {
        return ManifestTags.USES_PERMISSION.equals(resultHolder.getConfig());
    }
}
