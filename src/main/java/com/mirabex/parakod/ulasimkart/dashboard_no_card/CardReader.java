/*
 * Runs a balance-loading transaction on a tapped contactless card and reports its progress and
 * outcome on the hosting screen. When NFC reader mode delivers a tag, onTagDiscovered builds the
 * SDK parameters from stored preferences and starts IKInterface.doTxn. Each status message from
 * the SDK raises a percentage by ten. The final response is logged and then handled on the UI
 * thread by showResult. The progress counter is shared between the tag callback and the status
 * callback, and every outcome except a lost tag closes the activity through the dialog callback.
 */
package com.mirabex.parakod.ulasimkart.dashboard_no_card;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.util.Log;

import com.ralvara.iksdk.IKInterface;
import com.ralvara.iksdk.IKSDKParam;
import com.ralvara.iksdk.IKSDKResponse;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;

class CardReader implements NfcAdapter.ReaderCallback
{
    UlasimKartApplyInstructionNFCActivity activity;
    MaksimumTextView statusText;
    MaksimumTextView percentText;

    /**
     * Percentage shown during a transaction; it is reset to 0 for each tag and raised in steps of
     * 10, capped at 100.
     */
    private int progress;

    public CardReader(UlasimKartApplyInstructionNFCActivity activity, MaksimumTextView status, MaksimumTextView percent) {
        this.activity = activity;
        statusText = status;
        percentText = percent;
    }

    private void finishWithSuccess() {
        activity.finish();
        // Set after finish() so the static flag on the activity class records a successful load;
        // being static, it outlives this activity instance.
        UlasimKartApplyInstructionNFCActivity.balanceUpdated = true;
    }

    private void finishAfterExistingBalance() {
        activity.finish();
    }

    private void finishWithError() {
        activity.finish();
    }

    private void showResult(IKSDKResponse response) {
        // The text is set to 100% for every outcome; the non-success branches then clear it again.
        percentText.setText("%100");
        String message;

        if (response.getResultCode().equalsIgnoreCase("0")) {
            // Inserts a comma before the last two digits, so a balance string of "1250" becomes
            // "12,50"; the string needs at least two characters or substring throws.
            String cardBalance = response.getCardBalance().substring(0, response.getCardBalance().length() - 2)
                    + ","
                    + response.getCardBalance().substring(response.getCardBalance().length() - 2, response.getCardBalance().length());
            message = "İşleminiz Tamamlanmıştır. Güncel bakiyeniz: " + cardBalance;
            Utility.showInfoDialog(activity, "", message,
                    () -> finishWithSuccess());
        } else if (response.getResultCode().equalsIgnoreCase("98")) {
            message = "Kartınızda tanımlı bakiye tutarı günceldir.";
            Utility.showSimpleError(activity, "", message,
                    () -> finishAfterExistingBalance());
            percentText.setText("");
        } else if (response.getResultCode().equalsIgnoreCase("99") && response.getResultMessage().contains("Tag was lost")) {
            message = "Lütfen kartı uzaklaştırıp sonrasında tekrar okutunuz";
            Utility.showSimpleError(activity, "", message, null);
            percentText.setText("");
        } else {
            // Any other code, including 99 without the lost-tag text, shows a generic error with
            // the raw result code appended and then closes the activity.
            message = "Beklenmedik bir durumla karşılaşıldı. İşleminizi şu anda gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz. " + response.getResultCode();
            Utility.showSimpleError(activity, "", message,
                    () -> finishWithError());
            percentText.setText("");
        }
    }

    private void onTxnFinished(IKSDKResponse response) {
        L.debug("iksdk_demo", "IKInterface version: " + IKInterface.getVersion());
        L.debug("iksdk_demo", "doTxnFinished result code : " + response.getResultCode());
        L.debug("iksdk_demo", "doTxnFinished result message : " + response.getResultMessage());
        L.debug("iksdk_demo", "doTxnFinished card uid : " + response.getCardUID());
        L.debug("iksdk_demo", "doTxnFinished txn id : " + response.getTransactionId());
        L.debug("iksdk_demo", "doTxnFinished instruction balance : " + response.getInstructionBalance());
        L.debug("iksdk_demo", "doTxnFinished card balance : " + response.getCardBalance());

        // Dialogs and text views may only be touched on the UI thread, so the result handling is
        // posted there.
        activity.runOnUiThread(() -> showResult(response));
    }

    public String getClientAddress()
    {
        // The four getters read the SDK endpoint and credentials from the app's stored preferences
        // and feed IKSDKParam in onTagDiscovered.
        return Utility.getPreferenceString(WalletApplication.getAppContext(), "ClientAddress");
    }

    public String getClientKey()
    {
        return Utility.getPreferenceString(WalletApplication.getAppContext(), "ClientKey");
    }

    public String getClientPass()
    {
        return Utility.getPreferenceString(WalletApplication.getAppContext(), "ClientPass");
    }

    public String getClientTimeout()
    {
        return Utility.getPreferenceString(WalletApplication.getAppContext(), "ClientTimeout");
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        Log.d("iksdk_demo", "onTagDiscovered");
        IKInterface.getVersion();
        // Reader mode delivers tags on a background thread, which is why every view change below
        // goes through runOnUiThread.
        progress = 0;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                statusText.setText("Yükleme işleminiz devam ediyor lütfen telefonunuzu uzaklaştırmayınız.");
                percentText.setText("%0");
            }
        });

        IKSDKParam param = new IKSDKParam();
        param.setClientKey(getClientKey());
        param.setClientPass(getClientPass());
        param.setUrl(getClientAddress());
        // If the stored timeout is not a decimal integer, Integer.valueOf throws
        // NumberFormatException and no transaction starts.
        param.setTimeout(Integer.valueOf(getClientTimeout()));

        param.setRunLogger(true);

        IKInterface.doTxn(param, activity, tag, response -> {
            // get transaction result
            onTxnFinished(response);
        }, new IKInterface.StatusInterface() {
            @Override
            public void sendStatus(String message) {
                L.debug("iksdk_demo", "Status: " + message);

                // Each status message adds ten points: ten messages reach %100, and any later ones
                // stay there because of the cap.
                progress = progress + 10;
                if (progress > 100) {
                    progress = 100;
                }

                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        percentText.setText("%" + progress);
                    }
                });
            }
        });
    }
}
