/*
 * Describes one payment option as a Parcelable value that can be passed in a Bundle or Intent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only isDefault and isShow are mutable; every other field is fixed at construction.
 */
@Keep
@Parcelize
data class PaymentTypes(
    val key: Int?,
    val value: String?,
    var isDefault: Boolean = false,
    val description: String? = null,
    val icon: String? = null,
    val isDisabled: Boolean? = null,
    val htmlText: String? = null,
    val loadVisible: Boolean = false,
    val createWalletInfo: CreateWalletInfo? = null,
    var isShow: Boolean = false
) : Parcelable
