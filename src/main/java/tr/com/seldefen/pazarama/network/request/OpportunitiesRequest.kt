/*
 * Carries nullable category filters and a list of opportunities, and is Parcelable so it can pass
 * between Android components.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class OpportunitiesRequest(
    val categoryFilters: List<CategoryFilter>?,
    val opportunityList: ArrayList<Opportunity>?
): Parcelable
