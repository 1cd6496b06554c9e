// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the screen that starts a chip read and receives its progress and outcome.
package io.talviren.android.nfc.reader;

import android.app.Activity;

import io.talviren.android.nfc.ApiCredentials;
import io.talviren.android.nfc.CardData;

public interface NFCReader {
    ApiCredentials getApiCredentials();

    Activity getCallerActivity();

    void onProgress(int progress);

    void onState(NFCState state);

    void onSuccess(CardData cardData);

    void onFailure(Throwable throwable);
}
