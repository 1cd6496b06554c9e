package io.codevo.isbank.octopus.internal;

/**
 * Only exposes the package name through toString(); a null name prints as "null".
 */
public class PackageNameEntry implements Marker2 {
    private final String packageName;

    public PackageNameEntry(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "NAIE{pn='" + packageName + "\'}";
    }
}
