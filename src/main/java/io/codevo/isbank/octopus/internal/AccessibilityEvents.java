/*
 * Static factory that returns a new AccessibilityEvent from its no-argument constructor on each
 * call.
 */
package io.codevo.isbank.octopus.internal;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityEvents {

    public static AccessibilityEvent createAccessibilityEvent() {
        return new AccessibilityEvent();
    }

}
