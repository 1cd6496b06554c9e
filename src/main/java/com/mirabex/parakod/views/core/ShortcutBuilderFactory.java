/*
 * Builds and returns a new platform ShortcutInfo.Builder for the given context and shortcut id,
 * with nothing set beyond those two values.
 */
package com.mirabex.parakod.views.core;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilderFactory
{
    public static ShortcutInfo.Builder createShortcutBuilder(final Context context, final String id)
    {
        return new ShortcutInfo.Builder(context, id);
    }
}
