package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Entity to define campaign discount information.
 */
@Keep
@Parcelize
data class CampaignDiscountTotal(
    /**
     * Currency name
     */
    val currency: String,

    /**
     * Amount on campaign.
     */
    val value: Double,

    /**
     * Int value of campaign amount.
     */
    val valueInt: Int,

    /**
     * String value of campaign amount.
     */
    val valueString: String,
) : Parcelable
