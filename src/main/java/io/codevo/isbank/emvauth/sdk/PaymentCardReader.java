/*
 * Entry point for reading a payment card over NFC. The Context constructor checks that an adapter
 * exists, is enabled and that the NFC permission is granted. startRead passes the tag, challenge
 * and callback to a new ReadTask. setLogger stores a logger in a static holder field that every
 * reader shares.
 */
package io.codevo.isbank.emvauth.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import androidx.core.content.ContextCompat;

import io.codevo.isbank.emvauth.sdk.core.Logger;

public class PaymentCardReader {
    public PaymentCardReader() {}

    public static void setLogger(Logger l) {
        SdkLogHolder.logger = l;
    }

    public void startRead(Tag tag, byte[] challenge, OnReadCompleteListener callback) {
        new ReadTask().execute(tag, challenge, callback);
    }

    /**
     * Checks run in this order, so only the first failing condition is thrown.
     */
    public PaymentCardReader(Context context) throws NfcUnavailableException, NfcDisabledException, NfcPermissionException {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter == null) {
            throw new NfcUnavailableException();
        } else if (!adapter.isEnabled()) {
            throw new NfcDisabledException();
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.NFC) != PackageManager.PERMISSION_GRANTED) {
            throw new NfcPermissionException();
        }
    }
}
