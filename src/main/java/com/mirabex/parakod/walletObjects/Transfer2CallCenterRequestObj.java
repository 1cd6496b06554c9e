package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.QueueAgent;

/** Hands the customer's session over to a call center queue before the customer dials it. */
public class Transfer2CallCenterRequestObj extends BaseRequestObj {
    public QueueAgent queueAgent;
    public boolean isTransfer;
}
