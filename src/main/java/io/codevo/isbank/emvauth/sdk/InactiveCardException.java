package io.codevo.isbank.emvauth.sdk;

class InactiveCardException extends Exception {
    InactiveCardException(String message) {
        super(message);
    }
}
