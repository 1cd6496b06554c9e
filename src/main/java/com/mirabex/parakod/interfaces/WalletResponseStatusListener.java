package com.mirabex.parakod.interfaces;

/**
 * Outcome of a flow's backend call: Success (a response arrived), Exception (no usable response),
 * unAuthorized (the backend answered with a header error).
 */
public interface WalletResponseStatusListener {

    void Exception();

    void Success();

    void unAuthorized();

    /** Another session of the customer is active; most callers have nothing to do then. */
    default void hasAnotherActiveSession() {
    }
}
