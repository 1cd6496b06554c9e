package io.codevo.isbank.emvauth.sdk;

class TagLostException extends Exception {
    TagLostException(String message) {
        super(message);
    }
}
