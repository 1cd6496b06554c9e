package io.codevo.isbank.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;

import java.util.List;

/**
 * Keeps the caller's list itself, so later changes to it show through getServices.
 */
public final class AccessibilityServicesResult implements Marker4 {
    private final List services;

    public AccessibilityServicesResult(List<AccessibilityServiceInfo> services) {
        this.services = services;
    }

    public List getServices() {
        return this.services;
    }
}
