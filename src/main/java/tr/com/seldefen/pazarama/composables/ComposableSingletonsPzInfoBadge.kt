/*
 * Holds one stored composable lambda rendering PzInfoBadge with fixed text.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.resources.R

object ComposableSingletonsPzInfoBadge {
    /**
     * The icons parameter takes a list of drawable ids, and this one passes a single info icon.
     */
    internal val sample: @Composable () -> Unit = {
        PzInfoBadge(
            icons = listOf(
                R.drawable.pz_ic_info,
            ),
            text = "Güvenliğiniz için, isim soyisim ya da doğum tarihiniz gibi bilgiler içermeyen bir şifre belirleyin.",
        )
    }
}
