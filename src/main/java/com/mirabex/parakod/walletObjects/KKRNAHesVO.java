package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * A demand account the cash advance can be paid into, as the cash advance account list sends it.
 * {@link #initialize} builds the row text from the branch code, the account number and the type
 * label the screen gives.
 */
public class KKRNAHesVO implements Serializable {

    private String hesNoField;
    private String sbKdField;

    private String hesNoWithBranchCodeAndTypeField;

    /** E.g. "1234-5678901 (Vadesiz TL)" for the label " (Vadesiz TL)". */
    public void initialize(String typeLabel) {
        hesNoWithBranchCodeAndTypeField = sbKdField + "-" + hesNoField + typeLabel;
    }

    public String getHesNoField() {
        return hesNoField;
    }

    public String getSbKdField() {
        return sbKdField;
    }

    public String getHesNoWithBranchCodeAndTypeField() {
        return hesNoWithBranchCodeAndTypeField;
    }
}
