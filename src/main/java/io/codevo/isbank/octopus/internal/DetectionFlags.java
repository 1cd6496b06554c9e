package io.codevo.isbank.octopus.internal;

/**
 * The remote protection policy as a bit set: each DetectionFlag is one bit of the value.
 */
public final class DetectionFlags {
    public enum DetectionFlag {
        ALWAYS_ENABLED(1),
        MALWARE_DETECTED(1 << 1),
        ACCESSIBILITY_ENABLED(1 << 2),
        MALWARE_AND_ACCESSIBILITY_ENABLED(1 << 3),
        HOOK_ENABLED(1 << 4),
        DELEGATE_ENABLED(1 << 5);

        final int bit;

        DetectionFlag(int bit) {
            this.bit = bit;
        }
    }

    private final int value;

    public DetectionFlags(int value) {
        this.value = value;
    }

    public boolean hasFlag(DetectionFlag flag) {
        return (value & flag.bit) != 0;
    }

    public int getValue() {
        return value;
    }

    /** Whether the policy turns the guard on at all: any flag set. */
    public boolean isThreatDetected() {
        return value != 0;
    }
}
