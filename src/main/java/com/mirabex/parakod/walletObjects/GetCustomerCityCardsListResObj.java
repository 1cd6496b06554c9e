package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's city cards of one kind, and the settings of the card-reading client that the
 * city card screens use (JarDefinition). Serializable: the dashboard gets it whole as an extra.
 */
public class GetCustomerCityCardsListResObj extends BaseResponseObj {
    public ArrayList<CityCardInfoObj> CityCardList;
    public JarDefinitionObj JarDefinition;

    public static class JarDefinitionObj implements Serializable {
        public boolean IsEnabled;
        public String ClientAddress;
        public String ClientKey;
        public String ClientPass;
        public String ClientTimeout;
    }
}
