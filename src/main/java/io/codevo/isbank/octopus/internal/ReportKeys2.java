/*
 * Two package-private EncryptedString constants, each built from an encoded literal and 0.
 */
package io.codevo.isbank.octopus.internal;

final class ReportKeys2 {
    static final EncryptedString keyFirst = new EncryptedString<>("3xQARP+xyvhMhPogm7Fp", 0);
    static final EncryptedString keySecond = new EncryptedString<>("IVDi0wH1KG+ywBiibuKd", 0);
}
