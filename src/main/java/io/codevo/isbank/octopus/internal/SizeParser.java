/*
 * Reads width and height from the first two parts, exposing width as X and height as Y. Any
 * failure falls back to the inactive 0 by 0 default.
 */
package io.codevo.isbank.octopus.internal;

/**
 * A simple parser that converts two string parts to a size.
 */
public class SizeParser extends OptionType.OptionParser<SensorReading2> {

    @Override
    public SensorReading2 describe() {
        return new Size2(0, 0);
    }

    @Override
    public SensorReading2 parseParts(String[] parts) {
        try {
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);
            return new Size2(width, height);
        } catch (Exception e) {
            // Covers fewer than two parts and non-numeric text. For example, ["640"] and
            // ["a","480"] both give 0 by 0.
            return describe();
        }
    }

    private static final class Size2 implements SensorReading2 {
        private final int height;
        private final int width;

        private Size2(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public float getX() {
            return width;
        }

        @Override
        public float getY() {
            return height;
        }

        @Override
        public boolean isActive() {
            // Active when either side is non-zero. So ("640","480") is active, and so is a
            // negative size such as (-1, 0).
            return height != 0 || width != 0;
        }
    }
}
