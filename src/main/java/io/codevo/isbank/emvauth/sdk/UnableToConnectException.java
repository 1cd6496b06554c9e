package io.codevo.isbank.emvauth.sdk;

class UnableToConnectException extends Exception {
    UnableToConnectException(String message) {
        super(message);
    }
}
