package com.mirabex.parakod.walletObjects;

import java.util.List;

/** The customer's pending instant-payment orders (MaximumApiGetOrderList). */
public class MaximumApiOrderListResponse extends BaseResponseObj {
    private List<MaximumApiOrderOBJ> OrderList;

    public List<MaximumApiOrderOBJ> getOrderList() {
        return OrderList;
    }
}
