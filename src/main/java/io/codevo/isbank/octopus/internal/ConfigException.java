package io.codevo.isbank.octopus.internal;

/**
 * Checked exception for configuration errors. Its four constructors mirror those of Exception.
 */
public class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, Throwable th) {
        super(str, th);
    }

    public ConfigException(Throwable th) {
        super(th);
    }
}
