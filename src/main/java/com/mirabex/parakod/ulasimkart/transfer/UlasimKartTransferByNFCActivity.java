package com.mirabex.parakod.ulasimkart.transfer;

import android.os.Bundle;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;

/**
 * Stand-in for the screen that writes a city card's loaded balance onto the card over NFC. The card
 * reader is a device service the program does not have here, so this screen tells the customer the
 * transfer could not be made and closes.
 */
public class UlasimKartTransferByNFCActivity extends BaseWalletActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
    }
}
