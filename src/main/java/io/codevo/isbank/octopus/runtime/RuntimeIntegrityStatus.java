package io.codevo.isbank.octopus.runtime;

/**
 * The host-visible integrity state: one flag for each category of check findings reported so far.
 */
public interface RuntimeIntegrityStatus {
    /** Bit 0: a finding of check category 1 was reported. */
    boolean flagBit0();

    /** Bit 1: a finding of check category 2 was reported. */
    boolean flagBit1();

    /** Bit 2: a finding of check category 3 was reported. */
    boolean flagBit2();

    /** Bit 3: a finding of check category 4 was reported. */
    boolean flagBit3();

    /** Bit 4: a finding of check category 5 was reported. */
    boolean flagBit4();

    /** Bit 5: a finding of check category 6 was reported. */
    boolean flagBit5();

    /** Bit 6: a finding of check category 7 was reported. */
    boolean flagBit6();

    /** Bit 7: a finding of check category 8 was reported. */
    boolean flagBit7();

    /** Bit 8: a finding of check category 9 was reported. */
    boolean flagBit8();

    /** Bit 9: a finding of check category 3.3 was reported. */
    boolean flagBit9();

    /** Bit 10: a finding of check category 10 was reported. */
    boolean flagBit10();

    /** Bit 11: a finding of check category 11 was reported. */
    boolean flagBit11();

    /** Bit 12: a finding of check category 12 was reported. */
    boolean flagBit12();

    /** Suspicious files or apps were found (category 5). */
    default boolean isMalwareDetected() {
        return flagBit4();
    }

    /** An accessibility service that can read the screen is on (category 11). */
    default boolean isAccessibilityEnabled() {
        return flagBit11();
    }
}
