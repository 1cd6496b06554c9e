package io.codevo.isbank.octopus.internal;

import android.content.Context;

/**
 * Bundles shared services. The activity registry, dialog action handler and timestamp holder are
 * created here; the rest come from the caller.
 */
public final class OctopusEnvironment implements AppComponents {
    private final Context context;
    private final MutualAuthAction config;
    private final OctopusPreferences preferences;
    private final ActionHandler actionHandler;
    private final LocalCache localCache;
    private final EventBus eventBus;
    private final ActivityHandler stateStore;
    private final TimestampHolder runtimeState;

    public OctopusEnvironment(Context context, MutualAuthAction mutualAuthAction, EventBus eventBus, OctopusPreferences preferences, LocalCache localCache) {
        this.context = context;
        this.config = mutualAuthAction;
        this.stateStore = new ActivityRegistry();
        // This object is passed on before eventBus, preferences, localCache and runtimeState are
        // assigned, so DialogActionHandler must not read them in its constructor.
        this.actionHandler = new DialogActionHandler(this);
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.localCache = localCache;
        this.runtimeState = new TimestampHolder();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public OctopusPreferences getPreferences() {
        return preferences;
    }

    @Override
    public TimestampHolder getTimestamps() {
        return runtimeState;
    }

    @Override
    public ActivityHandler getActivityHandler() {
        return stateStore;
    }

    @Override
    public MutualAuthAction getMutualAuthAction() {
        return config;
    }

    /**
     * Returns the EventBus.
     */
    @Override
    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Returns the dialog action handler.
     */
    @Override
    public ActionHandler getReportCallback() {
        return actionHandler;
    }

    /**
     * Returns the LocalCache.
     */
    @Override
    public LocalCache getLocalCache() {
        return localCache;
    }
}
