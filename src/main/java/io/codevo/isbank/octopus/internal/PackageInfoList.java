/*
 * Wraps a list of PackageInfo objects, storing and returning the very list passed in, without
 * copying it.
 */
package io.codevo.isbank.octopus.internal;

import android.content.pm.PackageInfo;

import java.util.List;

public final class PackageInfoList implements Marker4 {

    private final List packages;

    public PackageInfoList(List<PackageInfo> packages) {
        this.packages = packages;
    }

    public List getPackages() {
        return packages;
    }

}
