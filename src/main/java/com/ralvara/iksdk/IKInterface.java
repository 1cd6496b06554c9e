package com.ralvara.iksdk;

import android.app.Activity;
import android.nfc.Tag;

/**
 * Stand-in for the transport-card SDK's entry point that the bank's ulasimkart screens call. The
 * card is read and loaded over NFC, a device this host lacks, and nothing in the tree says which
 * step of the exchange with the transaction switch starts a transaction or when status messages
 * are sent: this stand-in opens the tapped tag through {@link NfcCardHelper}, answers with its id
 * and the connection's result, loads nothing and sends no status messages.
 */
public final class IKInterface {

    /** Progress messages of a running transaction. */
    public interface StatusInterface {
        void sendStatus(String message);
    }

    /** The end of a transaction. */
    public interface ResponseInterface {
        void onResponse(IKSDKResponse response);
    }

    private IKInterface() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    /** The tag's id in hex, or null when there is no tag. */
    public static String getCardUID(Tag tag) {
        return tag == null ? null : NfcCardHelper.getTagId(tag);
    }

    public static void doTxn(IKSDKParam param, Activity activity, Tag tag, ResponseInterface responseInterface, StatusInterface statusInterface) {
        NfcCardHelper.setActivity(activity);
        TransactionSession.baseUrl = param.getUrl();
        IKSDKResponse response = new IKSDKResponse();
        CardConnectResult result = NfcCardHelper.connectTag(tag);
        if (result.isConnected()) {
            response.setCardUID(getCardUID(tag));
            NfcCardHelper.closeIsoDep(NfcCardHelper.isoDep);
        }
        response.setResultCode(String.valueOf(result.getStatus()));
        response.setResultMessage(String.valueOf(result.getMessage()));
        responseInterface.onResponse(response);
    }
}
