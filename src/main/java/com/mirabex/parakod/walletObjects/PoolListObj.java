package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** One of the customer's point pools: its code (which picks its icon and detail page), name and point total as shown. */
public class PoolListObj implements Serializable {
    private String poolCode;
    private String poolName;
    private String poolPointStr;

    public String getPoolCode() {
        return poolCode;
    }

    public String getPoolName() {
        return poolName;
    }

    public String getPoolPointStr() {
        return poolPointStr;
    }
}
