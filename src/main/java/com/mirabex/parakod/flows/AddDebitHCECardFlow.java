package com.mirabex.parakod.flows;

import com.mirabex.parakod.utils.UrlConstants;

/**
 * Process-wide singleton that adds a debit card as a digital (HCE) card: AddHCECardFlow's request, sent to
 * AddDebitHCECardV2.
 */
public class AddDebitHCECardFlow extends AddHCECardFlow {
    private static AddDebitHCECardFlow instance;

    public static AddDebitHCECardFlow getInstance() {
        if (instance == null) instance = new AddDebitHCECardFlow();
        return instance;
    }

    private AddDebitHCECardFlow() {

    }

    @Override
    String url() {
        return UrlConstants.addDebitHCECardV2;
    }
}
