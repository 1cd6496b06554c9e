package io.codevo.isbank.octopus.internal;

/**
 * The call-state observer's setting: "flags,level,score". The flags are one decimal number, a bit
 * each: bit 0 supported, bit 1 trusted, bit 2 emulator (the call listener's switch); level and
 * score are the two sync intervals in seconds. With no setting everything is off.
 */
public class ObserverConfigParser extends OptionType.OptionParser<DeviceStateQuery> {

    @Override
    public DeviceStateQuery describe() {
        return new State(0, 0, 0);
    }

    @Override
    DeviceStateQuery parseParts(String[] parts) {
        return new State(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }

    private static final class State implements DeviceStateQuery {
        private final int bits;
        private final int level;
        private final int score;

        private State(int bits, int level, int score) {
            this.bits = bits;
            this.level = level;
            this.score = score;
        }

        @Override
        public boolean isSupported() {
            return (bits & 1) != 0;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public boolean isTrusted() {
            return (bits & 2) != 0;
        }

        @Override
        public boolean isEmulator() {
            return (bits & 4) != 0;
        }

        @Override
        public int getScore() {
            return score;
        }
    }
}
