package tr.com.seldefen.pazarama.composables.texts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * A price as the shop writes it: the whole part in bold, then separator, fraction and currency
 * ("1.234" + ",99 TL"), as PzPriceView does. Nothing is drawn without a whole part. Screen readers
 * get the full price string.
 */
@Composable
fun PzPriceText(price: PzPrice?, modifier: Modifier = Modifier) {
    val wholePart = price?.wholePartString.orEmpty()
    if (wholePart.isEmpty()) return
    val text = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(wholePart) }
        if (!price?.fractionPartString.isNullOrEmpty()) {
            append(price?.decimalSeparator.orEmpty())
            append(price?.fractionPartString.orEmpty())
        }
        append(" ")
        append(price?.currency.orEmpty())
    }
    Text(
        text = text,
        modifier = modifier.semantics { contentDescription = price?.valueString.orEmpty() },
        style = pzTypography.bodyMedium,
        color = pzLightOnSurface,
    )
}
