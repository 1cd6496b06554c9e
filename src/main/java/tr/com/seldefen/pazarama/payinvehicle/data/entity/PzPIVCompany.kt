package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A fuel company listed on the pay-in-vehicle home; nothing reads its fields yet.
 */
@Keep
@Parcelize
class PzPIVCompany : Parcelable
