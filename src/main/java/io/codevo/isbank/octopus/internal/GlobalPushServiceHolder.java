package io.codevo.isbank.octopus.internal;

public final class GlobalPushServiceHolder {

    /**
     * The single AppComponents instance.
     */
    private volatile static AppComponents instance;

    /**
     * Gets the single AppComponents instance.
     *
     * @return the single AppComponents instance.
     */
    public static AppComponents getInstance() {
        // Unsynchronized read. volatile makes the latest setInstance value visible. Returns null
        // until setInstance runs.
        return instance;
    }

    /**
     * Sets the single AppComponents instance.
     *
     * @param  appComponents The AppComponents to be set.
     */
    public static synchronized void setInstance(AppComponents appComponents) {
        instance = appComponents;
    }

}
