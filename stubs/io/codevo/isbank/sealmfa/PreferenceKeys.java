package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public enum PreferenceGroup {
        ACTIVATION, AGREED_ENCRYPTION_PREFERENCE, CERTIFICATE_CHAIN, DEFAULT_OWNER_ID, DEVICE_INFO,
        MTLS_KEYSTORE, OWNER_DATA, PUSH_TOKEN, USERS;

        /** Hidden preference name: always empty here. */
        public final String key = "";

        public String key() {
            return key;
        }
    }

    public enum PreferenceKey {
        LEGACY_ENCRYPTION_PREFERENCE, LEGACY_SIGNATURE_PREFERENCE, PREFERRED_ENCRYPTION_STRATEGY,
        PREFERRED_ENVIRONMENT, PREFERRED_KEY_TYPE, PREFERRED_SIGNATURE_STRATEGY, SHOULD_RECALCULATE;

        /** Hidden preference name: always empty here. */
        public final String key = "";

        public String key() {
            return key;
        }
    }

    public enum Epoch {
        PRE_INIT_MIGRATION_EPOCH;

        /** Hidden preference name: always empty here. */
        public String key() {
            return "";
        }
    }

    public enum Flag {
        FIRST_INIT_COMPLETED;

        /** Hidden preference name: always empty here. */
        public String key() {
            return "";
        }
    }
}
