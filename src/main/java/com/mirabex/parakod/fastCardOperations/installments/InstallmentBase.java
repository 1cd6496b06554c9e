/*
 * Empty abstract base type with no fields or methods.
 */
package com.mirabex.parakod.fastCardOperations.installments;

public abstract class InstallmentBase {
}
