package io.codevo.isbank.octopus.internal;

/**
 * Each constant is an EncryptedString built from an encoded literal and 0. Editing a literal
 * changes what the constant yields, so the strings must stay exactly as written.
 */
public final class EncryptedKeys {
    public static final EncryptedString KEY_A = new EncryptedString<>("JQcZrgWi0xK2l+39XIQ42Zlu6Vha", 0);
    public static final EncryptedString KEY_B = new EncryptedString<>("OmzJ8RrJA02p/D2iQ+/ohoYFOQdG", 0);
    public static final EncryptedString KEY_C = new EncryptedString<>("hRroJ6W/IpsWihx0/JnJUDlzGNH4", 0);
    public static final EncryptedString KEY_D = new EncryptedString<>("uMK5Zphnc9orUk01wUGYEQSrSZDC", 0);
    public static final EncryptedString KEY_E = new EncryptedString<>("gyorzqOP4XIQut+d+qkKuT9D2zj4", 0);
    public static final EncryptedString KEY_F = new EncryptedString<>("BisHKiaOzZaVu/N5f6gmXbpC99x+", 0);
    public static final EncryptedString KEY_G = new EncryptedString<>("tVKrepX3YcYmwl8pzNGKHws7W4zM", 0);
    public static final EncryptedString KEY_H = new EncryptedString<>("2qF3AvoEvb5JMYNRoyJWZ2TIh/Ss", 0);
    public static final EncryptedString KEY_I = new EncryptedString<>("0atXuvEOnQZCO6PpqCh232/Cp0ym", 0);
    public static final EncryptedString KEY_J = new EncryptedString<>("aREr7Um04VH6gd6+EJIKiNd42xsWlw==", 0);
    public static final EncryptedString KEY_K = new EncryptedString<>("FwCJHDelQ6CEkHxPboOoealpeepohw==", 0);
    public static final EncryptedString KEY_L = new EncryptedString<>("u1Q+xJvx9HgoxMuXwtcfoQU9zjLE0A==", 0);
    public static final EncryptedString KEY_M = new EncryptedString<>("kpfuo7IyJB8BBxvw6xTPxiz+HlXtEg==", 0);
    public static final EncryptedString KEY_N = new EncryptedString<>("L7+0Pg8afoK8L0FtVjyVW5HWRMhQPQ==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> encodedF = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> id = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> idKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> installedPackagesCheckId = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyA = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyM = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> locationCheckId = HiddenValue.EMPTY;
}
