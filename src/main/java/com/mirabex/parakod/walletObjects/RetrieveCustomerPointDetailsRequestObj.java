package com.mirabex.parakod.walletObjects;

/** Asks for the point details of one pool (product code). */
public class RetrieveCustomerPointDetailsRequestObj extends BaseRequestObj {
    private String poolCode;

    public String getPoolCode() {
        return poolCode;
    }

    public void setPoolCode(String poolCode) {
        this.poolCode = poolCode;
    }
}
