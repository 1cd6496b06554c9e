// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry).
// This host has no NFC chip reader: a tag that reaches the screen while reading is allowed is
// answered with a failure (no chip can be read here); intents without a tag are ignored.
package io.talviren.android.nfc.reader;

import android.content.Intent;
import android.nfc.NfcAdapter;

public class NFCReaderObject {
    private final NFCReader reader;
    public boolean nfcReadingAllowed;

    public NFCReaderObject(NFCReader reader) {
        this.reader = reader;
    }

    public void onNewIntent(Intent intent) {
        if (!nfcReadingAllowed || intent == null || !intent.hasExtra(NfcAdapter.EXTRA_TAG)) return;
        reader.onFailure(new UnsupportedOperationException("no NFC chip reader on this device"));
    }
}
