/*
 * Rejects an unpredictable number that is not four bytes long, and reports its length or null in
 * the message.
 */
package io.codevo.isbank.emvauth.sdk;

public final class InvalidUnpredictableNumberException extends IllegalArgumentException {
    public InvalidUnpredictableNumberException(byte[] unpredictableNumber) {
        super("Unpredictable number must be four bytes long (" + (unpredictableNumber == null ? "null provided)" : (unpredictableNumber.length + " bytes provided)")));
    }
}
