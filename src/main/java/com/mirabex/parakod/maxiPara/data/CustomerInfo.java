package com.mirabex.parakod.maxiPara.data;

import java.io.Serializable;

/** Whose card is applied for: self 0 the customer's own, 1 a child's. */
public class CustomerInfo implements Serializable {
    public final int self;

    public CustomerInfo(int self) {
        this.self = self;
    }
}
