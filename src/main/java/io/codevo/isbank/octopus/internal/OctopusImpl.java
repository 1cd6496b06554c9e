/*
 * Fallback Octopus that fails checkups and ID-token requests with an IllegalStateException and
 * returns null for storage and the event listener. On ensureInitialized it schedules, on the
 * serial executor, an attempt to build the real core from the loaded config into
 * Octopus.coreInstance. Its event registry and push handler are created in the constructor and
 * returned unchanged. The instance ID is a random UUID created on first request.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.checkup.CheckupParams;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.push.OctopusPushHandler;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.UUID;

public class OctopusImpl extends Octopus {
    private final OctopusEventRegistry eventRegistry;

    private final OctopusPushHandler pushHandler;

    public OctopusImpl() {
        this.eventRegistry = new EventDispatcher(new EventQueue());
        this.pushHandler = new PushMessageHandler2();
    }

    private void initIfNeeded() {
        // Scheduling is skipped when a core or a pending instance already exists. The check and
        // the queued work are separate steps, so repeated calls may queue several attempts;
        // initInstance rechecks coreInstance and returns if it is already set.
        if (Octopus.coreInstance == null && Octopus.pendingInstance == null) {
            AppExecutors.getSerialExecutor().execute(() -> {
                initInstance();
            });
        }
    }

    private static void initInstance() {
        try {
            if (Octopus.coreInstance != null) {
                return;
            }

            // If no config loads, nothing is built and a later ensureInitialized call tries again.
            // Exceptions are swallowed, so a failure leaves coreInstance null.
            ConfigLoader configLoader = Octopus.createConfigLoader(Octopus.appContext, "");

            if (configLoader.getConfig() != null) {
                Builder builder = new Builder(Octopus.appContext, configLoader.getConfig());
                // Builds the OctopusImpl from the io.codevo.isbank.octopus package, which is a
                // different class from this internal one of the same name.
                Octopus.coreInstance = new io.codevo.isbank.octopus.OctopusImpl(builder);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public Task runCheckup(CheckupParams params) {
        return new FailedCheckupTask<>().getTask();
    }

    @Override
    public Context getContext() {
        return Octopus.appContext;
    }

    @Override
    public CheckupManager getStorage() {
        return null;
    }

    @Override
    public EventBus getEventListener() {
        return null;
    }

    @Override
    public OctopusEventRegistry getEventRegistry() {
        return eventRegistry;
    }

    @Override
    public OctopusIdTokenTask getIdToken(String audience) {
        final CompletedTokenTask task = new CompletedTokenTask(
                new IllegalStateException((String) EncodedConstantHolder.encodedConstant.decrypt()));
        return task;
    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    @Override
    public UUID getInstanceId() {
        // Created on the first call and reused afterwards.
        if (instanceId == null) {
            instanceId = UUID.randomUUID();
        }

        return instanceId;
    }

    @Override
    public void release() {
        // nothing to do
    }

    @Override
    public synchronized void ensureInitialized() {
        initIfNeeded();
    }

    @Override
    protected Octopus getSelf() {
        return this;
    }

    /**
     * TaskCompletionSource that is already failed at construction, so its task reports the
     * exception as soon as it is returned.
     */
    private static class FailedCheckupTask<T> extends TaskCompletionSource<T> {
        FailedCheckupTask() {
            setException(new IllegalStateException((String) EncodedConstantHolder.encodedConstant.decrypt()));
        }
    }
}
