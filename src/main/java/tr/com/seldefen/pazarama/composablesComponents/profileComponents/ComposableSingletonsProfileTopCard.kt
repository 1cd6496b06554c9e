/*
 * Supplies the shared content for a button row: a white label, a 4 dp spacer and a white settings
 * icon, in that order. The label text comes from dynamicStringResource with the key MANAGE_PLUS,
 * with R.string.pz_lottery_plus_manage_title passed alongside it.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The content lambda is a property of a singleton, so every button using it shares one instance.
 * Because it is a RowScope extension, it can only be invoked inside a row scope, where its three
 * children lay out one after another.
 */
object ComposableSingletonsProfileTopCard {
    // Button content: "manage plus" title followed by a settings icon
    internal val managePlusButtonContent: @Composable RowScope.() -> Unit = {
        PzDataManager.pazaramaAppTextKeys
        Text(
            text = dynamicStringResource("MANAGE_PLUS", R.string.pz_lottery_plus_manage_title),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge,
        )
        Spacer(Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.pz_account_ic_settings),
            contentDescription = "Settings",
            tint = Color.White,
        )
    }
}
