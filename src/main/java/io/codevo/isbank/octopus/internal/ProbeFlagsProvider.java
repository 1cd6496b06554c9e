package io.codevo.isbank.octopus.internal;

/**
 * The touch guard's flags as one decimal number, a bit each (as CpuFlagsCheck reads its flags):
 * bit 0 active, bit 1 blocking, bit 2 attachable. With no setting every flag is off.
 */
public class ProbeFlagsProvider extends OptionType.OptionParser<TouchGuardConfig> {

    @Override
    public TouchGuardConfig describe() {
        return new Flags(0);
    }

    @Override
    TouchGuardConfig parseParts(String[] parts) {
        return new Flags(Integer.parseInt(parts[0].trim()));
    }

    private static final class Flags implements TouchGuardConfig {
        private final int bits;

        private Flags(int bits) {
            this.bits = bits;
        }

        @Override
        public boolean isActive() {
            return (bits & 1) != 0;
        }

        @Override
        public boolean isBlocking() {
            return (bits & 2) != 0;
        }

        @Override
        public boolean isAttachable() {
            return (bits & 4) != 0;
        }
    }
}
