/*
 * Keeps one shared composable close icon, sized by PlusWarningStyles.ICON_SIZE and tinted with the
 * light error color.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightError

object ComposableSingletonsProfilePlusWarningCard {
    /**
     * Because this is a val on a singleton object, every caller reuses the same lambda instance;
     * the content description gives screen readers a label.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.pz_ic_close),
            contentDescription = "Close",
            modifier = Modifier.size(PlusWarningStyles.ICON_SIZE),
            tint = pzLightError
        )
    }
}
