/*
 * Mutable holder for the parts of one dialog interaction: a ScanConfig listener, the chosen button
 * index, the hosting Activity and the DialogInterface. Getters are shown only for the listener and
 * the activity.
 */
package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogState {
    private ScanConfig listener;
    private int which;
    private Activity activity;
    private DialogInterface dialog;

    public ScanConfig getListener() {
        return listener;
    }

    /**
     * Only this setter returns the holder, so it can start a call chain; the other setters return
     * void.
     */
    public DialogState setListener(ScanConfig listener) {
        this.listener = listener;
        return this;
    }

    public void setWhich(int which) {
        this.which = which;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDialog(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
