/*
 * Pairs an optional value with a mutable selection flag; equality and copy include both fields.
 */
package tr.com.seldefen.pazarama.components

data class HorizontalObj<K>(val data: K? = null, var isSelected: Boolean = false)
