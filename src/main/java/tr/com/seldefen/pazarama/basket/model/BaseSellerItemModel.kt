/*
 * Sealed, member-less base type, so a when over its subclasses can be exhaustive.
 */
package tr.com.seldefen.pazarama.basket.model

sealed class BaseSellerItemModel
