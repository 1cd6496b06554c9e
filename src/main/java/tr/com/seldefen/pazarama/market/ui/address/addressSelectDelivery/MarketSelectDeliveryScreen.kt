package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressNavigation
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlotsArg
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondary

/**
 * Delivery choice after an address was picked: fast delivery, or an appointment slot from the
 * branch's list grouped by date. Confirming stores the slot and returns to the market home.
 */
@Composable
fun MarketSelectDeliveryScreen(
    deliverySlots: BranchDeliverySlotsArg?,
    viewModel: MarketAddressViewModel = koinViewModel(),
) {
    val branchSlots = deliverySlots?.branchDeliverySlots
    val fastSlot = branchSlots?.fastDeliverySlot
    val appointmentSlots = branchSlots?.appointmentDeliverySlots.orEmpty()
    val groups = remember(appointmentSlots) {
        appointmentSlots.groupBy { it.slotDateString ?: "" }
            .map { (date, slots) -> DeliveryDateGroup(date, slots) }
    }
    val deliveryType = remember {
        mutableStateOf<DeliveryType>(if (fastSlot != null) DeliveryType.Fast else DeliveryType.Scheduled)
    }
    val selectedTimeSlot: MutableState<String> = remember {
        mutableStateOf(appointmentSlots.firstOrNull { it.isAvailableSlot }?.slotId.orEmpty())
    }

    Scaffold(topBar = {
        PzCenterAlignedTopAppBar(
            title = deliverySlots?.title ?: "Teslimat Tipini Seç",
            onNavigationClick = { viewModel.onAction(MarketAddressNavigation.OnNavigateBack) }
        )
    }) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) {
            deliverySlots?.address?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(16.dp),
                    color = pzLightOnSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (fastSlot != null) {
                    DeliveryTypeChip("Hızlı Teslimat", deliveryType.value == DeliveryType.Fast) {
                        deliveryType.value = DeliveryType.Fast
                    }
                }
                if (groups.isNotEmpty()) {
                    DeliveryTypeChip("Randevulu Teslimat", deliveryType.value == DeliveryType.Scheduled) {
                        deliveryType.value = DeliveryType.Scheduled
                    }
                }
            }
            branchSlots?.description?.takeIf { deliveryType.value == DeliveryType.Scheduled }?.let {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ComposableSingletons.lambda_1()
                    Text(text = it, style = MaterialTheme.typography.bodySmall)
                }
            }
            LazyColumn(modifier = Modifier.weight(1f)) {
                if (deliveryType.value == DeliveryType.Scheduled) {
                    items(
                        count = groups.size,
                        key = AppointmentItemsKey({ it.date }, groups),
                        contentType = AppointmentItemsContentType(AppointmentItemsNoContentType, groups)
                    ) { index ->
                        AppointmentItemContent(this, index, groups, selectedTimeSlot)
                    }
                }
            }
            PzButton(
                modifier = Modifier.padding(16.dp),
                text = "Devam Et",
                onClick = {
                    val slot = when (deliveryType.value) {
                        DeliveryType.Fast -> fastSlot?.copy(isSelected = true)
                        DeliveryType.Scheduled -> appointmentSlots.firstOrNull { it.slotId == selectedTimeSlot.value }
                    }
                    slot?.let {
                        viewModel.setSelectedDeliverySlot(it)
                        viewModel.onAction(MarketAddressNavigation.OnNavigateHome(MarketDestinations.Home))
                    }
                }
            )
        }
    }
}

@Composable
private fun DeliveryTypeChip(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .border(1.5.dp, if (isSelected) pzLightSecondary else pzLightOutline, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(text = text, color = if (isSelected) pzLightSecondary else pzLightOnSurface)
    }
}

/**
 * One date header with its slots; unavailable slots are shown but can't be picked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AppointmentDeliveryDateItem(
    date: String,
    slots: List<DeliverySlot>,
    selectedSlot: String,
    onSlotSelected: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = date, style = MaterialTheme.typography.bodyMedium)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            slots.forEach { slot ->
                val isSelected = slot.slotId == selectedSlot
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(Color.White)
                        .border(
                            1.5.dp,
                            if (isSelected) pzLightSecondary else pzLightOutline,
                            RoundedCornerShape(50)
                        )
                        .clickable(enabled = slot.isAvailableSlot) { slot.slotId?.let(onSlotSelected) }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = "${slot.slotStartTime} - ${slot.slotEndTime}",
                        color = if (slot.isAvailableSlot) pzLightOnSurface else pzLightOnSurfaceVariant
                    )
                }
            }
        }
    }
}
