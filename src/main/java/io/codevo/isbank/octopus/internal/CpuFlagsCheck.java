package io.codevo.isbank.octopus.internal;

public class CpuFlagsCheck extends StringParser.SplitParser<CheckupFlags> {
    /**
     * 0b1001 sets bits 0 and 3, so by default isHidden and isEnabled are true and the rest false.
     */
    private static final CpuFlags DEFAULT = new CpuFlags(0b1001);

    @Override
    public CheckupFlags describe() {
        return DEFAULT;
    }

    @Override
    public CheckupFlags parseParts(String[] parts) {
        // Only the first part is read, as a decimal integer; a non-numeric part throws
        // NumberFormatException.
        return new CpuFlags(Integer.parseInt(parts[0]));
    }

    private static final class CpuFlags implements CheckupFlags {
        private final int bits;

        private CpuFlags(int bits) {
            this.bits = bits;
        }

        private boolean hasBit(int i) {
            // For the indexes 0 to 5 used here, rotateLeft(1, i) equals 1 << i.
            return (Integer.rotateLeft(1, i) & bits) > 0;
        }

        @Override
        public boolean isHidden() {
            return hasBit(0);
        }

        @Override
        public boolean isRequired() {
            return hasBit(1);
        }

        @Override
        public boolean isSkipped() {
            return hasBit(2);
        }

        @Override
        public boolean isEnabled() {
            return hasBit(3);
        }

        @Override
        public boolean isReady() {
            return hasBit(4);
        }

        @Override
        public boolean isLocked() {
            return hasBit(5);
        }
    }
}
