/*
 * Shared constants: animation length in milliseconds, collapsed row count, and arrow rotations in
 * degrees.
 */
@file:JvmName("PaymentInstallmentViewKt")

package tr.com.seldefen.pazarama.components.expandableInstallmentView

internal const val ANIMATION_DURATION = 500L
internal const val VISIBLE_INSTALLMENT_ITEMS = 4
internal const val EXPAND_ICON_ROTATION_UP = 180f
internal const val EXPAND_ICON_ROTATION_DOWN = 0f
