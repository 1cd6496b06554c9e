package io.codevo.isbank.octopus.internal;

/**
 * Subclasses decide matches by configuration and per package. getPriority returns 0 unless
 * overridden.
 */
public abstract class PackageFilter {
    public abstract boolean matchesConfig(ResultHolder resultHolder);

    public abstract boolean matchesPackage(PackageRecord PackageWrapper, ResultHolder resultHolder);

    public int getPriority() {
        return 0;
    }
}
