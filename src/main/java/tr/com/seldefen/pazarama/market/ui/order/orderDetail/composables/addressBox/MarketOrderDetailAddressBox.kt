/*
 * Draws a bordered, full-width card of order delivery details from a MarketAddressUIModel: a bold
 * heading, a divider, then a padded inner column holding the contact block, another divider and
 * the address block. ContactInfo and AddressInfo each emit two bare Texts with no container of
 * their own, so the caller's Column stacks them and spaces them 5.dp apart. Colours, shapes and
 * typography come from MaterialTheme, which is why the preview wraps the box in PazaramaTheme.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.addressBox

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Preview
@Composable
private fun AddressBoxPreview() {
    PazaramaTheme {
        MarketOrderDetailAddressBox(
            uiModel = MarketAddressUIModel(
                addressTitle = "Semt",
                boxTitle = "Teslimat Adresi",
                name = "Osman Ağa",
                addressText = "Akçakoca/Düzce",
                phoneNumber = "0555 555 55 55",
                email = "user@mail.example"
            )
        )
    }
}

@Composable
private fun AddressInfo(
    title: String,
    text: String
) {
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium
    )
    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun ContactInfo(
    name: String,
    phoneNumber: String
) {
    Text(
        text = name,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium
    )
    Text(
        text = phoneNumber,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun MarketOrderDetailAddressBox(
    modifier: Modifier = Modifier,
    uiModel: MarketAddressUIModel
) {
    // The caller's modifier is applied first, so any size or padding it carries sits outside
    // fillMaxWidth and the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = MaterialTheme.shapes.medium
            )
    ) {
        Text(
            modifier = Modifier.padding(Padding.medium),
            text = uiModel.boxTitle,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        // The horizontal padding insets the divider so it lines up with the heading text instead
        // of touching the border.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Padding.medium),
            color = MaterialTheme.colorScheme.outline
        )

        // spacedBy adds 5.dp between every pair of children, the divider included. The gap above
        // that divider is therefore 5 + 10 = 15.dp, and the gap below it is 5 + 5 = 10.dp.
        Column(
            modifier = Modifier.padding(Padding.medium),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            //Contact Info
            ContactInfo(uiModel.name, uiModel.phoneNumber)
            HorizontalDivider(
                modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
                color = MaterialTheme.colorScheme.outline
            )
            //Address Info
            AddressInfo(uiModel.addressTitle, uiModel.addressText)
        }
    }
}
