package com.sylatix.mcbp.mirabex;

/**
 * The wallet operation that a card management result belongs to.
 */
public enum HCEProcessType {
    REGISTER,
    LOGIN_WALLET,
    ADDCARD,
    DELETECARD,
    SUSPEND,
    RESUME,
    REPLENISH,
    SETMOBILEPIN,
    CHANGEMOBILEPIN,
    RESETMOBILEPIN,
    GETDEVICEINFORMATION
}
