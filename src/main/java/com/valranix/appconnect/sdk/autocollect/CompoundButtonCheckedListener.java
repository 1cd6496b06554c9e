/*
 * Forwards each compound button's checked-state change, with the view and its new state, to
 * AppConnectInternal so it can be collected as an event.
 */
package com.valranix.appconnect.sdk.autocollect;

import android.widget.CompoundButton;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * {@link CompoundButton.OnCheckedChangeListener} that forwards checked changes to AppConnect
 */
final class CompoundButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
    }
}
