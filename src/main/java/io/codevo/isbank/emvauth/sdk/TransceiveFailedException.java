package io.codevo.isbank.emvauth.sdk;

class TransceiveFailedException extends Exception {
    TransceiveFailedException(String message) {
        super(message);
    }
}
