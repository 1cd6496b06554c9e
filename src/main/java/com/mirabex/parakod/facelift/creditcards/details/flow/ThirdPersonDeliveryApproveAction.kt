/*
 * Source-only marker for String parameters that carry a delivery approve action type.
 */
package com.mirabex.parakod.facelift.creditcards.details.flow

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ThirdPersonDeliveryApproveAction {
    companion object
}
