package com.mirabex.parakod.walletObjects.event;

import com.mirabex.parakod.walletObjects.RetrieveContentSettingRes;

/** Posted on the event bus when the content settings were loaded again (after a log-in). */
public class ContentSettingsEvent {
    public final RetrieveContentSettingRes response;

    public ContentSettingsEvent(RetrieveContentSettingRes response) {
        this.response = response;
    }
}
