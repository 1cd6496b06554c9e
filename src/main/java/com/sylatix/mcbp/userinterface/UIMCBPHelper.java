package com.sylatix.mcbp.userinterface;

import com.sylatix.mobile_api.bytes.ByteArray;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Formats EMV transaction values for display.
 */
public class UIMCBPHelper {

	/**
	 * The amount (BCD digits, two minor units, as in EMV tag 9F02) followed by the currency
	 * (ISO 4217 numeric code in BCD, as in tag 5F2A), e.g. "12.50 TRY".
	 */
	public static String getDisplayableAmountAndCurrency(ByteArray amount, ByteArray currency) {
		String value = new BigDecimal(Long.parseLong(amount.getHexString())).movePointLeft(2).toPlainString();
		int numeric = Integer.parseInt(currency.getHexString());
		for (Currency c : Currency.getAvailableCurrencies()) {
			if (c.getNumericCode() == numeric) {
				return value + " " + c.getCurrencyCode();
			}
		}
		return value + " " + numeric;
	}
}
