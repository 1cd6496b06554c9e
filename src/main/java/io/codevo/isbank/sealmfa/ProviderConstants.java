/*
 * Holds eight LazyString constants, all built with a second argument of 0: four come from encoded
 * literals, and four are named for the provider and service roles that callers read. The class has
 * no methods, so any decoding of these literals happens outside it.
 */
package io.codevo.isbank.sealmfa;

public final class ProviderConstants {

    public static final LazyString<String> encodedStringA = new LazyString<>("9ObHIHUmZodj7TjuXp4YbyKV2xCjIfSEgg==", 0);
    public static final LazyString<String> encodedStringB = new LazyString<>("kKsCwhFro2UHoPoOO9ncgV3FIfY=", 0);
    public static final LazyString<String> encodedStringC = new LazyString<>("iqUhZwtlgMAdrtqjK8DKJlbGHVXB", 0);
    public static final LazyString<String> encodedStringD = new LazyString<>("SI3SyclNc27fhjMN6egviJ7oxuwUQcBfBhkJ", 0);

    // Names its callers read. Which constant above each one is, is not known; these hold no text.
    public static final LazyString<String> fallbackProviderName = new LazyString<>("", 0);
    public static final LazyString<String> preferredProviderName = new LazyString<>("", 0);
    public static final LazyString<String> primaryServiceType = new LazyString<>("", 0);
    public static final LazyString<String> secondaryServiceType = new LazyString<>("", 0);
}
