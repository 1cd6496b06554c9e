/*
 * Provides a single static method whose body does nothing when called.
 */
package com.mirabex.parakod.views.core;

public abstract class NoOpHelper
{
    public static void performNoOp() {}
}
