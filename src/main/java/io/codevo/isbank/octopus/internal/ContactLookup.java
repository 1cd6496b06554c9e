/*
 * Looks up whether a phone number is in the device contacts and returns one of three decrypted
 * status strings: found, not found, or contacts permission missing. lookupStatus checks the
 * permission first. queryContact then normalizes the number and queries the phone-number table.
 * normalizeNumber removes at most one leading prefix before the query.
 */
package io.codevo.isbank.octopus.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

public class ContactLookup {

    private final Context context;
    private final ContentResolver resolver;
    TelephonyManager telephony;

    public ContactLookup(Context context) {
        super();
        this.context = context;
        resolver = context.getContentResolver();
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Returns the display name and stored number of the first row, ordered by display name, whose
     * number matches the selection built around the normalized number. Returns null when the
     * cursor is null or empty. Try-with-resources closes the cursor on every path.
     */
    private ContactMatch queryContact(String number) {
        String normalized = normalizeNumber(number);
        try (Cursor c = resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                ContactsContract.CommonDataKinds.Phone.NUMBER + PageKeys.keyF.decrypt(),
                new String[]{PageKeys.keyH.decrypt() + normalized + PageKeys.keyH.decrypt()},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + PageKeys.keyG.decrypt()
        )) {
            if (c != null && c.moveToFirst()) {
                String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String num = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                return new ContactMatch(name, num);
            }
        }
        return null;
    }


    // Strips the first matching prefix from the number.
    private static String normalizeNumber(String number) {
        // The second prefix is tried only when the first did not match, so at most one prefix is
        // removed; number must not be null.
        String plus = (String) PageKeys.keyA.decrypt();
        String stripped = number.startsWith(plus) ? number.substring(plus.length()) : number;

        if (stripped.equals(number)) {
            String zero = (String) PageKeys.keyB.decrypt();
            return number.startsWith(zero) ? number.substring(zero.length()) : number;
        }
        return stripped;
    }

    public String lookupStatus(String number) {
        // Checking READ_CONTACTS first means the contacts provider is only queried with the grant,
        // since Android rejects such a query with a SecurityException.
        if (PermissionChecks.hasPermissions(context, "android.permission.READ_CONTACTS")) {
            ContactMatch match = queryContact(number);
            return match != null ? (String) PageKeys.keyC.decrypt() : (String) PageKeys.keyD.decrypt();
        }
        return (String) PageKeys.keyE.decrypt();
    }

    static class ContactMatch {

        String displayName;
        String number;

        ContactMatch(String displayname, String number) {
            this.displayName = displayname;
            this.number = number;
        }

        @Override
        public String toString() {
            return displayName + PageKeys.keyI.decrypt() + number;
        }
    }
}
