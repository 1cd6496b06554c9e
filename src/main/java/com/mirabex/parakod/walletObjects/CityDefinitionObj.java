package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The city a card belongs to, as a payment goes to it: the institution code of the bill and the
 * merchant and section the order is sent to.
 */
public class CityDefinitionObj implements Serializable {
    public String InstitutionCode;
    public String MerchantId;
    public String SectionCode;
}
