/*
 * Shows a temporary banner that slides down from the top for each notification event and slides
 * back up after a set time or when tapped. PzNotificationObserver collects events from the
 * NotificationPublisher channel into one state value and passes it to PzNotification.
 * PzNotification uses two effects to drive visibility: one times how long the banner is shown, and
 * the other clears the event through onDismiss once the exit animation has had time to finish.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.NotificationData
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.ObserveEvents

@Composable
private fun PzNotification(
    data: NotificationData? = null,
    onDismiss: () -> Unit
) {
    var isVisible by remember { mutableStateOf(false) }

    // Keyed on data, so each new NotificationData restarts the 2000 ms display timer. A null value
    // does nothing here.
    LaunchedEffect(data) {
        if (data != null) {
            isVisible = true
            delay(2000)
            isVisible = false
        }
    }

    // Once hidden, wait for the exit animation before clearing the notification
    LaunchedEffect(isVisible) {
        // The data check keeps onDismiss from firing while no event is held. The 500 ms wait
        // matches the exit tween's duration, so the banner is cleared only after it has slid away.
        if (!isVisible && data != null) {
            delay(500)
            onDismiss()
        }
    }

    // Showing the banner needs both the flag and a non-null event. The 24 dp upward offset pushes
    // the top of the surface past the container edge, and the Text's extra top padding keeps the
    // message below it.
    AnimatedVisibility(
        visible = isVisible && data != null,
        enter = slideInVertically(
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 200f
            ),
            initialOffsetY = { -it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 500
            ),
            targetOffsetY = { -it }
        ),
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .offset {
                IntOffset(
                    0,
                    -24.dp.roundToPx()
                )
            }
    ) {
        Surface(
            modifier = Modifier.clickable {
                // A tap only hides the banner. Clearing the event is left to the isVisible effect.
                isVisible = false
            },
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 24.dp,
                bottomEnd = 24.dp
            ),
            color = colorResource(
                id = data?.notificationType?.backgroundColor ?: R.color.pzColorInfo
            )
        ) {
            Text(
                text = data?.message ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp)
                    .padding(16.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun PzNotificationObserver() {
    // Holds the latest event. A null value means there is no banner to show.
    var notificationEvent by remember { mutableStateOf<NotificationData?>(null) }
    // Each event overwrites the one before it, replacing the current banner and restarting its
    // timer.
    ObserveEvents(NotificationPublisher.getNotificationChannel()) {
        notificationEvent = it
    }

    PzNotification(
        data = notificationEvent,
        onDismiss = { notificationEvent = null }
    )
}
