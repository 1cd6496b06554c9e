/*
 * Stand-in for the vendor's native reader (a JNI library that the tree does not ship). It loads no
 * library and reads nothing: every list it would hand back is empty.
 */
package io.codevo.isbank.octopus.internal;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static String[] getNativeStrings(boolean refresh) {
        return new String[0];
    }

    public static String[] getStrings(int table) {
        return new String[0];
    }

    public static String[] readStrings(int classOffset, int fieldOffset, int methodStride, int methodBase) {
        return new String[0];
    }
}
