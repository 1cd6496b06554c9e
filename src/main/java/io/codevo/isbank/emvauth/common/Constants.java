/*
 * Fixed terminal and transaction values used when talking to an EMV card. Each is built once at
 * class load by Util.hexToBytes, which drops the spaces, so "07 92" becomes the two bytes 0x07 and
 * 0x92.
 */
package io.codevo.isbank.emvauth.common;

public class Constants {
    public static final byte[] appVersion = Util.hexToBytes("00 00");
    public static final byte[] countryCode = Util.hexToBytes("07 92");
    public static final byte[] dataObjectList = Util.hexToBytes("1F 03 02");
    public static final byte[] defaultTsi = Util.hexToBytes("22");
    public static final byte[] defaultTvr = Util.hexToBytes("80 00 00 00 00");
    public static final byte[] merchantData = Util.hexToBytes("4D 6F 62 69 6C 20 42 61 6E 6B 61 63 13 16 C1 31 6B 00 00 00");
    public static final byte[] reserved = Util.hexToBytes("00 00");
    public static final byte[] terminalCapabilities = Util.hexToBytes("21 00 40 00");
    public static final byte[] transactionCurrency = Util.hexToBytes("09 49");
    public static final byte[] transactionType = Util.hexToBytes("00");
    /**
     * The two amounts are six bytes each, and the trace and unpredictable numbers eight bytes
     * each, all zero.
     */
    public static final byte[] zeroAmountAuthorized = Util.hexToBytes("00 00 00 00 00 00");
    public static final byte[] zeroAmountOther = Util.hexToBytes("00 00 00 00 00 00");
    public static final byte[] zeroTraceNumber = Util.hexToBytes("00 00 00 00 00 00 00 00");
    public static final byte[] zeroUnpredictableNumber = Util.hexToBytes("00 00 00 00 00 00 00 00");
}
