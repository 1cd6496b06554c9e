package com.mirabex.parakod.utils;

import com.mirabex.parakod.interfaces.WalletResponseStatusListener;

/**
 * WalletResponseStatusListener that ignores the another-active-session event unless overridden.
 */
public abstract class CustomWalletResponseStatusListener implements WalletResponseStatusListener {

    @Override
    public void hasAnotherActiveSession() {
    }

    /**
     * Validation messages of a refused request; listeners that show them override this.
     */
    public void Failed(java.util.ArrayList<String> errorMessages) {
    }
}
