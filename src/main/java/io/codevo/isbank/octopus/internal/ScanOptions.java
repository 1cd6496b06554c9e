package io.codevo.isbank.octopus.internal;

public final class ScanOptions {
    /**
     * Built from a fresh Builder, so the default has enabled set to false.
     */
    public static final ScanOptions DEFAULT = new Builder().build();
    private final boolean enabled;

    /**
     * Copies the current flag, so changes on the builder never alter this instance.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    private ScanOptions(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Builder {
        private boolean enabled = false;

        public Builder setEnabled(boolean z) {
            this.enabled = z;
            return this;
        }

        public ScanOptions build() {
            return new ScanOptions(this.enabled);
        }

        public Builder() {
        }

        private Builder(ScanOptions scanOptions) {
            this.enabled = scanOptions.isEnabled();
        }
    }
}
