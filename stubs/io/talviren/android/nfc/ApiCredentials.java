// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the MRZ keys of the chip and the server settings a read uses, made through its builder.
package io.talviren.android.nfc;

public class ApiCredentials {
    public final String mrzDocNo;
    public final String mrzBirthDate;
    public final String mrzExpireDate;
    public final boolean autoTriggering;
    public final String serverUrl;
    public final String transactionID;
    public final boolean activeAuthenticationEnabled;
    public final boolean passiveAuthenticationEnabled;

    private ApiCredentials(Builder b) {
        mrzDocNo = b.mrzDocNo;
        mrzBirthDate = b.mrzBirthDate;
        mrzExpireDate = b.mrzExpireDate;
        autoTriggering = b.autoTriggering;
        serverUrl = b.serverUrl;
        transactionID = b.transactionID;
        activeAuthenticationEnabled = b.activeAuthenticationEnabled;
        passiveAuthenticationEnabled = b.passiveAuthenticationEnabled;
    }

    public static class Builder {
        private String mrzDocNo;
        private String mrzBirthDate;
        private String mrzExpireDate;
        private boolean autoTriggering;
        private String serverUrl;
        private String transactionID;
        private boolean activeAuthenticationEnabled;
        private boolean passiveAuthenticationEnabled;

        public Builder mrzDocNo(String value) { mrzDocNo = value; return this; }
        public Builder mrzBirthDate(String value) { mrzBirthDate = value; return this; }
        public Builder mrzExpireDate(String value) { mrzExpireDate = value; return this; }
        public Builder enableAutoTriggering(boolean value) { autoTriggering = value; return this; }
        public Builder serverUrl(String value) { serverUrl = value; return this; }
        public Builder transactionID(String value) { transactionID = value; return this; }
        public Builder isActiveAuthenticationEnabled(boolean value) { activeAuthenticationEnabled = value; return this; }
        public Builder isPassiveAuthenticationEnabled(boolean value) { passiveAuthenticationEnabled = value; return this; }

        public ApiCredentials build() {
            return new ApiCredentials(this);
        }
    }
}
