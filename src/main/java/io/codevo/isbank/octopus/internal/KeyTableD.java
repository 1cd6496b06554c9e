package io.codevo.isbank.octopus.internal;

/**
 * Six encrypted string constants. Unlike the other key tables, both the class and its fields are
 * public, so code outside this package can read them. Each value is obtained with decrypt() and a
 * cast.
 */
public final class KeyTableD {
    public final static EncryptedString keyA = new EncryptedString<>("fINEM1wmjo/vE7FiLTM6Y8eu5oRdUg==", 0);
    public final static EncryptedString keyB = new EncryptedString<>("zMmIEOxsQqxfWXlBgWzAUUfsIqfGFn9ZhQ4=", 0);
    public final static EncryptedString keyC = new EncryptedString<>("iybuwauDJH0YthmyxJKRjSsDXWo=", 0);
    public final static EncryptedString keyD = new EncryptedString<>("S+uGKGtOTJTYe3NLHlH9U9DGJJ9qOg==", 0);
    public final static EncryptedString keyE = new EncryptedString<>("q+kGuItMzAQ4eend+FVk7yDMqQ+6MvHx+iiwzg==", 0);
    public final static EncryptedString keyF = new EncryptedString<>("3cehi/1iazdOV1vvmWLI", 0);
}
