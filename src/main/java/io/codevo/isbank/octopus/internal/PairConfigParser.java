package io.codevo.isbank.octopus.internal;

/**
 * Reads a lower and an upper bound ("scale,magnitude", as RangeParameter reads its two parts).
 * With no setting, or one that does not parse, the reading is not valid and nothing is bounded.
 */
public class PairConfigParser extends OptionType.OptionParser<SensorReading> {

    @Override
    public SensorReading describe() {
        return new Pair(0f, 0f, false);
    }

    @Override
    SensorReading parseParts(String[] parts) {
        return new Pair(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), true);
    }

    private static final class Pair implements SensorReading {
        private final float scale;
        private final float magnitude;
        private final boolean valid;

        private Pair(float scale, float magnitude, boolean valid) {
            this.scale = scale;
            this.magnitude = magnitude;
            this.valid = valid;
        }

        @Override
        public float getMagnitude() {
            return magnitude;
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public float getScale() {
            return scale;
        }
    }
}
