/*
 * Bundle extension that delegates to DeliveryOptionChangeResult.fromBundle; JvmName fixes the
 * Java-facing class name.
 */
@file:JvmName("DeliveryOptionChangeResultKt")

package tr.com.seldefen.pazarama.basket.model

import android.os.Bundle

fun Bundle.asDeliveryOptionChangeResult(): DeliveryOptionChangeResult =
    DeliveryOptionChangeResult.fromBundle(this)
