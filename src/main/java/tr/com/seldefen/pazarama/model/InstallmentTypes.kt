/*
 * Installment kinds, each carrying a fixed integer code from 0 to 3.
 */
package tr.com.seldefen.pazarama.model

enum class InstallmentTypes(val type: Int) { NONE(0), CARD(1), POINT(2), MILE(3) }
