/*
 * Shows a list of strings as a vertically scrolling column with one text row per entry, plus a
 * preview of it inside the app theme. A tapped row reports only its index to the caller, who maps
 * it back to the same list.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * Basit bir LazyColumn kullanarak liste gösterimi.
 *
 * @param list Ekranda listelenecek String tipinde liste
 * @param onRowClickPosition Listede bir item seçildiğinde seçilen item'ın pozisyonunu dönen callback
 */
@Composable
fun PzTextListContent(
    list: List<String>,
    onRowClickPosition: (Int) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Positions start at 0. For example, tapping "Email" in the preview passes 2. Because
        // clickable comes before padding, the 16dp row padding is part of the tap area.
        itemsIndexed(list) { position, value ->
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRowClickPosition(position) }
                    .padding(16.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Preview
@Composable
private fun PzTextListContentPreview() {
    PazaramaTheme {
        // The empty lambda means taps in the preview do nothing.
        PzTextListContent(listOf("İsim", "Soy isim", "Email"), {})
    }
}
