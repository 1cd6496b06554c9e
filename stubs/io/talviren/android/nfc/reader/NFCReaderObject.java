// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry).
// A tag that reaches the screen while reading is allowed is read by the chip reader this tree
// ships, app.passport.group.PassportReadTask, with the screen's MRZ keys and server settings; its
// progress and outcome go back to the screen. Intents without a tag are ignored; a tag that is no
// ISO-DEP chip, or MRZ keys the chip cannot take, are answered with a failure.
package io.talviren.android.nfc.reader;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import app.passport.group.PassportReadTask;
import io.talviren.android.nfc.ApiCredentials;
import io.talviren.android.nfc.CardData;
import org.jmrtd.BACKey;

public class NFCReaderObject {
    private final NFCReader reader;
    public boolean nfcReadingAllowed;

    public NFCReaderObject(NFCReader reader) {
        this.reader = reader;
    }

    public void onNewIntent(Intent intent) {
        if (!nfcReadingAllowed || intent == null || !intent.hasExtra(NfcAdapter.EXTRA_TAG)) return;
        IsoDep chip = IsoDep.get((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        if (chip == null) {
            reader.onFailure(new UnsupportedOperationException("not an ISO-DEP chip"));
            return;
        }
        ApiCredentials credentials = reader.getApiCredentials();
        try {
            BACKey key = new BACKey(credentials.mrzDocNo, credentials.mrzBirthDate, credentials.mrzExpireDate);
            new PassportReadTask(new ChipReader(credentials), chip, key).execute();
        } catch (IllegalArgumentException e) {
            reader.onFailure(e);
        }
    }

    /** The screen as the chip reader's NFCReader. */
    private class ChipReader implements com.ihs.idchecker.nfc.reader.NFCReader {
        private final com.ihs.idchecker.nfc.reader.ApiCredentials credentials;

        ChipReader(ApiCredentials c) {
            credentials = new com.ihs.idchecker.nfc.reader.ApiCredentials(c.serverUrl, c.transactionID,
                    c.activeAuthenticationEnabled, c.passiveAuthenticationEnabled);
        }

        @Override
        public Activity getCallerActivity() {
            return reader.getCallerActivity();
        }

        @Override
        public com.ihs.idchecker.nfc.reader.ApiCredentials getApiCredentials() {
            return credentials;
        }

        @Override
        public void onProgress(int progress) {
            reader.onProgress(progress);
        }

        @Override
        public void onSuccess(com.ihs.idchecker.nfc.CardData cardData) {
            reader.onSuccess(new CardData());
        }

        @Override
        public void onFailure(Exception exception, String debugMessage) {
            reader.onFailure(exception);
        }
    }
}
