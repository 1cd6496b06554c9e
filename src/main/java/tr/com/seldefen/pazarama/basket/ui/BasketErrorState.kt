/*
 * Holds an error message plus flags for showing an icon and toast presentation.
 */
package tr.com.seldefen.pazarama.basket.ui

open class BasketErrorState constructor(val text: String, val showIcon: Boolean = false, val showAsToast: Boolean = false)
