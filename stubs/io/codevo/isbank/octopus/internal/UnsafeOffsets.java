/*
 * Stand-in for one of the vendor's hidden-value tables (UnsafeOffsets: the offsets that the native
 * reader is given), which the tree lacks. It holds no value: every number is 0.
 */
package io.codevo.isbank.octopus.internal;

public final class UnsafeOffsets {
    public static final int classOffsetC = 0;
    public static final int classOffsetD = 0;
    public static final int methodStride = 0;
    public static final int methodBase = 0;
}
