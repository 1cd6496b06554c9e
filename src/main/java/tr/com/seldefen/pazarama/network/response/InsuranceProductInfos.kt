package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * An insurance product added to a basket line.
 */
@Keep
@Parcelize
class InsuranceProductInfos : Parcelable
