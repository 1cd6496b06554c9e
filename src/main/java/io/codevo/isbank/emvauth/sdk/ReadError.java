/*
 * Wraps a card-read failure with a Type chosen from the exception's class, and keeps the exception
 * for toString. Any exception that matches none of the listed classes, including a null cause,
 * becomes GENERAL_ERROR.
 */
package io.codevo.isbank.emvauth.sdk;

public class ReadError {

    public enum Type {
        UNABLE_TO_CONNECT_TO_TAG,

        TAG_LOST,

        TRANSCEIVE_FAILED,

        GENERAL_ERROR,

        BAD_CHALLENGE,

        TAG_NOT_SUPPORTED,

        NOT_A_PAYMENT_CARD,

        INACTIVE_CARD
    }


    private final Type type;
    private final Exception cause;


    /**
     * The instanceof tests run in this order, so an exception that is an instance of more than one
     * listed class gets the type of the first match.
     */
    ReadError(Exception cause) {
        if (cause instanceof UnableToConnectException) {
            type = Type.UNABLE_TO_CONNECT_TO_TAG;
        } else if (cause instanceof TagLostException) {
            type = Type.TAG_LOST;
        } else if (cause instanceof TransceiveFailedException) {
            type = Type.TRANSCEIVE_FAILED;
        } else if (cause instanceof InvalidUnpredictableNumberException) {
            type = Type.BAD_CHALLENGE;
        } else if (cause instanceof NotPaymentCardException) {
            type = Type.NOT_A_PAYMENT_CARD;
        } else if (cause instanceof InactiveCardException) {
            type = Type.INACTIVE_CARD;
        } else {
            type = Type.GENERAL_ERROR;
        }
        this.cause = cause;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        // A null cause prints as "null"; otherwise only its message is shown, not its class.
        return "SdkError{" +
                "type=" + type +
                ", exception=" + (cause != null ? cause.getMessage() : "null") +
                '}';
    }
}
