package io.codevo.isbank.emvauth.sdk;

public class NfcDisabledException extends Exception {
    public NfcDisabledException() {
        super();
    }
}
