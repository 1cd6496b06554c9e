/*
 * Orders Tag values ascending by tagOrder. If tagOrder can be null, compareValues sorts null
 * before any non-null value.
 */
package tr.com.seldefen.pazarama.detail

import java.util.Comparator
import kotlin.comparisons.compareValues
import tr.com.seldefen.pazarama.network.response.Tag

class TagOrderComparator : Comparator<Tag> {
    override fun compare(firstTag: Tag, secondTag: Tag): Int {
        return compareValues(firstTag.tagOrder, secondTag.tagOrder)
    }
}
