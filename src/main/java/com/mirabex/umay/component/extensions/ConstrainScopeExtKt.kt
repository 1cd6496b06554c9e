/*
 * Short ConstrainScope helpers: each edge helper links to the matching parent edge by default with
 * zero margins, and the size helpers set width or height to a fixed Dp or to fill the span between
 * linked anchors.
 */
package com.mirabex.umay.component.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * goneMargin is used instead of margin when the widget owning anchor has GONE visibility.
 */
inline fun ConstrainScope.constrainTop(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor = parent.top,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp
) = top.linkTo(anchor, margin, goneMargin)

inline fun ConstrainScope.constrainBottom(
    anchor: ConstraintLayoutBaseScope.HorizontalAnchor = parent.bottom,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp
) = bottom.linkTo(anchor, margin, goneMargin)

inline fun ConstrainScope.constrainStart(
    anchor: ConstraintLayoutBaseScope.VerticalAnchor = parent.start,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp
) = start.linkTo(anchor, margin, goneMargin)

inline fun ConstrainScope.constrainEnd(
    anchor: ConstraintLayoutBaseScope.VerticalAnchor = parent.end,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp
) = end.linkTo(anchor, margin, goneMargin)

/**
 * The fill runs between the start and end links, so both should be linked for the width to have a
 * span.
 */
inline fun ConstrainScope.fillWidth() {
    width = Dimension.fillToConstraints
}

inline fun ConstrainScope.fillHeight() {
    height = Dimension.fillToConstraints
}

inline fun ConstrainScope.width(dp: Dp) {
    width = Dimension.value(dp)
}

inline fun ConstrainScope.height(dp: Dp) {
    height = Dimension.value(dp)
}
