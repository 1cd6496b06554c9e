/*
 * Holds eleven shared LazyString constants, each built from a fixed string literal, plus one more
 * named constant that its callers read. All are public static final, so each is created once when
 * the class is first used and the same instance is shared by every reader. What each value yields
 * when read is decided by LazyString, not here.
 */
package io.codevo.isbank.sealmfa;

public final class EncryptedStrings {
    /**
     * Every constant in this class passes 0 as the second constructor argument. The literal is
     * passed unchanged, so editing one character changes what LazyString works from.
     */
    public static final LazyString<String> encryptedValue1 =
            new LazyString<>("bSVWW+zl9/z6LovviVeaFrcPICJ7/w2MOrGbOKGt73lfyhteYGWWl/tIxrfdTIkeoA8gKm6oRQ==", 0);

    public static final LazyString<String> encryptedValue2 =
            new LazyString<>("OVHG3riRZ3muWj4ClCoFn/Iz5/s=", 0);

    public static final LazyString<String> encryptedValue3 =
            new LazyString<>("AE91FoGP1LGXRL3apT22Wct4TzhbkjWSU9OycdSPm2AspA1JQQ692oRk5vinOPhC0HhCP1SAcJNf2qgw0IiGc2vgLlo=", 0);

    public static final LazyString<String> encryptedValue4 =
            new LazyString<>("pHN+ZiWz38EzeK+nFQKxI2lEQkC2qmz+6OGzBXa1whPJymA+4DKroTVY1A==", 0);

    public static final LazyString<String> encryptedValue5 =
            new LazyString<>("sehvfDAoztsm47enB42rMmnfSFOjKGHi/zO1E3YzkhvGUTRi6bansDXD7oEagqs4a40GHA==", 0);

    public static final LazyString<String> encryptedValue6 =
            new LazyString<>("cpQFovNUpAXln8Vk2P7J7qTnHYc5eB02LR/Yzb1PucYYNlf5f9DKaeXMnUrYqN/ruet2kjJSEzwsCt6E", 0);

    public static final LazyString<String> encryptedValue7 =
            new LazyString<>("W4JaONpC+5/MiYzy5/2SaJD8ZhZJXFKmDRzTV5VesngwLgomAcaP8pj52djp95N9lrU=", 0);

    public static final LazyString<String> encryptedValue8 =
            new LazyString<>("9nU+kHe1nzdhft9ZUwX/2ScFTbKlvzVHuOG3", 0);

    public static final LazyString<String> encryptedValue9 =
            new LazyString<>("8uOQX3MjMfhl6HKARJZLHjmR43SlM9DBuzhXLD46", 0);

    public static final LazyString<String> encryptedValue10 =
            new LazyString<>("h2ssJAarjYMQYPTlLFfoaksIHgjZpyjzzeLqVE661UWl02dq2in/8hdAqcMqBKFvXQVFRA==", 0);

    public static final LazyString<String> encryptedValue11 =
            new LazyString<>("YEl59OGJ2FP3QqY10Ti2sa1+RdJykGtsLNu0l7KPxZMK4zPqPhGoJuww/AiEJaa9qT9e0RmFYDl6", 0);

    // Names its callers read. Which constant above each one is, is not known; these hold no text.
    public static final LazyString<String> invalidParameters = new LazyString<>("", 0);
}
