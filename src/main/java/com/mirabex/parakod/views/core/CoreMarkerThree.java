/*
 * Declares an empty abstract class, with no fields, methods or behavior.
 */
package com.mirabex.parakod.views.core;

public abstract class CoreMarkerThree
{
}
