package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.pzLightOnSurface

/**
 * The top of the profile screen: the user's name on the gradient card, with the Plus-manage button
 * for Plus members, and below it one card per shortcut item (orders, points, favourites). A
 * logged-out user sees no name and no Plus button.
 */
@Composable
fun ProfileTopCard(
    modifier: Modifier = Modifier,
    isPlusMember: Boolean,
    loggedOut: Boolean,
    name: String?,
    surname: String?,
    listOnCards: List<ProfileListItem>,
    onItemClick: (ProfileListItem) -> Unit,
    onPlusManageClicked: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        GradientBackground(modifier = Modifier.clip(RoundedCornerShape(12.dp))) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (loggedOut) "" else listOfNotNull(name, surname).joinToString(" "),
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium
                )
                if (isPlusMember && !loggedOut) {
                    TextButton(
                        onClick = onPlusManageClicked,
                        content = ComposableSingletonsProfileTopCard.managePlusButtonContent
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            listOnCards.forEach { item ->
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(enabled = item.isClickable) { onItemClick(item) }
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        item.iconId?.let { iconId ->
                            Icon(
                                painter = painterResource(iconId),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = Color.Unspecified
                            )
                        }
                        Text(
                            text = item.text,
                            color = item.color ?: pzLightOnSurface,
                            style = item.textStyle ?: MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
