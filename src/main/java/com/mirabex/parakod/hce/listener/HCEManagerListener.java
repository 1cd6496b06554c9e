package com.mirabex.parakod.hce.listener;

import com.sylatix.mcbp.mirabex.HCEProcessType;

/** Outcome of an HCEManager wallet operation (register, add, delete, manage, PIN changes). */
public interface HCEManagerListener {

    void onStartedHCE();

    void onSuccessHCE(HCEProcessType hceProcessType, String cardId);

    void onSessionErrorHCE(String title, String message);

    void onNetWorkErrorHCE();

    void onErrorHCE(String message);

    void onLogoutHCE();
}
