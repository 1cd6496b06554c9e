package com.mirabex.parakod.hce.listener;

/** Told when the session-error dialog of an HCE campaign call is dismissed. */
public interface CampainListener {

    void onLogout();
}
