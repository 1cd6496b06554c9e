package com.mirabex.parakod.hce.listener;

import java.util.List;

/** Outcome of HCEManager.getHceCards: the cards kept after matching them with the local store. */
public interface HCEGetCardsListener {

    void onStarted();

    void onSuccess(List cards);

    void onError();

    void onNetWorkError();

    void onSessionError();

    void onLogout();
}
