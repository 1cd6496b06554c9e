package io.codevo.isbank.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;

import java.util.List;

/**
 * Keeps the caller's list reference. No copy is made, so later changes to that list show through
 * getServices.
 */
public final class AccessibilityServicesInfo implements Marker4 {
    private final List services;

    public AccessibilityServicesInfo(List<AccessibilityServiceInfo> services) {
        super();
        this.services = services;
    }

    public List getServices() {
        return this.services;
    }
}
