package io.codevo.isbank.octopus;

import android.content.Context;

import io.codevo.isbank.octopus.checkup.CheckupParams;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.push.OctopusPushHandler;
import io.codevo.isbank.octopus.task.Task;

import java.util.UUID;

/**
 * Entry point of the SDK: the instance that is running, reached through getInstance().
 * The members are the ones the running instance (internal.OctopusImpl3) implements.
 */
public abstract class Octopus {

    /**
     * The running instance; null until one has been set up.
     */
    protected static volatile Octopus instance;

    /**
     * The current session's id; null until first asked for and after a reset.
     */
    protected UUID sessionId;

    public static Octopus getInstance() {
        return instance;
    }

    /** Runs an on-demand checkup; the task completes with its response. */
    public abstract Task checkup(CheckupParams checkupParams);

    public abstract Context getContext();

    public abstract OctopusEventRegistry getEventRegistry();

    /** A signed integrity token for the given nonce. */
    public abstract OctopusIdTokenTask getIdToken(String nonce);

    public abstract OctopusPushHandler getPushHandler();

    /** Makes sure the instance has been set up (a push or a caller may arrive first). */
    public abstract void ensureInitialized();

    public abstract UUID getSessionId();

    /** Starts a new session: the instance's session state is cleared and a new id is made. */
    public abstract void resetSession();

    /** Sets the instance up; returns the instance to run. */
    protected abstract Octopus setUp();

    /** Whether another instance can stand in the place of this one. */
    protected abstract boolean isCompatible(Octopus other);

    /** Drops the session id, so the next getSessionId makes a new one. */
    protected void resetSessionId() {
        sessionId = null;
    }
}
