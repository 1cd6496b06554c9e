package com.mirabex.parakod.flows;

import com.mirabex.parakod.utils.UrlConstants;

/**
 * Process-wide singleton that adds a prepaid card as a digital (HCE) card: AddHCECardFlow's request, sent to
 * AddPrepaidHCECardV2.
 */
public class AddPrepaidHCECardFlow extends AddHCECardFlow {
    private static AddPrepaidHCECardFlow instance;

    public static AddPrepaidHCECardFlow getInstance() {
        if (instance == null) instance = new AddPrepaidHCECardFlow();
        return instance;
    }

    private AddPrepaidHCECardFlow() {

    }

    @Override
    String url() {
        return UrlConstants.addPrepaidHCECardV2;
    }
}
