package com.mirabex.parakod.enums;

/** The call center queue a customer is handed over to before the call is dialled. */
public enum QueueAgent {
    BankacilikIslemleri
}
