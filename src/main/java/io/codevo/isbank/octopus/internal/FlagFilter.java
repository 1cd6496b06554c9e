package io.codevo.isbank.octopus.internal;

/**
 * A limit (the number of entries sent) and the source flags that filter them.
 */
public final class FlagFilter {
    public enum SourceFlag {
        ONLY_SEND_UNKNOWN_SOURCE(1);

        final int bit;

        SourceFlag(int bit) {
            this.bit = bit;
        }
    }

    private final int flags;
    private final int value;

    public FlagFilter(int flags, int value) {
        this.flags = flags;
        this.value = value;
    }

    public boolean passes(SourceFlag flag) {
        return (value & flag.bit) != 0;
    }

    public int getFlags() {
        return flags;
    }
}
