/*
 * Shows a full-size horizontal pager with one image page per URL, and lays a bottom-centred column
 * over it holding optional caller content above a dot indicator. The pager and the dots share one
 * pager state, so the solid dot follows the user's swipes.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ImagePagerWithIndicator(
    imageUrls: List<String>, // Tüm görsel linkleri
    showBlackAndWhite: Boolean,
    content: (@Composable () -> Unit)? = null
) {
    Box(modifier = Modifier.fillMaxSize()) {

        // Page count is read through a lambda from imageUrls.size. An empty list gives zero pages,
        // no images and the spacer branch below.
        val pagerState = rememberPagerState(pageCount = { imageUrls.size })

        // Page is always below imageUrls.size, so indexing holds. The description joins URL and
        // index, e.g. page 2 appends "2".
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            PzAsyncImage(
                imageUrl = imageUrls[page],
                grayscale = showBlackAndWhite,
                contentDescription = imageUrls[page] + page
            )
        }

        // Declared after the pager inside the Box, so it is drawn on top of the images.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            content?.invoke()

            // The dot row only appears with two or more images. With one or zero images, a 24 dp
            // spacer is placed instead.
            if (imageUrls.size > 1) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .background(
                            color = Color.Black.copy(alpha = 0.3f),
                            shape = CircleShape
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // One 8 dp dot per page. With 3 pages and currentPage 1, the middle dot is
                    // opaque white and the other two are at 50% alpha.
                    repeat(pagerState.pageCount) { index ->
                        val color =
                            if (pagerState.currentPage == index) Color.White else Color.White.copy(
                                alpha = 0.5f
                            )
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(color, shape = CircleShape)
                        )
                    }
                }
            } else {
                // 1 görsel varsa boşluk eklemek istersen
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
