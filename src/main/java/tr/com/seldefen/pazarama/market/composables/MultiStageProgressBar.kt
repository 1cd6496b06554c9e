/*
 * Shows progress as a row of four equal-width segments, where the first completedStages segments
 * are filled and the rest show only their track. Each segment is a determinate linear indicator
 * set to either full or empty, so no segment is ever partly filled.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzLightSecondary

@Composable
fun MultiStageProgressBar(
    modifier: Modifier = Modifier,
    completedStages: Int = 2
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stage count is fixed at four whatever completedStages is. A value of 4 or more fills
        // every segment, and zero or a negative value fills none. For example, the default of 2
        // fills indices 0 and 1.
        val totalStages = 4
        for (index in 0 until totalStages) {
            
            val targetProgress = if (index < completedStages) 1f else 0f
            // Unfilled segments get a transparent indicator color, so only the pzBlue100 track
            // shows for them.
            val segmentColor = if (index < completedStages) pzLightSecondary else Color.Transparent
            
            // weight(1f) splits the width left after the three 4dp gaps equally among the four
            // segments.
            LinearProgressIndicator(
                progress = { targetProgress },
                modifier = Modifier
                    .weight(1f)
                    .height(8.dp)
                    .clip(RoundedCornerShape(2.dp)),
                color = segmentColor,
                trackColor = pzBlue100,
                strokeCap = ProgressIndicatorDefaults.LinearStrokeCap
            )
        }
    }
}
