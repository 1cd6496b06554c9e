package com.mirabex.parakod.utils;

import com.mirabex.parakod.interfaces.WalletResponseStatusListener;

/**
 * WalletResponseStatusListener that ignores every outcome unless overridden; callers that don't
 * wait for a call's outcome pass it as it is.
 */
public class CustomWalletResponseStatusListener implements WalletResponseStatusListener {

    @Override
    public void Exception() {
    }

    @Override
    public void Success() {
    }

    @Override
    public void unAuthorized() {
    }

    @Override
    public void hasAnotherActiveSession() {
    }

    /**
     * Validation messages of a refused request; listeners that show them override this.
     */
    public void Failed(java.util.ArrayList<String> errorMessages) {
    }
}
