package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The countries a phone number can be from, with their dialing codes. */
public class GetCountryCodeResObj extends BaseResponseObj {
    public ArrayList<CountryCode> countryCodeList;

    public static class CountryCode implements Serializable {
        public String countryName;
        public String countryCode;
    }
}
