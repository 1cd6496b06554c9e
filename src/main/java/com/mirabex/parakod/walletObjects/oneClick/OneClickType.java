package com.mirabex.parakod.walletObjects.oneClick;

/**
 * The kind of a saved one-click transaction. The server's numbers are not in the source: these
 * are distinct numbers in declaration order.
 */
public enum OneClickType {
    MoneySend(1),
    KKPT(2),
    BORCODEME(3),
    SANALKARTISLEMLER(4);

    public final int val;

    OneClickType(int val) {
        this.val = val;
    }
}
