/*
 * Draws a bank provision notice as a full-width row: a fixed info icon, a small gap, and then a
 * column with the title above the description. The public composable turns the UI model's nullable
 * strings into non-null text and passes them to the private pieces. Those pieces take their sizes
 * and spacing from InfoBoxDefaults. A preview shows the row inside MaterialTheme with sample text.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding

@Composable
fun MarketOrderDetailBankProvisionInfo(
    uiModel: MarketBankProvisionInfoUIModel,
    modifier: Modifier = Modifier
) {
    // Vertical centring keeps the icon level with the middle of the text column, however many
    // lines the description wraps to.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        InfoIcon()
        Spacer(modifier = Modifier.width(Padding.small))
        // orEmpty turns a missing title or description into an empty string, so null fields show
        // as blank text instead of needing a check. The column gets the width left after the icon
        // and spacer, so long text wraps there.
        InfoContent(
            title = uiModel.title.orEmpty(),
            description = uiModel.description.orEmpty()
        )
    }
}

@Composable
private fun InfoIcon() {
    // An unspecified tint draws the drawable in its own colours instead of the content colour. The
    // null description leaves the icon unannounced by accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.pz_ic_info),
        contentDescription = null,
        modifier = Modifier,
        tint = Color.Unspecified
    )
}

@Composable
private fun InfoContent(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copying bodyLarge keeps its other settings and only replaces the font size with the 16sp
        // title size.
        Text(
           text =  title,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = InfoBoxDefaults.TitleFontSize)
        )

        Text(
            text = description,
            modifier = Modifier.padding(top = InfoBoxDefaults.DescriptionTopPadding),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}



@Preview
@Composable
private fun MarketBankProvisionInfoPreview() {
    MaterialTheme {
        MarketOrderDetailBankProvisionInfo(
            uiModel = MarketBankProvisionInfoUIModel(
                title = "Banka Provizyonu Hakkında",
                description = "Siparisinizde alternatif ürün veya gramai fazlalığı olma ihtimaline karşı banka tarafından fazladan provizyon ödemesi alınmaktadır. Fazladan alınan tutar provizyon tutulup siparişi tesimi sonrasında yalnızca fatura tutar kadar kesin çekim yapılmaktadır. Kalan tutar kredi kartlarında aynı gün, banka kartlarında ise ertesi gün geri iade edilmektedir. Provizyon tutarı bankanıza göre değişir.",
                icon = "Tolga"
            ),
            modifier = Modifier
        )
    }
}
