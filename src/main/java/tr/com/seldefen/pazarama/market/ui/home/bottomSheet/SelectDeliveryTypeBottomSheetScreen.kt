/*
 * Renders a bottom sheet where the user picks between fast delivery and appointment delivery for a
 * branch, then reports the choice to the caller. The screen wraps everything in BaseScreen and
 * PzBottomSheet and passes the initially given slot down, so each card can show itself as checked.
 * The content draws a fast-delivery card and an appointment card, and shows radio buttons only
 * when both exist. The appointment card picks the nearest available slot; when the sheet's data
 * asks for it, the card also shows a description badge and a grid of slots grouped by date. A
 * selection hides the sheet, sends an analytics event and then calls the caller back with the type
 * and slot; dismissing calls back with null and null.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzInfoBadge
import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.R as MarketR
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzBlue200
import tr.com.seldefen.pazarama.theme.pzGreen100
import tr.com.seldefen.pazarama.theme.pzGreen500
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.buildHighlightedText
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Hosts the delivery-type sheet. The sheet's Boolean data decides whether the appointment slot
 * list is expanded, and the caller's callback receives either a chosen type and slot or null and
 * null on dismiss.
 */
@Composable
fun SelectDeliveryTypeBottomSheetScreen(
    state: PzBottomSheetState<Boolean>,
    branchDeliverySlots: BranchDeliverySlots?,
    slot: DeliverySlot?,
    onDeliveryTypeSelected: (SelectDeliveryTypeEnums?, DeliverySlot?) -> Unit
) {
    // remember has no keys, so this holds the slot from the first composition; later
    // recompositions with a different slot argument do not change which card is shown as checked.
    val deliveryTypeState = remember { slot }
    val showInfo = state.bottomSheetData
    BaseScreen(
        screenName = "market_delivery_selection",
    ) { _, gtmViewModel ->
        PzBottomSheet(
            title = "Teslimat Tipini Seç",
            state = state,
            isHaveCloseIcon = true,
            onDismiss = {
                state.hide()
                onDeliveryTypeSelected.invoke(null, null)
            },
        ) { _ ->
            SelectDeliveryTypeBottomSheetContent(
                branchDeliverySlots,
                deliveryTypeState,
                showInfo,
                { type, selectedSlot ->
                    state.hide()
                    // Runs after state.hide() and before the caller's callback, so the analytics
                    // event is sent with the same type and slot the caller then receives.
                    gtmViewModel.sendDeliverySelectContentEvent(selectedSlot, type)
                    onDeliveryTypeSelected.invoke(type, selectedSlot)
                }
            )
        }
    }
}

/**
 * Lays out the fast card above the appointment card, each shown only when its data exists; when
 * branchDeliverySlots is null, nothing is drawn.
 */
@Composable
fun SelectDeliveryTypeBottomSheetContent(
    branchDeliverySlots: BranchDeliverySlots?,
    slot: DeliverySlot?,
    showInfo: Boolean? = false,
    onDeliveryTypeSelected: (SelectDeliveryTypeEnums?, DeliverySlot?) -> Unit
) {
    // Radios appear only when there is a real choice. For example, a fast slot with zero or null
    // appointment slots gives false, so the lone fast card has no radio.
    val showRadio =
        branchDeliverySlots?.fastDeliverySlot != null && (branchDeliverySlots.appointmentDeliverySlots?.size
            ?: 0) > 0
    // The fast card is checked when its slotId equals the given slot's; with a null slot, this
    // compares against null.
    branchDeliverySlots?.fastDeliverySlot?.let {
        FastDeliveryView(
            it,
            it.slotId == slot?.slotId,
            { selectedSlot ->
                // the chosen fast delivery slot is sent marked as selected
                val requestedSlot = selectedSlot.copy(isSelected = true)
                // Both cards report SelectDeliveryTypeEnums.TYPE, so the caller tells fast and
                // appointment delivery apart by the slot it receives, not by the enum value.
                onDeliveryTypeSelected.invoke(SelectDeliveryTypeEnums.TYPE, requestedSlot)
            },
            branchDeliverySlots.fastDeliveryImageUrl,
            branchDeliverySlots.currency,
            showRadio
        )
    }
    // Uses the same non-empty test as the appointment half of showRadio, so an empty appointment
    // list hides this card.
    if (branchDeliverySlots != null && (branchDeliverySlots.appointmentDeliverySlots?.size ?: 0) > 0) {
        AppointmentDeliveryView(
            branchDeliverySlots = branchDeliverySlots,
            isChecked = branchDeliverySlots.appointmentDeliverySlots?.any {
                // Checked when any appointment slot shares the given slot's id; orFalse turns the
                // null result of a null list into false.
                it.slotId == slot?.slotId
            }.orFalse(),
            onSelect = { type, selectedSlot ->
                onDeliveryTypeSelected.invoke(type, selectedSlot)
            },
            imageUrl = branchDeliverySlots.appointmentDeliveryImageUrl,
            showInfo = showInfo, showRadio = showRadio
        )
    }
}

/**
 * Draws one bordered row holding an optional radio, the title, the ETA range and the fee, plus an
 * optional image. Tapping the row or the radio both call onSelect with the same slot.
 */
@Composable
fun FastDeliveryView(
    fastDeliverySlot: DeliverySlot,
    isChecked: Boolean,
    onSelect: (DeliverySlot) -> Unit,
    imageUrl: String?,
    currency: String?,
    showRadio: Boolean
) {
    Box(
        modifier = Modifier.padding(12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = pzLightOutline, shape = RoundedCornerShape(8.dp))
                .clickable { onSelect(fastDeliverySlot) }
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Without the radio, the row's clickable is the only way to select.
            if (showRadio)
                PzRadioButton(selected = isChecked, onClick = {
                    onSelect(fastDeliverySlot)
                })
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.weight(1f)
            ) {
                PzText(
                    text = "Hızlı Teslimat",
                    style = MaterialTheme.typography.titleMedium,
                )
                val minEta = fastDeliverySlot.minEta
                val maxEta = fastDeliverySlot.maxEta
                // The ETA values are inserted as they are; minEta 10 and maxEta 20 give "10 - 20
                // Dakika".
                val text =
                    "$minEta - $maxEta Dakika"
                PzText(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium,
                    color = pzLightSecondary
                )
                // The keyword is exactly the tail of fullText after the label. With serviceFee
                // 9.99 and currency TL, fullText is "Teslimat Ücreti: 9.99 TL" and "9.99 TL" is
                // the part passed for highlightColor.
                Text(
                    text = buildHighlightedText(
                        fullText = "Teslimat Ücreti: ${fastDeliverySlot.serviceFee} $currency",
                        keyword = "${fastDeliverySlot.serviceFee} $currency",
                        textColor = pzLightOnSurfaceVariant,
                        highlightColor = pzLightSecondary
                    ),
                    color = pzLightOnSurfaceVariant,
                    style = pzTypography.bodySmall,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The image box is drawn only for a non-null URL, so the text column fills the row
            // otherwise.
            if (imageUrl != null) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(50.dp)
                        .aspectRatio(1f)
                        .border(width = 1.dp, color = pzLightOutline, shape = RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(pzLightOnSurfaceVariant)
                ) {
                    PzAsyncImage(imageUrl = imageUrl)
                }
            }
        }
    }
}

/**
 * Shows the appointment option as a header row. When showInfo is true, it expands below with a
 * description badge and every slot grouped by date.
 */
@Composable
fun AppointmentDeliveryView(
    branchDeliverySlots: BranchDeliverySlots,
    isChecked: Boolean,
    onSelect: (SelectDeliveryTypeEnums?, DeliverySlot?) -> Unit,
    imageUrl: String?,
    showInfo: Boolean? = false,
    showRadio: Boolean
) {
    // groupBy keeps the order in which each date first appears, and the list order within a date.
    // Slots with a null date string are grouped under the empty key.
    val groupedSlots =
        branchDeliverySlots.appointmentDeliverySlots?.groupBy { it.slotDateString ?: "" } ?: emptyMap()
    // Takes the first available slot in grouped order, not raw list order. Slots [A(d1,
    // unavailable), B(d2, available), C(d1, available)] group to d1:[A, C] and d2:[B], so the
    // flattened order is A, C, B and the nearest slot is C.
    val nearestSlot = groupedSlots.values.asSequence().flatten().firstOrNull { it.isAvailableSlot }
    Box(
        modifier = Modifier.padding(12.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = pzLightOutline, shape = RoundedCornerShape(8.dp))
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // With no available slot, a row tap still reports null and null, which
                        // through the screen hides the sheet and sends null to the caller. A radio
                        // tap in that case does nothing.
                        if (nearestSlot != null) onSelect(
                            SelectDeliveryTypeEnums.TYPE,
                            nearestSlot
                        ) else onSelect(null, null)
                    }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (showRadio) PzRadioButton(selected = isChecked, onClick = {
                    if (nearestSlot != null) onSelect(
                        SelectDeliveryTypeEnums.TYPE,
                        nearestSlot
                    )
                })
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    PzText(
                        text = "Randevulu Teslimat",
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The "En Yakın" line is drawn only when some slot is available, so the header
                    // shows just the title otherwise.
                    if (nearestSlot != null) Text(
                        text = buildHighlightedText(
                            fullText = "En Yakın: ${nearestSlot?.dayName} ${nearestSlot?.slotStartTime} - ${nearestSlot?.slotEndTime}",
                            keyword = "${nearestSlot?.dayName} ${nearestSlot?.slotStartTime} - ${nearestSlot?.slotEndTime}",
                            textColor = pzLightOnSurfaceVariant,
                            highlightColor = pzLightSecondary
                        ),
                        style = pzTypography.bodySmall,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                if (imageUrl != null) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(50.dp)
                            .aspectRatio(1f)
                            .border(width = 1.dp, color = pzLightOutline, shape = RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp))
                            .background(pzLightOnSurfaceVariant)
                    ) {
                        PzAsyncImage(imageUrl = imageUrl)
                    }
                }
            }

            // Only an explicit true expands the card; false and null both keep it collapsed. A
            // null description shows an empty badge text.
            if (showInfo == true) {
                PzInfoBadge(
                    icons = listOf(MarketR.drawable.pz_market_ic_info),
                    text = branchDeliverySlots.description ?: "",
                    backgroundColor = pzBlue100,
                    contentColor = pzBlue200
                )
                // The grid gets every grouped slot, including unavailable ones, which SlotDateView
                // greys out.
                AppointmentDeliverySlotList(groupedSlots)
            }
        }
    }
}

/**
 * Lays out a three-column grid where each date key starts a full-width header followed by its
 * slots.
 */
@Composable
private fun AppointmentDeliverySlotList(groupedSlots: Map<String, List<DeliverySlot>>) {
    val dates = groupedSlots.keys
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keys are iterated in the grouping order. A date with four slots yields a header line,
        // then a row of three and a row of one.
        dates.forEach { date ->
            val slots = groupedSlots[date] ?: emptyList()
            // maxLineSpan makes the date header take all three columns, so each date starts on a
            // fresh row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                PzText(
                    text = date, style = MaterialTheme.typography.bodyMedium
                )
            }
            items(slots) { slot ->
                SlotDateView(slot)
            }
        }
    }
}

/**
 * Draws a pill with the slot's start and end times, in a dimmer colour when the slot is
 * unavailable. A slot marked free also gets a small green badge pinned to the pill's top-end
 * corner.
 */
@Composable
fun SlotDateView(
    slot: DeliverySlot,
    onSelect: ((SelectDeliveryTypeEnums?, DeliverySlot?) -> Unit)? = null
) {
    // The 10dp top padding leaves room for the badge, which is aligned to the top end and then
    // moved up 10dp, so it overlaps the pill's upper edge inside the padded area.
    Box(
        modifier = Modifier.padding(top = 10.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(Color.White)
                .border(1.5.dp, pzLightOutline, RoundedCornerShape(50))
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                text = "${slot.slotStartTime} - ${slot.slotEndTime}",
                color = if (slot.isAvailableSlot) pzLightOnSurface else pzLightOnSurfaceVariant,
                style = pzTypography.bodySmall
            )
        }

        // The badge depends only on slot.free, so an unavailable slot can still show it.
        if (slot.free) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(y = (-10).dp)
                    .background(color = pzGreen100, shape = RoundedCornerShape(8.dp))
                    .padding(6.dp, 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_icon_free),
                    contentDescription = null,
                    tint = Color.White
                )
                // The label is looked up through dynamicStringResource using a key from
                // PzDataManager together with a local string resource id.
                Text(
                    text = dynamicStringResource(
                        remoteStr = PzDataManager.pazaramaAppTextKeys.MARKET_TITLE_FREE,
                        id = R.string.pz_market_free_text
                    ),
                    color = pzGreen500,
                    style = pzTypography.titleSmall.copy(
                        fontSize = 9.sp
                    )
                )
            }
        }
    }

}

@SuppressLint("ViewModelConstructorInComposable")
@Composable
@Preview
private fun SelectDeliveryTypeBottomSheetScreenPreview() {
    PazaramaTheme {
    }
}
