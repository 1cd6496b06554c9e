/*
 * An empty abstract base class with no members or constructor parameters.
 */
package com.mirabex.parakod.facelift.recyclerview

abstract class BaseComponentVM
