/*
 * Declares an empty abstract type with no fields, methods or constructors.
 */
package com.mirabex.parakod.flows;

public abstract class FlowContract {
}
