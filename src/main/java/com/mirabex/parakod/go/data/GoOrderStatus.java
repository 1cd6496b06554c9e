package com.mirabex.parakod.go.data;

/**
 * The state of a pushed (Go) order: still open, approved by the customer, or cancelled. Sent and
 * answered by name.
 */
public enum GoOrderStatus {
    OPEN,
    APPROVE,
    CANCEL
}
