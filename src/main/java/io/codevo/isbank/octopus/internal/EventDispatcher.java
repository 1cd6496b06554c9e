package io.codevo.isbank.octopus.internal;

import android.os.Handler;
import android.os.Looper;

import io.codevo.isbank.octopus.event.ClientActionHandler;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.event.OnOctopusScanCompleteHandler;
import io.codevo.isbank.octopus.event.OnRuntimeIntegrityStatusChangeHandler;
import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Delivers client actions, integrity status changes and scan-complete notices to registered
 * handlers, either posted to the main looper or run through the executor.
 */
public class EventDispatcher implements OctopusEventRegistry {
    private final Dispatcher executor;
    private final Map scanCompleteHandlers = new HashMap();
    private final Map statusChangeHandlers = new HashMap();
    private final Set clientActionHandlers = new HashSet();
    private List pendingActions = new ArrayList();
    private StatusChangeState statusState;
    private ScanCompleteState scanState;

    public EventDispatcher(Dispatcher executor) {
        this.executor = executor;
    }

    /**
     * Actions queued before any handler existed go only to the first handler that registers; later
     * ones never get them.
     */
    @Override
    public void register(final ClientActionHandler handler) {
        if (handler == null) {
            return;
        }

        // A HashSet, so registering the same handler twice keeps one entry, and delivery order
        // among handlers is not fixed.
        clientActionHandlers.add(handler);

        if (!pendingActions.isEmpty()) {
            Handler handler2 = new Handler(Looper.getMainLooper());
            dispatchToHandler(pendingActions, handler2, handler);
            // Cleared after dispatch so queued actions are delivered only once.
            pendingActions.clear();
        }
    }

    /**
     * Client action handlers stay registered; only status and scan handlers are dropped.
     */
    public void clearHandlers() {
        scanCompleteHandlers.clear();
        statusChangeHandlers.clear();
    }

    public void dispatchActions(List<ClientActionParser.ClientActionItem> list) {
        // With no handler yet, actions wait until register is called or clearScanState drops them.
        if (clientActionHandlers.isEmpty()) {
            pendingActions.addAll(list);
            return;
        }
        Handler scanCompleteHandler = new Handler(Looper.getMainLooper());

        for (ClientActionHandler clientActionHandler : (Set<ClientActionHandler>) clientActionHandlers) {
            dispatchToHandler(list, scanCompleteHandler, clientActionHandler);
        }
    }

    /**
     * Auto-run actions go through the executor and the others are posted to the main-looper
     * handler. Each group arrives in one call and is skipped when empty; the two groups use
     * different queues, so their order is not fixed.
     */
    private void dispatchToHandler(List<ClientActionParser.ClientActionItem> actions, Handler handler, final ClientActionHandler handler2) {
        List mainThreadActions = new ArrayList();
        List backgroundActions = new ArrayList();

        for (ClientActionParser.ClientActionItem action : actions) {
            if (action.isAutoRun) {
                mainThreadActions.add(action);
            } else {
                backgroundActions.add(action);
            }
        }

        if (!CollectionUtils.isEmptyCollection(backgroundActions)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handler2.onActionsReceived(backgroundActions);
                }
            });
        }

        if (!CollectionUtils.isEmptyCollection(mainThreadActions)) {
            Runnable command = new Runnable() {
                @Override
                public void run() {
                    handler2.onActionsReceived(mainThreadActions);
                }
            };
            this.executor.execute(command);
        }
    }

    /**
     * The last status is stored before notifying; only clearScanState resets it.
     */
    public void dispatchStatusChange(RuntimeIntegrityStatus status, boolean isRepeat) {
        statusState = new StatusChangeState(status, isRepeat);
        Handler handler = new Handler(Looper.getMainLooper());

        for (Map.Entry entry : (Set<Map.Entry>) statusChangeHandlers.entrySet()) {
            notifyStatusChange(status, isRepeat, handler, (OnRuntimeIntegrityStatusChangeHandler) entry.getKey(), (RegistrationHandle) entry.getValue());
        }
    }

    private void notifyStatusChange(final RuntimeIntegrityStatus status, boolean lastRunWhileNotifying, Handler handler, final OnRuntimeIntegrityStatusChangeHandler handler2, RegistrationHandle registrationHandle) {
        // On a repeat dispatch, handlers whose registration is active are skipped; all others are
        // notified again.
        if (lastRunWhileNotifying && registrationHandle.isActive()) {
            return;
        }
        Runnable command = new Runnable() {
            @Override
            public void run() {
                handler2.onStatusChanged(status);
            }
        };
        // Verbose registrations run on the executor; the rest are posted to the main looper.
        if (registrationHandle.isVerbose()) {
            this.executor.execute(command);
        } else {
            handler.post(command);
        }
    }

    public void dispatchScanComplete(boolean isRemainingOcto) {
        scanState = new ScanCompleteState(isRemainingOcto);
        Handler handler = new Handler(Looper.getMainLooper());

        for (Map.Entry entry : (Set<Map.Entry>) scanCompleteHandlers.entrySet()) {
            notifyScanComplete(isRemainingOcto, handler, (OnOctopusScanCompleteHandler) entry.getKey(), (CheckFlag) entry.getValue());
        }
    }

    private void notifyScanComplete(final boolean isLastRun, Handler handler, final OnOctopusScanCompleteHandler handler2, CheckFlag checkFlag) {
        Runnable command = new Runnable() {
            @Override
            public void run() {
                handler2.onScanComplete(isLastRun);
            }
        };
        // A true flag runs the handler on the executor; false posts it to the main looper.
        if (checkFlag.getValue()) {
            this.executor.execute(command);
        } else {
            handler.post(command);
        }
    }

    /**
     * Also drops queued actions, so any not yet delivered to a handler are lost.
     */
    public void clearScanState() {
        this.scanState = null;
        this.statusState = null;
        this.pendingActions.clear();
    }

    private static class ScanCompleteState {
        public boolean complete;

        public ScanCompleteState(boolean complete) {
            this.complete = complete;
        }
    }

    private static class StatusChangeState {
        public RuntimeIntegrityStatus status;
        public boolean notified;

        public StatusChangeState(RuntimeIntegrityStatus status, boolean notified) {
            this.status = status;
            this.notified = notified;
        }
    }
}
