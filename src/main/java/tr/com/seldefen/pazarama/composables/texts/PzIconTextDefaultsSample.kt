package tr.com.seldefen.pazarama.composables.texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.theme.pzLightPrimary

/**
 * Bu Preview'da text ve textColor dışındaki tüm property'ler default değerlerde kullanılıyor.
 */
@Preview
@Composable
private fun PzIconTextDefaultsSample() {
    // Nothing else is overridden here, so changing any PzIconText default changes this preview.
    PzIconText(
        text = "Kupon Kodu Ekle",
        contentColor = pzLightPrimary
    )
}
