package com.mirabex.parakod.customviews

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The bank screens' form of the hub's row divider: the divider drawable, its height and its left
 * indent (pixels), drawn under every row but the last.
 */
class SimpleDividerItemDecoration(
    context: Context,
    divider: Drawable,
    height: Int,
    leftInset: Int,
) : com.mirabex.hub.util.SimpleDividerItemDecoration(divider, height, leftInset)
