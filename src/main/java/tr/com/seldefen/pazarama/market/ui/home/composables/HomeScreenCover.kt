/*
 * Draws a full-size pzWhite box with a 24dp progress spinner with a 2dp stroke in its centre. It
 * takes no parameters, so its size, colour and placement are fixed.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.pzWhite

@Composable
fun HomeScreenCover() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(pzWhite), contentAlignment = Alignment.Center) {
        // No progress value is passed, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp
        )
    }
}
