/*
 * Shrinker-kept, non-parcelable holder for a non-null list of category strings.
 */
package tr.com.seldefen.pazarama.model

import androidx.annotation.Keep

@Keep
data class CategoryListObject(
    val categoryList: List<String>
)
