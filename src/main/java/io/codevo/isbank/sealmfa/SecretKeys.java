/*
 * Holds five LazyString constants, each built from an encoded literal with the argument 0. They
 * are created once when the class initializes and are read through the static fields.
 */
package io.codevo.isbank.sealmfa;

public final class SecretKeys {

    public static final LazyString<String> KEY_A = new LazyString<>("6/O19WozFFJ8+FRKHt0r4WHS0Y3gG5dBlU1a", 0);

    public static final LazyString<String> KEY_B = new LazyString<>("EBODhJHTIiOHGHZGnUZs", 0);

    public static final LazyString<String> KEY_C = new LazyString<>("0PzzzlE8UmlH9wYARaEc", 0);

    public static final LazyString<String> KEY_D = new LazyString<>("GpIjY5tSgsSNmdG+jc8=", 0);

    public static final LazyString<String> KEY_E = new LazyString<>("xkjFtkeIZBFRQzZ8QQ==", 0);

}
