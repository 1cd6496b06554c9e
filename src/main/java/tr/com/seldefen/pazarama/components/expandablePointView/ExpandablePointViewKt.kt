/*
 * Holds ZERO_POINT, the text shown when a point balance is missing.
 */
@file:JvmName("ExpandablePointViewKt")

package tr.com.seldefen.pazarama.components.expandablePointView

const val ZERO_POINT = "0,00"
