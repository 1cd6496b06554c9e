/*
 * Forwards each radio group selection change, with the group and checked id, to AppConnectInternal
 * for collection.
 */
package com.valranix.appconnect.sdk.autocollect;

import android.widget.RadioGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * {@link RadioGroup.OnCheckedChangeListener} that forwards checked changes to AppConnect
 */
final class RadioGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AppConnectInternal.collectOnCheckedChangeEvents(group, checkedId);
    }
}
