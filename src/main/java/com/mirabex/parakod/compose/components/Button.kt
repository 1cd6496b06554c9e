/*
 * Builds the app's button set on top of UmayButton: a filled primary button, an outlined secondary
 * button, a text link with an optional trailing icon, and a pill-shaped badge. The layout helpers
 * HPS, HPT, VPP, VPS and VPT unpack PData, SData and TData holders into calls to Primary,
 * Secondary and Text. They place two of these in a Row, where each child takes weight 1F, or in a
 * Column with a fixed spacer between them. Colors and text styles come from the theme's shared
 * colors and textStyles.
 */
package com.mirabex.parakod.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirabex.parakod.compose.theme.*
import com.mirabex.umay.component.Image
import com.mirabex.umay.component.UmayButton
import com.mirabex.umay.component.UmayButtonIconData
import com.mirabex.umay.component.extensions.applyIf
import com.mirabex.umay.component.extensions.noRippleClickable

/**
 * Groups the button composables under one name, so callers write Button.Primary, Button.HPS and so
 * on.
 */
object Button {
    /**
     * Arguments for one Primary button in the combined layouts. icon is a drawable resource id, or
     * null for no leading icon. Data-class equality compares onClick by reference.
     */
    @Immutable
    @Stable
    data class PData(
        val text: String,
        val enabled: Boolean = true,
        val icon: Int? = null,
        val onClick: () -> Unit,
    )

    /**
     * This default leaves the button transparent, matching Secondary called directly.
     */
    @Immutable
    @Stable
    data class SData(
        val text: String,
        val enabled: Boolean = true,
        val backgroundColor: Color = colors.transparent,
        val onClick: () -> Unit,
    )

    /**
     * Arguments for the Text link placed by HPT and VPT.
     */
    @Immutable
    @Stable
    data class TData(
        val text: String,
        val enabled: Boolean = true,
        val textAlign: TextAlign = TextAlign.Center,
        val onClick: () -> Unit,
    )

    /**
     * Pill-shaped label with 32dp corners. Padding sits on the inner text, so the box includes it
     * and the whole padded area is the tap target.
     */
    @Composable
    fun BadgeText(
        modifier: Modifier,
        text: String,
        style: TextStyle = textStyles.footnote.medium.primary,
        background: Color = colors.background,
        verticalPadding: Dp = 4.dp,
        horizontalPadding: Dp = 12.dp,
        onClick: (() -> Unit)? = null,
    ) {
        Box(modifier = modifier
            .background(background, RoundedCornerShape(32.dp))
            .noRippleClickable {
                // With onClick null the box still takes the tap, which then has no effect.
                onClick?.invoke()
            },
            contentAlignment = Alignment.Center
        ) {
            // This call has no onClick argument, so it resolves to material3 Text rather than to
            // Button.Text.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
                style = style
            )
        }
    }
    /** Primary and secondary buttons side by side, sharing the width equally. */
    @Composable
    fun HPS(
        modifier: Modifier,
        pData: PData,
        sData: SData,
    ) {
        // After the fixed 16dp spacer, the two weight(1F) children split the rest evenly. For
        // example, a 360dp row gives each button (360 - 16) / 2 = 172dp.
        Row(
            modifier = modifier
        ) {
            Primary(
                text = pData.text,
                enabled = pData.enabled,
                icon = pData.icon,
                onClick = pData.onClick,
                modifier = Modifier.weight(1F)
            )
            Space.Horizontal(16.dp)
            Secondary(
                text = sData.text,
                enabled = sData.enabled,
                backgroundColor = sData.backgroundColor,
                onClick = sData.onClick,
                modifier = Modifier.weight(1F)
            )
        }
    }
    /** Primary button and text button side by side, sharing the width equally. */
    @Composable
    fun HPT(
        modifier: Modifier,
        pData: PData,
        tData: TData,
    ) {
        // CenterVertically lines the shorter text link up with the middle of the 48dp primary
        // button.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Primary(
                text = pData.text,
                enabled = pData.enabled,
                icon = pData.icon,
                onClick = pData.onClick,
                modifier = Modifier.weight(1F)
            )
            Space.Horizontal(16.dp)
            // fillMaxWidth sits before weight(1F). Inside the Row, the weight decides the link's
            // share of the width, which matches the primary button's.
            Text(
                text = tData.text,
                enabled = tData.enabled,
                onClick = tData.onClick,
                modifier = Modifier.fillMaxWidth().weight(1F)
            )
        }
    }

    /**
     * The label and icon are white in both states. Disabling the button swaps only the container
     * from containerColor to colors.disabled.
     */
    @Composable
    fun Primary(
        text: String,
        modifier: Modifier,
        enabled: Boolean = true,
        icon: Int? = null,
        containerColor: Color = colors.primary,
        contentColor: Color = colors.primary,
        onClick: () -> Unit,
    ) {
        // The icon data is built only when a drawable id is given. Its tint stays white, like
        // the label, whether the button is enabled or not.
        val iconData = if (icon != null) UmayButtonIconData(
            drawable = icon,
            tintColor = colors.white,
            iconWidth = 20.dp,
            iconMargin = 11.dp,
        ) else null

        // height(48.dp) is appended after the caller's modifier. Because an earlier size modifier
        // in a chain takes precedence, a height set by the caller overrides it.
        UmayButton.Button(
            text = text,
            textStyle = textStyles.body1.bold.white,
            colors = ButtonColors(
                containerColor,
                containerColor,
                colors.disabled,
                colors.disabled
            ),
            modifier = modifier.height(48.dp),
            enabled = enabled,
            leadingIcon = iconData,
            shape = RoundedCornerShape(32.dp),
            onClick = onClick,
            contentColor = colors.white,
            disabledContentColor = colors.white
        )
    }
    /**
     * Outlined pill button with a 1dp border. Enabled and disabled containers both use
     * backgroundColor, and the label keeps contentColor in both states. As a result, the disabled
     * look differs here mainly by the border switching to colors.disabled.
     */
    @Composable
    fun Secondary(
        text: String,
        modifier: Modifier,
        enabled: Boolean = true,
        backgroundColor: Color = colors.transparent,
        contentColor: Color = colors.primary,
        borderColor:Color = colors.primary,
        onClick: () -> Unit,
    ) {
        UmayButton.Button(
            text = text,
            textStyle = textStyles.body1.medium,
            colors = ButtonColors(
                backgroundColor,
                backgroundColor,
                backgroundColor,
                colors.transparent.copy(alpha = 0.08f)
            ),
            modifier = modifier.height(48.dp),
            enabled = enabled,
            borderColor = borderColor,
            disabledBorderColor = colors.disabled,
            shape = RoundedCornerShape(32.dp),
            onClick = onClick,
            contentColor = contentColor,
            disabledContentColor = contentColor,
            borderWidth = 1.dp,
        )
    }
    @Composable
    fun Text(
        text: String,
        modifier: Modifier,
        enabled: Boolean = true,
        textAlign: TextAlign = TextAlign.Center,
        color: Color = colors.primary,
        style: TextStyle = textStyles.body1.medium,
        icon: Int? = null,
        onClick: () -> Unit,
    ) {
        // The Row keeps the trailing icon vertically centered against the label.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clickable only while enabled
            val clickModifier = Modifier.applyIf({ enabled }) {
                noRippleClickable {
                    onClick.invoke()
                }
            }
            // The click modifier is attached to the label alone, so the icon and any spare row
            // width do not react to taps. Without onClick, this call resolves to material3 Text,
            // so it does not recurse into Button.Text.
            Text(
                text = text,
                modifier = clickModifier,
                style = style.copy(color = if (enabled) color else colors.disabled),
                textAlign = textAlign
            )
            // The icon is tinted with the same enabled or disabled color as the label, so the two
            // always change together.
            if (icon != null) {
                Space.Horizontal(6.dp)
                Image.Drawable(
                    resId = icon,
                    modifier = Modifier.size(16.dp),
                    colorFilter =
                    ColorFilter.tint(
                        if (enabled)
                            color
                        else colors.disabled
                    )
                )
            }
        }
    }
    /** Two primary buttons stacked vertically. */
    @Composable
    fun VPP(
        modifier: Modifier,
        pData1: PData,
        pData2: PData
    ) {
        // Each button gets a bare Modifier, so only the 48dp height is set here and the width is
        // left to UmayButton. The Column modifier controls the overall size.
        Column(
            modifier = modifier
        ) {
            Primary(
                text = pData1.text,
                modifier = Modifier,
                enabled = pData1.enabled,
                icon = pData1.icon,
                onClick = pData1.onClick,
            )
            // 16dp gap between the stacked buttons, the same spacing as the horizontal layouts.
            Space.Vertical(16.dp)
            Primary(
                text = pData2.text,
                modifier = Modifier,
                enabled = pData2.enabled,
                icon = pData2.icon,
                onClick = pData2.onClick,
            )
        }
    }
    /** Primary button above a secondary button. */
    @Composable
    fun VPS(
        modifier: Modifier,
        pData: PData,
        sData: SData,
    ) {
        // Stacks the primary button over the secondary one. SData's backgroundColor is passed
        // through, so the outlined button can be filled from the data holder.
        Column(
            modifier = modifier
        ) {
            Primary(
                text = pData.text,
                modifier = Modifier,
                enabled = pData.enabled,
                icon = pData.icon,
                onClick = pData.onClick,
            )
            Space.Vertical(16.dp)
            Secondary(
                text = sData.text,
                modifier = Modifier,
                enabled = sData.enabled,
                backgroundColor = sData.backgroundColor,
                onClick = sData.onClick,
            )
        }
    }
    /** Primary button above a centered text button. */
    @Composable
    fun VPT(
        modifier: Modifier,
        pData: PData,
        tData: TData,
    ) {
        // CenterHorizontally centers the text link under the primary button. The link is sized to
        // its content, since it receives a bare Modifier.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Primary(
                text = pData.text,
                modifier = Modifier,
                enabled = pData.enabled,
                icon = pData.icon,
                onClick = pData.onClick,
            )
            // The gap here is 28dp, wider than the 16dp used between two full buttons.
            Space.Vertical(28.dp)
            Text(
                text = tData.text,
                modifier = Modifier,
                enabled = tData.enabled,
                onClick = tData.onClick,
            )
        }
    }
}
