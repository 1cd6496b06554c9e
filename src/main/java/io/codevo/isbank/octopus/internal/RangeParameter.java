/*
 * Option parser for integer bounds read from two parts, with 0..24 as the default.
 */
package io.codevo.isbank.octopus.internal;

public class RangeParameter extends OptionType.OptionParser<IntBounds> {
    @Override
    public IntBounds describe() {
        return new IntRange2(0, 24);
    }

    @Override
    IntBounds parseParts(String[] parts) {
        try {
            // Needs two integer parts; ["3","9"] gives 3..9, while a missing part or non-numeric
            // text returns the 0..24 default.
            return new IntRange2(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (Exception ignored) {
            return describe();
        }
    }

    /**
     * Immutable pair of bounds returned by both methods.
     */
    private final static class IntRange2 implements IntBounds {

        private final int min, max;

        @Override
        public int getMin() {
            return min;
        }

        @Override
        public int getMax() {
            return max;
        }

        private IntRange2(int min, int max) {
            this.min = min;
            this.max = max;
        }
   }
}
