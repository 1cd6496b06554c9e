/*
 * Groups seven encrypted string constants that are visible only inside this package. Each one is
 * read in plain form by calling decrypt() on it. The shared second constructor argument, 0, is
 * passed the same way for all seven.
 */
package io.codevo.isbank.octopus.internal;

final class LookupKeys2 {

    static final EncryptedString lookupKey1 = new EncryptedString<>("0CqlBPCPb7hDulh5jow=", 0);
    static final EncryptedString lookupKey2 = new EncryptedString<>("plctL4by55M1x9BS+Oc=", 0);
    static final EncryptedString lookupKey3 = new EncryptedString<>("9m7C0NbLCGxl/j+tqN8=", 0);
    static final EncryptedString lookupKey4 = new EncryptedString<>("bRMN0U22x23+g/CtPaU=", 0);
    static final EncryptedString lookupKey5 = new EncryptedString<>("x6goW+cN4udUONInlx5A", 0);
    static final EncryptedString lookupKey6 = new EncryptedString<>("lK/3krQKPS4HPwr2xhc=", 0);
    static final EncryptedString lookupKey7 = new EncryptedString<>("LEsBHQzuy6G/2/tgcvtg", 0);
}
