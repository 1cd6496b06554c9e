package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

public class RuntimeStatusBits {
    private static int toBit(boolean z, int i) {
        return (z ? 1 : 0) << i;
    }

    /**
     * flagBitN goes to bit N for N from 0 to 12; e.g. only flagBit0 and flagBit2 set gives 5. A
     * null status gives 0, the same as all flags false.
     */
    public static Integer encode(RuntimeIntegrityStatus status) {
        if (status == null) {
            return 0;
        }
        return toBit(status.flagBit0(), 0) |
                toBit(status.flagBit1(), 1) |
                toBit(status.flagBit2(), 2) |
                toBit(status.flagBit3(), 3) |
                toBit(status.flagBit4(), 4) |
                toBit(status.flagBit5(), 5) |
                toBit(status.flagBit6(), 6) |
                toBit(status.flagBit7(), 7) |
                toBit(status.flagBit8(), 8) |
                toBit(status.flagBit9(), 9) |
                toBit(status.flagBit10(), 10) |
                toBit(status.flagBit11(), 11) |
                toBit(status.flagBit12(), 12);
    }
}
