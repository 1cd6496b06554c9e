// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.nfc.reader.NFCReader, the screen that
// starts a chip read and receives its progress and outcome.
package com.ihs.idchecker.nfc.reader;

import android.app.Activity;

import com.ihs.idchecker.nfc.CardData;

public interface NFCReader {
    Activity getCallerActivity();

    ApiCredentials getApiCredentials();

    void onProgress(int progress);

    void onSuccess(CardData cardData);

    void onFailure(Exception exception, String debugMessage);
}
