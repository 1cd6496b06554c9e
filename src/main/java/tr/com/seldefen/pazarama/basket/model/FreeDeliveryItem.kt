/*
 * Holds one free-delivery message: nullable text, background colour and span styles.
 */
package tr.com.seldefen.pazarama.basket.model

import tr.com.seldefen.pazarama.network.response.SpanStyle

data class FreeDeliveryItem(val freeDeliveryInfoText: String?, val backgroundColor: String?,val freeDeliveryInfoStyles:List<SpanStyle?>?)
