/*
 * A placeholder Octopus whose checkup and ID-token calls fail with an IllegalStateException that
 * carries a decoded message, while it still serves the context, init event bus, event registry,
 * push handler and an instance ID. The constructor keeps a prepared snapshot of the builder, and
 * buildOctopus creates a working instance from that snapshot. onReset drops only the handlers on
 * this instance's dispatcher.
 */
package io.codevo.isbank.octopus;

import android.content.Context;

import io.codevo.isbank.octopus.checkup.CheckupParams;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.internal.CheckupManager;
import io.codevo.isbank.octopus.internal.EventBus;
import io.codevo.isbank.octopus.internal.EventDispatcher;
import io.codevo.isbank.octopus.internal.EventQueue;
import io.codevo.isbank.octopus.internal.IntegrityPushHandler;
import io.codevo.isbank.octopus.internal.CompletedTokenTask;
import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.provider.OctopusInitProvider;
import io.codevo.isbank.octopus.push.OctopusPushHandler;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.UUID;

/**
 * Stand-in instance: checkups and token requests fail until the real instance
 * is built from the stored builder.
 */
public class OctopusImpl extends Octopus {

    private final EventDispatcher eventRegistry = new EventDispatcher(new EventQueue());
    private final OctopusPushHandler pushHandler = new IntegrityPushHandler(OctopusInitProvider.getEventBus());
    private final Octopus.Builder settings;

    public OctopusImpl(Octopus.Builder builder) {
        // prepare() runs before snapshot(), and only the snapshot is kept, so buildOctopus later
        // builds from it rather than from the caller's builder.
        this.settings = builder.prepare().snapshot();
    }

    @Override
    protected Octopus buildOctopus() {
        final Octopus octopus = settings.build();
        // The new instance runs its own buildOctopus before it is returned, so the caller gets one
        // that has already passed that step.
        octopus.buildOctopus();
        return octopus;
    }

    @Override
    protected void onReset() {
        // Only this instance's dispatcher handlers are cleared; the push handler and instance ID
        // are left as they are.
        eventRegistry.clearHandlers();
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public CheckupManager getSessionInfo() {
        // Returns null, so callers must check the result before using it as a CheckupManager.
        return null;
    }

    @Override
    public EventBus getInitConfig() {
        return OctopusInitProvider.getEventBus();
    }

    @Override
    public OctopusEventRegistry getEventRegistry() {
        return eventRegistry;
    }

    @Override
    public OctopusIdTokenTask getIdToken(String nonce) {
        // Each call makes a new already-completed task that holds the same message as
        // FailedTaskSource, so both failure paths report one text.
        return new CompletedTokenTask(new IllegalStateException((String) EncryptedMessages.exceptionMessage.get()));
    }

    @Override
    public Task startCheckup(CheckupParams checkupParams) {
        // The source fails itself in its constructor, so the returned task is already failed when
        // the caller receives it.
        return new OctopusImpl.FailedTaskSource<>().getTask();
    }

    @Override
    public void release() {

    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    @Override
    public UUID getInstanceId() {
        // Created on the first call and then reused, so later calls return the same UUID.
        if (instanceId == null)
            instanceId = UUID.randomUUID();
        return instanceId;
    }

    private static class FailedTaskSource<T> extends TaskCompletionSource<T> {

        FailedTaskSource() {
            // The message is decoded on each construction, which happens once per startCheckup
            // call.
            setException(new IllegalStateException((String) EncryptedMessages.exceptionMessage.get()));
        }
    }
}
