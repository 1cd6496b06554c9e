package io.codevo.isbank.octopus.internal;

/**
 * Encoded constants, decoded on demand through EncryptedString. Every entry passes 0 as its second
 * constructor argument.
 */
final class EncryptedStringsC {
    static final EncryptedString encryptedTextA = new EncryptedString<>("+mrVGNrPH6Rp+iVgs8upEnVcebvNlCxOqA==", 0);
    static final EncryptedString encryptedTextB = new EncryptedString<>("Ae1L2CFIgWSSfbugSEw30o7b53s2C7KPUw==", 0);
    static final EncryptedString encryptedTextC = new EncryptedString<>("XKC5W3wFc+fPMEANLkW4da7u", 0);
    static final EncryptedString encryptedTextD = new EncryptedString<>("qSN7lomGsSo6s8Kuutw1xyQXmB6S/JnWoamW+fE8kKOf/VeWRwrDDxLIpeX7mhjAbEebK4Hzi9XpuJ/nuHHRmMP8Q45BUZEMK4OztKbOTJx8Tg==", 0);
    static final EncryptedString encryptedTextE = new EncryptedString<>("6sfn/MpiLUB5VxqhkD8=", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> commandKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> patternKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> portKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> prefixKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> propertyNameKey = HiddenValue.EMPTY;
}
