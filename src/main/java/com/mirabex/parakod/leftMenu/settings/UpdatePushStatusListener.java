/*
 * Handles the callbacks of a push status update by closing the settings screen's progress dialog
 * or showing an error. Both package-private fields must be assigned before any callback runs,
 * since the callbacks dereference them.
 */
package com.mirabex.parakod.leftMenu.settings;

import com.mirabex.parakod.flows.UpdateDevicePushNotificationStatusFlow;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

/* UpdatePushStatusListener
       Bildirim durumu guncelleme isteginin sonucunu isler..
 */
class UpdatePushStatusListener extends CustomWalletResponseStatusListener {

    UpdateDevicePushNotificationStatusFlow updateFlow;
    SettingsActivity settingsActivity;

    @Override
    public void Exception() {
        Utility.showMessageDialog(settingsActivity.ctx, "", null);
    }

    @Override
    public void Success() {
        settingsActivity.dismissMdialog();
    }

    @Override
    public void unAuthorized() {
        Utility.handleUnauthorized(settingsActivity.ctx, updateFlow.errorResponse);
    }
}
