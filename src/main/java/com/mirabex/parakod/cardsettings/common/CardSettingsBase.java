/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.mirabex.parakod.cardsettings.common;

public abstract class CardSettingsBase
{
}
