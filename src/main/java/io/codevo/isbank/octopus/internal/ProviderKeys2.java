/*
 * Holds thirteen EncryptedString constants, key01 to key13, each built from an encoded literal and
 * 0 and reachable only within this package.
 */
package io.codevo.isbank.octopus.internal;

final class ProviderKeys2 {
    /**
     * As static final fields, all thirteen are built once, when the class is first initialized.
     */
    static final EncryptedString key01 = new EncryptedString<>("XOkjOXxM6YXPedROBEh6c9DMhoc=", 0);
    static final EncryptedString key02 = new EncryptedString<>("KAUF3Qigz2G7lfKsZ6REnKMpqWI=", 0);
    static final EncryptedString key03 = new EncryptedString<>("E8ykgzNpbj+AXFT3S3rExp7hCT8eFlPVRg==", 0);
    static final EncryptedString key04 = new EncryptedString<>("I8vMRQNuBvmwWyI0bGqGCLnja9EfMD8UbQRs", 0);
    static final EncryptedString key05 = new EncryptedString<>("AH3nvyDYLQOT7R/JVM2H/4w=", 0);
    static final EncryptedString key06 = new EncryptedString<>("5sQE68Zhzld1VP2SnXhto33z", 0);
    static final EncryptedString key07 = new EncryptedString<>("Mh90YBK6vtyhj40DSaMdKKko", 0);
    static final EncryptedString key08 = new EncryptedString<>("T6cvfW8C5cHcN9YAFwZLNtSQ", 0);
    static final EncryptedString key09 = new EncryptedString<>("MCOIVBCGQuijs2UnYobtFasqLvsW+noCWeUqNCVm", 0);
    static final EncryptedString key10 = new EncryptedString<>("FeoxKTVP+5WGes5Y", 0);
    static final EncryptedString key11 = new EncryptedString<>("kuGRvrJEWwIBcW7M", 0);
    static final EncryptedString key12 = new EncryptedString<>("YwclFUOi76nwl9ps", 0);
    static final EncryptedString key13 = new EncryptedString<>("rA5pU4yro+8/npYp", 0);
}
