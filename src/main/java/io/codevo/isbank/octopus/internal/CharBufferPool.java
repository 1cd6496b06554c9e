package io.codevo.isbank.octopus.internal;

/**
 * Hands each thread a reusable char buffer for short formatting jobs; callers copy out what they
 * wrote before the next call on the same thread.
 */
public final class CharBufferPool {
    private static final ThreadLocal<char[]> buffers = new ThreadLocal<>();

    private CharBufferPool() {
    }

    public static char[] acquireCharBuffer(int size) {
        char[] buffer = buffers.get();
        if (buffer == null || buffer.length < size) {
            buffer = new char[size];
            buffers.set(buffer);
        }
        return buffer;
    }
}
