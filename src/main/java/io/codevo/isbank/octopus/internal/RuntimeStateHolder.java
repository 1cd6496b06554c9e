/*
 * A single process-wide holder of progress state: two ProgressState values, two error slots,
 * several timestamps, extras and a short buffer of recent motion samples. getInstance returns the
 * one instance created when the class loads, so all callers share and change the same fields.
 * setStatus and setState each log the new name under their own tag. When the new value is
 * WAITING_FOR_NETWORK, each records the current time, into waitStart and waitStartedAt
 * respectively.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

public class RuntimeStateHolder {

    private static final RuntimeStateHolder INSTANCE = new RuntimeStateHolder();

    /**
     * Capped at five entries by addEvent, oldest first.
     */
    private final List events;

    private ProgressState status;
    private ProgressState state;
    private Exception lastError;
    private Exception error;
    private Long scheduledAt;
    private Long sentAt;
    /**
     * Set by setState, not setStatus, when the state becomes WAITING_FOR_NETWORK. It stays null
     * until then and later states do not clear it.
     */
    private Long waitStartedAt;
    /**
     * The setStatus counterpart of waitStartedAt, set the same way.
     */
    private Long waitStart;
    private List extras;

    /**
     * waitStartedAt, waitStart and extras start null, as fields do by default.
     */
    private RuntimeStateHolder() {
        status = ProgressState.NOT_COMPLETED;
        state = ProgressState.NOT_COMPLETED;
        lastError = null;
        error = null;
        scheduledAt = null;
        sentAt = null;
        events = new ArrayList();
    }

    public static RuntimeStateHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live list, so callers see the buffer and can change it directly.
     */
    public List getEvents() {
        return events;
    }

    public void setState(ProgressState state) {
        this.state = state;
        // Passing null stores it and then throws NullPointerException on name().
        Logger3.info("#RM02#" + this.state.name());
        if (state == ProgressState.WAITING_FOR_NETWORK) {
            this.waitStartedAt = System.currentTimeMillis();
        }
    }

    public void addEvent(MotionSample event) {
        // With five samples held, the first is removed before the new one is appended. After a
        // sixth add, the list holds samples 2 to 6.
        if (events.size() == 5) {
            events.remove(0);
        }
        events.add(event);
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setScheduledAt(Long scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public void setExtras(List extras) {
        this.extras = extras;
    }

    public Long getWaitStart() {
        return waitStart;
    }

    public Exception getLastError() {
        return lastError;
    }

    public Long getWaitStartedAt() {
        return waitStartedAt;
    }

    public List getExtras() {
        return extras;
    }

    public ProgressState getState() {
        return state;
    }

    public Long getSentAt() {
        return sentAt;
    }

    public Exception getError() {
        return error;
    }

    public ProgressState getStatus() {
        return status;
    }

    public Long getScheduledAt() {
        return scheduledAt;
    }

    public void setStatus(ProgressState status) {
        this.status = status;
        Logger3.info("#RM01#"+ this.status.name());
        if (status == ProgressState.WAITING_FOR_NETWORK) {
            this.waitStart = System.currentTimeMillis();
        }
    }

    public void setLastError(Exception lastError) {
        this.lastError = lastError;
    }

    public void setSentAt(Long sentAt) {
        this.sentAt = sentAt;
    }
}
