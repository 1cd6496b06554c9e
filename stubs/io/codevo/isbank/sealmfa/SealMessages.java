package io.codevo.isbank.sealmfa;

/*
 * Stand-in for the vendor's hidden-string tables of the Seal sign-in (MFA) SDK, which this tree
 * lacks. It holds no text and decodes nothing: every hidden value is the empty string (or the
 * smallest neutral value of its type).
 */
public final class SealMessages {
    private SealMessages() {
    }

    public enum MigrationMessages {
        MIGRATION_COMPLETED, MIGRATION_FAILED;

        /** Hidden message: always empty here. */
        public String value() {
            return "";
        }
    }
}
