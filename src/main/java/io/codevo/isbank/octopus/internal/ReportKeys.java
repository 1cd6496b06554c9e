/*
 * Thirteen encoded string constants, keyA to keyM, each wrapped in an EncryptedString built once
 * when the class loads, all with 0 as the second argument. The class is final and package-private,
 * so only code in this package can read them. Reading a field yields the wrapper; the caller must
 * invoke the wrapper's accessor and cast its result to get the plain value.
 */
package io.codevo.isbank.octopus.internal;

final class ReportKeys {
    static final EncryptedString keyA = new EncryptedString<>("TjvyVm6eOOrdqw4oBg==", 0);
    static final EncryptedString keyB = new EncryptedString<>("jUr4CK3vMrQe2gRxxA==", 0);
    static final EncryptedString keyC = new EncryptedString<>("LMgIfAxtwsC/WPUeY2k=", 0);
    static final EncryptedString keyD = new EncryptedString<>("p1VwCYfwurU0xYtr9fMTWQ==", 0);
    static final EncryptedString keyE = new EncryptedString<>("3M2BAPxoS7xPXXtiknv5", 0);
    static final EncryptedString keyF = new EncryptedString<>("apmKkUo8QC35CXDzJz7y", 0);
    static final EncryptedString keyG = new EncryptedString<>("MJdlJRAyr5mjB59HfSYd", 0);
    static final EncryptedString keyH = new EncryptedString<>("vbWhqZ0QaxUuJVvL9APZ", 0);
    static final EncryptedString keyI = new EncryptedString<>("I8awoANjehywVk/D", 0);
    static final EncryptedString keyJ = new EncryptedString<>("viuAw56OSn8tu3295pM=", 0);
    static final EncryptedString keyK = new EncryptedString<>("GMXOgThgBD2LVTL/Vw==", 0);
    static final EncryptedString keyL = new EncryptedString<>("pn/5ZIbaM9g17wQG/sc=", 0);
    static final EncryptedString keyM = new EncryptedString<>("PdCKpx11QBuuQHfFc3E=", 0);
}
