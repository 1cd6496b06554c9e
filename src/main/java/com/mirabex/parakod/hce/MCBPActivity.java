package com.mirabex.parakod.hce;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;
import com.sylatix.mcbp.core.BusinessServices;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.userinterface.MCBPError;

/**
 * Base of the screens that use the HCE (MCBP) payment SDK: the cards the SDK holds on this device,
 * the SDK's initialisation callbacks, and whether a network is connected.
 */
public class MCBPActivity extends BaseWalletActivity {

    private static final String LOG_TAG = "HCE Process";

    public MCBPCard[] getLocalCards(BusinessServices services) {
        return services.getCards();
    }

    public void onMpaInitialized() {
        L.log(LOG_TAG, "MPA initialized");
    }

    public void onMpaRegistrationNeeded() {
        L.log(LOG_TAG, "MPA registration needed");
    }

    public void onMpaInitializationError(MCBPError error) {
        L.log(LOG_TAG, "MPA initialization error: " + error);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
