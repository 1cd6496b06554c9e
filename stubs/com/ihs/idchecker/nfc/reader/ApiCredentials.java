// Stand-in for the IHS ID-checker SDK: the server settings an NFCReader carries (the server URL,
// the transaction id, and which authentication steps are on).
package com.ihs.idchecker.nfc.reader;

public class ApiCredentials {
    private final String serverUrl;
    private final String transactionID;
    private final boolean activeAuthenticationEnabled;
    private final boolean passiveAuthenticationEnabled;

    public ApiCredentials(String serverUrl, String transactionID, boolean activeAuthenticationEnabled,
                          boolean passiveAuthenticationEnabled) {
        this.serverUrl = serverUrl;
        this.transactionID = transactionID;
        this.activeAuthenticationEnabled = activeAuthenticationEnabled;
        this.passiveAuthenticationEnabled = passiveAuthenticationEnabled;
    }

    public String getServerUrl() { return serverUrl; }
    public String getTransactionID() { return transactionID; }
    public boolean isActiveAuthenticationEnabled() { return activeAuthenticationEnabled; }
    public boolean isPassiveAuthenticationEnabled() { return passiveAuthenticationEnabled; }
}
