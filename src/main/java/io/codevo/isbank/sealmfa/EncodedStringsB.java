/*
 * Holds seven public string constants. Each is a LazyString built from an encoded literal and 0.
 * All fields are static final, so callers always get the same instances.
 */
package io.codevo.isbank.sealmfa;

public final class EncodedStringsB {

    public static final LazyString<String> VALUE_1 = new LazyString<>("HvV3sp811hWJ/oQHgQ==", 0);
    public static final LazyString<String> VALUE_2 = new LazyString<>("KUEoRaiBieK+Stqy2D4=", 0);
    public static final LazyString<String> VALUE_3 = new LazyString<>("6YzihWhMQyJ+hwFuQvM6yDP1xZayQuwTpwI55jo=", 0);
    public static final LazyString<String> VALUE_4 = new LazyString<>("rPzQnS08cTo79yA8", 0);
    public static final LazyString<String> VALUE_5 = new LazyString<>("DxfmnI7XRzuYHBYx", 0);
    public static final LazyString<String> VALUE_6 = new LazyString<>("+VeHbHiXJstuXHS/Ew==", 0);
    public static final LazyString<String> VALUE_7 = new LazyString<>("UUU3ytCFlm3GTsdp", 0);
}
