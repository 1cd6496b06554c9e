/*
 * Renders one delivery address as a selectable card for a market address list. The card has a
 * header with a radio button, title and edit and delete links, a block of contact and address
 * text, and an optional footer banner. All state comes from the passed AddressModel; the
 * composable keeps none of its own and reports user actions only through the onSelect, onEdit and
 * onDelete callbacks. Market availability gates selection and editing, readOnly hides both links,
 * and the missing-address flag picks the footer ahead of the availability warning.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.AddressModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.market.R as MarketR
import tr.com.seldefen.pazarama.theme.lightBackground
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzDarkSecondaryFixed
import tr.com.seldefen.pazarama.theme.pzGrayMedium
import tr.com.seldefen.pazarama.theme.pzGrayscale400
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Stateless card for one address; the caller owns selection, so isSelected on the model must be
 * updated and the item recomposed for the radio button to change. readOnly removes the edit and
 * delete links but leaves selection as it is.
 */
@Composable
fun MarketAddressSelectionItem(
    readOnly: Boolean = false,
    address: AddressModel,
    onSelect: (String) -> Unit = {},
    onEdit: (UseLocationRequestAddress) -> Unit = {},
    onDelete: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Plain Int sizes turned into dp at each use; borderRadius is also the 8dp gap beside the
    // radio button, between the two links and next to the banner icons, so changing it moves those
    // gaps too.
    val borderRadius = 8
    val padding = 12
    val textGap = 4
    val verticalPadding = 10
    // Computed once and reused for the card click and the radio button's enabled state; when
    // orFalse gives false, neither the card nor the radio button reacts to taps.
    val addressEnabled = address.isMarketAvailable.orFalse()

    // The same rounded shape is used for clipping and for the 1dp border, so the background stays
    // inside the outline. Clip comes before clickable, so the pressed ripple is also cut to the
    // corners. Tapping the card outside the links reports the address id through onSelect.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(borderRadius.dp))
            .background(pzLightOnPrimary)
            .border(1.dp, pzGrayscale400, RoundedCornerShape(borderRadius.dp))
            .clickable(enabled = addressEnabled) { onSelect.invoke(address.id.orEmpty()) }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Edit is offered only for editable addresses inside the delivery area
                val showEdit = !readOnly && address.isMarketAvailable.orFalse()
                // SpaceBetween pushes the radio-and-title group to the start and the action links
                // to the end of the header.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        // Shows isSelected from the model rather than local state. Its onClick
                        // checks availability again, although enabled already blocks taps on
                        // unavailable addresses. It sends the same id as the card click, so either
                        // tap path reaches onSelect.
                        RadioButton(
                            selected = address.isSelected.orFalse(),
                            onClick = { if (address.isMarketAvailable.orFalse()) onSelect.invoke(address.id.orEmpty()) },
                            modifier = Modifier.size(20.dp),
                            enabled = addressEnabled,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = pzLightPrimary,
                                unselectedColor = pzDarkSecondaryFixed
                            )
                        )
                        Spacer(modifier = Modifier.width(borderRadius.dp))
                        PzIconText(
                            text = address.title.orEmpty(),
                            contentColor = pzBlack,
                            fontSize = 13.sp,
                            fontWeight = FontWeight(600),
                            modifier = Modifier.align(Alignment.CenterVertically),
                        )
                    }

                    Row {
                        // For example, readOnly false with an unavailable address shows only
                        // Delete, while readOnly true shows neither link.
                        if (showEdit) {
                            PzIconText(
                                text = "Düzenle",
                                contentColor = pzLightPrimary,
                                icon = {
                                    Icon(Icons.Default.Edit, contentDescription = null)
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .clickable {
                                        // The edit payload is built positionally from addressLine,
                                        // latitude and longitude, so the argument order must match
                                        // the UseLocationRequestAddress constructor; the id,
                                        // title, name and phone are not passed.
                                        onEdit.invoke(
                                            UseLocationRequestAddress(
                                                address.addressLine,
                                                address.latitude,
                                                address.longitude
                                            )
                                        )
                                    },
                                spacing = 4.dp
                            )
                            Spacer(modifier = Modifier.width(borderRadius.dp))
                        }

                        // Delete is not gated by availability, so addresses outside the delivery
                        // area can still be removed. Its label comes from dynamicStringResource
                        // with the DELETE key and R.string.pz_delete, while the edit label is a
                        // fixed literal.
                        if (!readOnly) {
                            PzIconText(
                                text = dynamicStringResource(
                                    PzDataManager.pazaramaAppTextKeys.DELETE,
                                    R.string.pz_delete
                                ),
                                contentColor = pzGrayMedium,
                                icon = {
                                    Icon(Icons.Default.Delete, contentDescription = null)
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .clickable { onDelete(address.id.orEmpty()) },
                                spacing = 4.dp
                            )
                        }
                    }
                }

                // There is 12dp above the divider, and the details column below adds its own 8dp
                // top spacer.
                Spacer(modifier = Modifier.height(padding.dp))

                HorizontalDivider(thickness = 1.dp, color = pzGrayscale400)

                Spacer(modifier = Modifier.width(padding.dp))

                Column {
                    Spacer(modifier = Modifier.height(borderRadius.dp))
                    PzIconText(
                        text = address.fullName.orEmpty(),
                        contentColor = pzBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )

                    Spacer(modifier = Modifier.height(textGap.dp))
                    PzIconText(
                        text = address.phone.orEmpty(),
                        contentColor = pzBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )

                    Spacer(modifier = Modifier.height(textGap.dp))
                    // Only the address line is limited to two lines; name and phone set no line
                    // limit here.
                    PzIconText(
                        text = address.addressLine.orEmpty(),
                        contentColor = pzBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        maxLines = 2
                    )
                }
            }
        }

        // At most one footer banner is shown, and the missing-address flag wins. An address that
        // is both incomplete and outside the delivery area shows the update prompt, not the
        // out-of-area notice. A complete, available address shows no footer.
        if (address.isMissingAddress.orFalse()) {
            // Only the bottom corners are rounded, so the banner fills the card's lower edge
            // inside its 8dp outline. The 12dp start padding lines the icon up with the
            // 12dp-padded card body above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            bottomStart = borderRadius.dp,
                            bottomEnd = borderRadius.dp
                        )
                    )
                    .background(pzBlue100)
                    .padding(
                        start = padding.dp,
                        top = verticalPadding.dp,
                        end = padding.dp,
                        bottom = verticalPadding.dp
                    )
            ) {
                // The info icon is loaded through AsyncImage from a drawable resource id and
                // centred vertically against the two text lines beside it.
                AsyncImage(
                    model = R.drawable.pz_ic_info,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                )

                Spacer(modifier = Modifier.width(borderRadius.dp))

                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Both lines come from dynamicStringResource with an app text key and a market
                    // resource id, stacked in one column that takes the remaining width.
                    PzIconText(
                        text = dynamicStringResource(
                            PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_UPDATE_YOUR_ADDRESS,
                            MarketR.string.pz_market_update_your_address
                        ),
                        contentColor = pzLightSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    PzIconText(
                        text = dynamicStringResource(
                            PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_ADDRESS_DETAIL_MISSING_INFO,
                            MarketR.string.pz_market_address_detail_missing_info
                        ),
                        contentColor = pzLightSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        } else if (!address.isMarketAvailable.orFalse()) {
            // Shown only when the address is not flagged as missing but is outside the delivery
            // area. It uses a lightBackground strip and the market module's own info icon instead
            // of the shared one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            bottomStart = borderRadius.dp,
                            bottomEnd = borderRadius.dp
                        )
                    )
                    .background(lightBackground)
                    .padding(
                        start = padding.dp,
                        top = verticalPadding.dp,
                        end = padding.dp,
                        bottom = verticalPadding.dp
                    )
            ) {
                AsyncImage(
                    model = MarketR.drawable.pz_market_ic_info,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                )

                Spacer(modifier = Modifier.width(borderRadius.dp))

                // Unlike the texts in the banner above, this notice is a fixed literal rather than
                // a keyed dynamicStringResource text.
                PzIconText(
                    text = "Bu adres teslimat bölgesi dışında.",
                    contentColor = pzLightOnSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
