/*
 * Decodes an integer bitmask into threat types, where each enum constant owns one distinct bit.
 * For example, flags 0x06 yields REMOTE_ACCESS_APP_INSTALLED and ACCESSIBILITY_ENABLED.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashSet;
import java.util.Set;

public class ThreatFlags {

    private final int flags;

    public ThreatFlags(int flags) {
        this.flags = flags;
    }

    public enum ThreatType {
        MALWARE_DETECTED(0x01),
        REMOTE_ACCESS_APP_INSTALLED(0x02),
        ACCESSIBILITY_ENABLED(0x04),
        ALWAYS_ENABLED(0x08),
        UNKNOWN_SRC_ACCESSIBILITY_ENABLED(0x10);

        private final int flag;

        ThreatType(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }
    }

    /**
     * Raw HashSet, so iteration order is unspecified; an empty set means no known bit is set.
     */
    public Set getThreats() {
        Set threats = new HashSet();

        for (ThreatType type : ThreatType.values()) {
            if (hasThreat(type)) {
                threats.add(type);
            }
        }

        return threats;
    }

    public boolean hasThreat(ThreatType threatType) {
        // All flag values are positive and below the sign bit, so a nonzero AND is always greater
        // than 0.
        return (threatType.getFlag() & flags) > 0;
    }
}
