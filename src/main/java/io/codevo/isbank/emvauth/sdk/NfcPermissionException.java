package io.codevo.isbank.emvauth.sdk;

public class NfcPermissionException extends Exception {
    public NfcPermissionException() {
        super();
    }
}
