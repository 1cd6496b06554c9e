package io.codevo.isbank.octopus;

/**
 * Entry point of the SDK: the instance that is running, reached through getInstance().
 */
public abstract class Octopus {

    /**
     * The running instance; null until one has been set up.
     */
    protected static volatile Octopus instance;

    public static Octopus getInstance() {
        return instance;
    }
}
