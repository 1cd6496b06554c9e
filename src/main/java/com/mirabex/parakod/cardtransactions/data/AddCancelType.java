package com.mirabex.parakod.cardtransactions.data;

/**
 * The two steps of cancelling a card transaction's installments: asking whether it can be
 * cancelled (QUERY), then cancelling it (APPROVE).
 */
public enum AddCancelType {
    QUERY,
    APPROVE
}
