/*
 * Carries an up-to-date flag, a version string and a category hierarchy list. Every field has a
 * default, and @Parcelize generates the Parcelable code.
 */
package tr.com.seldefen.pazarama.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GTMHierarchyResponse(val isDataUpToDate: Boolean = false,
                                val versionNumber: String? = null,
                                val getCategoryHyerarchyList: List<PZGTMCategoryHierarchyResponseEntity>? = null) : Parcelable
