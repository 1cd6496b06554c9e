/*
 * Shows a basket's campaign discounts as a list inside a bottom sheet. BasketEarningsScreen reads
 * the sheet state's data and, when it is present, passes it to BasketEarningsView. That view
 * orders the discounts and renders each one through BasketEarningsItem, with dividers between
 * rows, under a title and above an OK button. Dismissing the sheet itself hides the state before
 * calling onDismiss, while the OK button calls onDismiss alone.
 */
package tr.com.seldefen.pazarama.market.ui.basket.earnings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.network.response.EarningUIModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzBlue500
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * Renders one discount as a row, with the title at the start and the amount at the end; both texts
 * take the same colour, chosen by the isPlus flag.
 */
@Composable
fun BasketEarningsItem(item: CampainDiscount) {
	// A null isPlus is treated as false, so such rows take the pzBlue500 colour.
	val isPlus = item.isPlus.orFalse()
	
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(vertical = 12.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		PzIconText(
			text = item.title.orEmpty(),
			fontSize = 12.sp,
			contentColor = if (isPlus) pzLightPrimary else pzBlue500,
		)
		// The amount is prefixed with a minus sign and suffixed with TL, so a discountAmountStr of
		// 12,50 displays as -12,50 TL.
		PzIconText(
			text = "-${item.discountAmountStr} TL",
			fontSize = 14.sp,
			contentColor = if (isPlus) pzLightPrimary else pzBlue500,
		)
	}
}

@Composable
fun BasketEarningsScreen(
	state: PzBottomSheetState<EarningUIModel>,
	onDismiss: () -> Unit
) {
	PazaramaTheme {
		// This dismiss path hides the sheet state first and then notifies the caller.
		PzBottomSheet(
			state = state,
			onDismiss = {
				state.hide()
				onDismiss()
			},
		) {
			// While the sheet holds no data, the sheet body stays empty.
			state.bottomSheetData?.let { data ->
				BasketEarningsView(data, onDismiss = onDismiss)
			}
		}
	}
}

@Composable
fun BasketEarningsView(
	discountItems: EarningUIModel,
	onDismiss: () -> Unit
) {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.background(pzWhite)
			.wrapContentHeight()
			.padding(horizontal = dimensionResource(ResourcesR.dimen.pzMediumPadding))
	) {
		Column(
			modifier = Modifier
				.align(Alignment.BottomStart)
				.fillMaxWidth()
				.wrapContentHeight()
				.padding(top = 8.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			PzDataManager.pazaramaAppTextKeys
			// The heading comes from getLocaleText, given the remote key EARNINGS and the market
			// string resource as the local text.
			Text(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = 10.dp),
				text = getLocaleText(
					remoteStr = "EARNINGS",
					localStr = str(R.string.pz_market_basket_earning)
				),
				color = Color.Black,
				fontSize = 20.sp,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center
			)
			
			LazyColumn(
				modifier = Modifier.fillMaxWidth(),
			) {
				// A null discount list becomes empty, so no rows are drawn. Each partition keeps
				// the input order within its group. For example, [A plus, B not plus, C null]
				// becomes [B, C, A], because a null isPlus falls into the non-plus group.
				val discounts = discountItems.discounts.orEmpty()
				// Discounts that are not "plus" come first, followed by the "plus" ones
				itemsIndexed(
					discounts
						.partition { it.isPlus ?: false }
						.second
						.plus(
							discounts.partition { it.isPlus ?: false }.first
						)
				) { index, item ->
					if (index != 0) {
						// Each row after the first gets a divider above it, so dividers appear
						// only between rows.
						Divider(
							modifier = Modifier.fillMaxWidth()
						)
					}
					BasketEarningsItem(item = item)
				}
			}
			
			Spacer(
				modifier = Modifier
					.height(16.dp)
			)
			
			// The OK button calls only onDismiss and does not call state.hide itself.
			PzButton(
				modifier = Modifier
					.fillMaxWidth()
					.height(48.dp),
				text = stringResource(ResourcesR.string.pz_btn_ok),
				fontSize = 16.sp,
				onClick = {
					onDismiss()
				}
			)
		}
	}
}
