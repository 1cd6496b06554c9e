/*
 * Three package-private EncryptedString constants, each built from an encoded literal and 0 when
 * the class initialises.
 */
package io.codevo.isbank.octopus.internal;

final class ErrorMessages {
    static final EncryptedString keyFirst = new EncryptedString<>("1f42l/Vb/CtGbtnlnUJW13nfhyX6JO7HnjyX9g==", 0);
    static final EncryptedString keySecond = new EncryptedString<>("J016sgfosA603Zvhe/YY+awp2gYFl4n0dc3/8R5cieIfnFmgi2TSZLa4", 0);
    static final EncryptedString keyThird = new EncryptedString<>("KiC9uwqFdwe5sGvieYbE+bMNHQkB+F++XsU47AVBNJ181a+e8ikjR+3AJtl6nMLsvAsQ", 0);
}
