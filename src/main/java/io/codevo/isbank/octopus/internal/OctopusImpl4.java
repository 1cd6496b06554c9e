/*
 * An Octopus implementation whose token and checkup calls always fail, both with the message in
 * PayloadStrings.keyA. Its event registry and push handler are real objects built in the
 * constructor. reset does nothing, and getEventBus and getCheckupManager return null, so callers
 * must handle null from them. The instance id is created on first request and reused after that.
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

public class OctopusImpl4 extends Octopus {

    private final OctopusEventRegistry eventRegistry;
    private final OctopusPushHandler pushHandler;

    public OctopusImpl4(){
        eventRegistry = new EventDispatcher(new EventQueue());
        pushHandler = new PushMessageHandler2();
    }

    @Override
    protected Octopus self() {
        return this;
    }

    @Override
    public OctopusIdTokenTask fetchIdToken(String keyId) {
        // Returns a task that has already failed instead of throwing, so the caller sees the error
        // through the task.
        return new CompletedTokenTask(new Exception((String) PayloadStrings.keyA.decrypt()));
    }

    @Override
    public void reset() {

    }

    @Override
    public Task checkup(CheckupParams params){
        return new FailedTask<>().getTask();
    }

    /**
     * Sets the exception in its constructor, so getTask() returns a task that is already failed.
     */
    private static class FailedTask<T> extends TaskCompletionSource<T> {
        FailedTask() {
            setException(new Exception((String) PayloadStrings.keyA.decrypt()));
        }
    }

    @Override
    public EventBus getEventBus() {
        return null;
    }

    @Override
    public OctopusEventRegistry getEventRegistry() {
        return eventRegistry;
    }

    @Override
    public OctopusPushHandler getPushHandler() {
        return pushHandler;
    }

    @Override
    public CheckupManager getCheckupManager() {
        return null;
    }

    @Override
    public Context getAppContext() {
        // appContext and instanceId are fields inherited from Octopus.
        return appContext;
    }

    @Override
    public UUID getInstanceId() {
        if (null == instanceId) {
            instanceId = UUID.randomUUID();
        }
        return instanceId;
    }
}
