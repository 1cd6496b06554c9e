package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.CountryCodeEnum;

/** The country whose cities are listed for a card delivery address (GetCitiesV2). */
public class GetCitiesRequest extends BaseRequestObj {
    public CountryCodeEnum CountryCode;
}
