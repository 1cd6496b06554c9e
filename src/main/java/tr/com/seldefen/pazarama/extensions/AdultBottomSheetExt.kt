/*
 * The sheet is shown only when the category tags contain "+18" and the Koin Boolean isAdultNamed
 * is false.
 */
package tr.com.seldefen.pazarama.extensions

import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.network.response.ProductUIModel
import tr.com.seldefen.pazarama.utils.isAdultNamed

fun <T : ProductUIModel> T.shouldShowAdultBottomSheet(): Boolean {
    // A null category or tag list counts as untagged.
    val hasTag = categoryInfo?.tags?.contains("+18") == true

    val hasCheckedAge = KoinJavaComponent.getKoin().get<Boolean>(isAdultNamed)

    return hasTag && !hasCheckedAge
}
