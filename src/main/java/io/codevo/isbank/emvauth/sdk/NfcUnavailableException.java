package io.codevo.isbank.emvauth.sdk;

public class NfcUnavailableException extends Exception {
    public NfcUnavailableException() {
        super();
    }
}
