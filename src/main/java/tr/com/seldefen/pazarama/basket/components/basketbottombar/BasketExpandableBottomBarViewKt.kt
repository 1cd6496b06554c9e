/*
 * Holds the peak dim alpha, which BackgroundDimCallback scales by slide offset; for example, an
 * offset of 0.5 gives 0.2.
 */
package tr.com.seldefen.pazarama.basket.components.basketbottombar

internal const val MAX_DIM_ALPHA = 0.40f
