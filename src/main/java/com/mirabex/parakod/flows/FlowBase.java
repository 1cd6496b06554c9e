/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.mirabex.parakod.flows;

public abstract class FlowBase {
}
