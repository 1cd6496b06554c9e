package com.mirabex.parakod.views.signup;

/** Who approves the customer's documents: the user on the contract screen. */
public enum DocumentApproveType {
    USER
}
