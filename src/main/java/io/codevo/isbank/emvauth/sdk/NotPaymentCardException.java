package io.codevo.isbank.emvauth.sdk;

class NotPaymentCardException extends Exception {
    NotPaymentCardException(String message) {
        super(message);
    }
}
