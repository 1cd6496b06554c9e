/*
 * Draws a clickable sorting row that lays out four parts left to right, vertically centred: a sort
 * icon, a localized "sort by" caption, the caller's current label and a down arrow.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.composables.sortingPanel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun SortingPanel(modifier: Modifier, onClick: () -> Unit, label: String) {
    // The caller's modifier comes before clickable, so any padding it sets lies outside the touch
    // area. Every child inside the row runs onClick.
    Row(modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // Both icons pass a null contentDescription, so accessibility services skip them and only
        // the texts are read.
        Icon(
            painter = painterResource(id = R.drawable.pz_sorting_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Text(
            text = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.SORT_BY, R.string.pz_sort_by),
            modifier = Modifier.padding(start = 8.dp)
        )
        // The caller supplies the label, which shows the active sort choice, 6dp after the
        // caption.
        Text(text = label, modifier = Modifier.padding(start = 6.dp))
        Icon(
            painter = painterResource(id = R.drawable.pz_ic_sorting_down),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
