/*
 * Keeps one reusable char array per thread and replaces it only when a caller asks for more
 * capacity than it holds.
 */
package io.codevo.isbank.sealmfa;

public class CharBufferCache {

    public static final ThreadLocal<char[]> buffer = new ThreadLocal<>();

    public static char[] getBuffer(int capacity) {
        char[] current = buffer.get();
        // The array may be longer than requested and may still hold earlier contents:
        // getBuffer(16) then getBuffer(8) returns the same 16-char array, while getBuffer(32)
        // allocates and stores a new one.
        if (current == null || current.length < capacity) {
            current = new char[capacity];
            buffer.set(current);
        }
        return current;
    }

    public static void clearBuffer() {
        // Dropping the reference lets the array be collected, and the next getBuffer call
        // allocates afresh.
        buffer.set(null);
    }

}
