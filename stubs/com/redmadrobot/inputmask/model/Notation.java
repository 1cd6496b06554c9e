// Stand-in for input-mask-android (not served): Notation, a custom mask character: the
// characters it accepts and whether it may be left empty.
package com.redmadrobot.inputmask.model;

public final class Notation {
    private final char character;
    private final String characterSet;
    private final boolean isOptional;

    public Notation(char character, String characterSet, boolean isOptional) {
        this.character = character;
        this.characterSet = characterSet;
        this.isOptional = isOptional;
    }

    public char getCharacter() { return character; }
    public String getCharacterSet() { return characterSet; }
    public boolean isOptional() { return isOptional; }
}
