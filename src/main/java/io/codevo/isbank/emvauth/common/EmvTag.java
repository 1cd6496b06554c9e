package io.codevo.isbank.emvauth.common;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An EMV data object tag with its description; tags outside the table are described as unknown.
 */
public final class EmvTag {
    private static final Map<String, EmvTag> KNOWN = new LinkedHashMap<>();

    public static final EmvTag FCI_TEMPLATE = define("6F", "File Control Information Template", false);
    public static final EmvTag DF_NAME = define("84", "Dedicated File Name", false);
    public static final EmvTag FCI_PROPRIETARY = define("A5", "FCI Proprietary Template", false);
    public static final EmvTag FCI_ISSUER_DISCRETIONARY = define("BF0C", "FCI Issuer Discretionary Data", false);
    public static final EmvTag APPLICATION_TEMPLATE = define("61", "Application Template", false);
    public static final EmvTag AID = define("4F", "Application Identifier", false);
    public static final EmvTag APPLICATION_LABEL = define("50", "Application Label", true);
    public static final EmvTag PRIORITY_INDICATOR = define("87", "Application Priority Indicator", false);
    public static final EmvTag PDOL = define("9F38", "Processing Options Data Object List", false);
    public static final EmvTag RESPONSE_FORMAT_1 = define("80", "Response Message Template Format 1", false);
    public static final EmvTag RESPONSE_FORMAT_2 = define("77", "Response Message Template Format 2", false);
    public static final EmvTag AIP = define("82", "Application Interchange Profile", false);
    public static final EmvTag AFL = define("94", "Application File Locator", false);
    public static final EmvTag RECORD_TEMPLATE = define("70", "Record Template", false);
    public static final EmvTag PAN = define("5A", "Application Primary Account Number", false);
    public static final EmvTag EXPIRATION_DATE = define("5F24", "Application Expiration Date", false);
    public static final EmvTag TRACK2 = define("57", "Track 2 Equivalent Data", false);
    public static final EmvTag CDOL1 = define("8C", "Card Risk Management Data Object List 1", false);
    public static final EmvTag AMOUNT_AUTHORISED = define("9F02", "Amount, Authorised", false);
    public static final EmvTag AMOUNT_OTHER = define("9F03", "Amount, Other", false);
    public static final EmvTag TERMINAL_COUNTRY_CODE = define("9F1A", "Terminal Country Code", false);
    public static final EmvTag TVR = define("95", "Terminal Verification Results", false);
    public static final EmvTag TRANSACTION_CURRENCY = define("5F2A", "Transaction Currency Code", false);
    public static final EmvTag TRANSACTION_DATE = define("9A", "Transaction Date", false);
    public static final EmvTag TRANSACTION_TYPE = define("9C", "Transaction Type", false);
    public static final EmvTag UNPREDICTABLE_NUMBER = define("9F37", "Unpredictable Number", false);
    public static final EmvTag TERMINAL_CAPABILITIES = define("9F33", "Terminal Capabilities", false);
    public static final EmvTag TERMINAL_TRANSACTION_QUALIFIERS = define("9F66", "Terminal Transaction Qualifiers", false);
    public static final EmvTag CVM_RESULTS = define("9F34", "Cardholder Verification Method Results", false);
    public static final EmvTag TSI = define("9B", "Transaction Status Information", false);
    public static final EmvTag APPLICATION_VERSION = define("9F09", "Application Version Number (Terminal)", false);
    public static final EmvTag MERCHANT_NAME_LOCATION = define("9F4E", "Merchant Name and Location", false);
    public static final EmvTag TRACE_NUMBER = define("9F41", "Transaction Sequence Counter", false);
    public static final EmvTag CRYPTOGRAM = define("9F26", "Application Cryptogram", false);
    public static final EmvTag CID = define("9F27", "Cryptogram Information Data", false);
    public static final EmvTag ATC = define("9F36", "Application Transaction Counter", false);
    public static final EmvTag ISSUER_APPLICATION_DATA = define("9F10", "Issuer Application Data", false);

    private final byte[] value;
    private final String description;
    private final boolean text;

    private EmvTag(byte[] value, String description, boolean text) {
        this.value = value;
        this.description = description;
        this.text = text;
    }

    private static EmvTag define(String hex, String description, boolean text) {
        EmvTag tag = new EmvTag(Util.hexToBytes(hex), description, text);
        KNOWN.put(hex, tag);
        return tag;
    }

    /** The known tag with these bytes, or an unknown tag carrying them. */
    public static EmvTag fromBytes(byte[] bytes) {
        EmvTag known = KNOWN.get(Util.toHexString(bytes).replace(" ", ""));
        return known != null ? known : new EmvTag(bytes, "Unknown", false);
    }

    public byte[] getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /** Text tags as text, the rest as hex bytes. */
    public String formatData(byte[] data) {
        return text ? new String(data, StandardCharsets.US_ASCII) : Util.toHexString(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmvTag && Arrays.equals(value, ((EmvTag) o).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
