package com.mirabex.parakod.hce.listener;

import java.util.List;

/** Outcome of HCEManager.getTransactionHistory. */
public interface HCETranListener {

    void onStarted();

    void onSuccess(List transactionHistoryResponses);

    void onError();

    void onNetWorkError();

    void onSessionError();

    void onLogout();
}
