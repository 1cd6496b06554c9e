/*
 * Holds four package-private EncryptedString constants built from encoded texts with the argument
 * 0. Their plain values come only from a call to decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class PackageStrings2 {

    static final EncryptedString keyA = new EncryptedString<>("6VbidsnzKMp6xhAkoeqCNjhBZP/uoTg=", 0);
    static final EncryptedString keyB = new EncryptedString<>("psbxIYZjO501Vhl1/mWUZjyiQZ+aGQZooA9GEriCXCSQ", 0);
    static final EncryptedString keyC = new EncryptedString<>("NpX0uhYwPgalBUT4bjGN+7qlF0M1Qgz2dlBD3WjUUKFDTMq/07JQLYNAS+5UELDRh5RoMixiNtoyFUDMNMlcoF1M1qKau1Fx8WFv3moplPut8VQOFlcQ8Hw=", 0);
    static final EncryptedString keyD = new EncryptedString<>("yiuSGOqOWKRZu31NmovyXUEAI4fh6WFemOI5ZQ==", 0);

}
