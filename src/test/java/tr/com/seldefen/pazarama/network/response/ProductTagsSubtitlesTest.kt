package tr.com.seldefen.pazarama.network.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The badge answer of the product lists is turned into a product id → tags map: tags of a product
 * that comes twice are joined, and entries without a product id are left out.
 */
@RunWith(RobolectricTestRunner::class)
class ProductTagsSubtitlesTest {

    @Test
    fun tagsAreJoinedPerProductAndEntriesWithoutIdDropped() {
        val answer = ProductTagsSubtitles(
            listOf(
                ProductSellerStampsAndTags("p1", "s1", arrayListOf(Tag(name = "Hızlı Kargo"))),
                ProductSellerStampsAndTags("p1", "s2", arrayListOf(Tag(name = "Kampanya"))),
                ProductSellerStampsAndTags(null, "s3", arrayListOf(Tag(name = "Yok")))
            )
        )

        val map = answer.toProductTagsMap()

        assertEquals(setOf("p1"), map.keys)
        assertEquals(listOf("Hızlı Kargo", "Kampanya"), map.getValue("p1").map { it.name })
        assertTrue(ProductTagsSubtitles(null).toProductTagsMap().isEmpty())
    }
}
