package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's registered addresses. An address is shown as one line: the street address, then
 * the district and the city.
 */
public class GetCustomerAddressResponseOBJ extends BaseResponseObj {

    private ArrayList<LAddressBean> lAddress;

    public ArrayList<LAddressBean> getLAddress() {
        return lAddress;
    }

    public static class LAddressBean implements Serializable {
        private String Address;
        private String District;
        private String City;

        @Override
        public String toString() {
            StringBuilder line = new StringBuilder();
            for (String part : new String[]{Address, District, City}) {
                if (part != null && !part.isEmpty()) {
                    if (line.length() > 0) line.append(' ');
                    line.append(part);
                }
            }
            return line.toString();
        }
    }
}
