package tr.com.seldefen.pazarama.detail

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.detail.otherSeller.OtherSellerAdapter
import tr.com.seldefen.pazarama.detail.productInformation.PaymentOptionsFragment
import tr.com.seldefen.pazarama.detail.productInformation.ProductDescriptionFragment
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.network.response.Badge
import tr.com.seldefen.pazarama.network.response.OtherSellerRatingInformation
import tr.com.seldefen.pazarama.sharedPlatform.ui.pdf.PdfViewerFragment
import tr.com.seldefen.pazarama.sharedPlatform.R as SharedR
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** A product's page (FeatureProductDetailRoute, as the PRODUCT deeplink and the lists open it); its image shown large. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theProductOfTheBackendIsShownForTheAskedSellerAndProduct() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{"name":"Kırmızı kupa","brandName":"Seramik","sellerName":"Kupa Dükkanı",
               "sellerId":"s1","productId":"p1","isDescriptionHtml":false,"isFavorite":false,"brandId":"b1",
               "code":"K1","stockCode":"K1","categoryName":"Mutfak"}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(host, "s1", "p1", null, false)

        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }
        val asked = ShopBackend.bodiesSentTo(server, "/v2/me/product/getProductDetail")
        assertTrue(asked.toString(), asked.any { "\"p1\"" in it && "\"s1\"" in it })
    }

    private val product = """"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı","sellerId":"s1","productId":"p1",
        "isDescriptionHtml":false,"isFavorite":false"""

    private fun open(): ShopHostActivity = ShopHostActivity.open().also {
        KoinJavaComponent.get<FeatureProductDetailRouteContract>(FeatureProductDetailRouteContract::class.java)
            .launchFromActivity(it, "s1", "p1", null, false)
    }

    @Test
    fun aLongDeliveryRegionListNamesThreeAndShowsAllInItsSheet() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{$product,"deliveryRegions":["İstanbul","Ankara","İzmir","Bursa","Antalya"]}}""")
        val host = open()
        until({ host.shown() }) { host.shown().any { it.startsWith("İstanbul, Ankara, İzmir ") && "2" in it } }

        host.click(id = R.id.deliveryRegionsText)

        until({ host.shown() }) { "İstanbul, Ankara, İzmir, Bursa, Antalya" in host.shown() }
    }

    @Test
    fun aMemberClaimsAProductsCouponAndSeesItsCode() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product}}""",
            "/v2/simulations/eligible-codes" to """{"success":true,"data":{"codes":[{"id":"c7","discountPercentText":"%10 indirim",
               "clickClaim":true,"maxEndDate":"2099-01-01T00:00:00"}]}}""",
            "/v2/me/code/assign-generic-code/c7" to """{"success":true,"data":{"title":"Kupon kazandınız","text":"Kodunuz: KUPA50"}}""")
        ShopBackend.logIn()
        try {
            val host = open()
            until({ host.shown() }) { "%10 indirim" in host.shown() }

            host.click(id = R.id.claim_button)

            until({ host.shown() }) { host.shown().containsAll(listOf("Kupon kazandınız", "Kodunuz: KUPA50")) }
        } finally {
            ShopBackend.logOut()
        }
    }

    @Test
    fun aClaimedCouponsSheetStillShowsItsCouponAfterARotation() {
        ShopHostActivity.prepare()
        val opened = org.robolectric.Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        ClickClaimCouponBottomSheetFragment.newInstance(AssignGenericCodeResponse("Kupon kazandınız", "Kodunuz: KUPA50"))
            .show(opened.get().supportFragmentManager, null)
        until({ opened.get().shown() }) { "Kodunuz: KUPA50" in opened.get().shown() }

        val host = opened.recreate().get()

        until({ host.shown() }) { host.shown().containsAll(listOf("Kupon kazandınız", "Kodunuz: KUPA50")) }
        opened.pause().stop().destroy()
    }

    @Test
    fun theProductsOtherSellersAreListedAndOneOfThemAddsItToTheBasket() {
        fun seller(id: String, name: String, price: String) = """{"sellerId":"$id","productSellerId":"ps-$id","sellerName":"$name",
            "salePrice":{"value":${price.replace(",", ".")},"valueString":"$price TL"},"otherSellerRatingInformation":{"count":3,"rating":8.5}}"""
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product,"categories":[{"categoryId":"c1"}],
            "otherSellers":[${seller("s2", "Çini Evi", "95,50")},${seller("s3", "Kupa Pazarı", "99,90")}]}}""")
        val host = open()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

        host.click(id = R.id.otherSellerView)
        until({ host.shown() }) { host.shown().containsAll(listOf("Çini Evi", "Kupa Pazarı")) }
        val rows = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.otherSellerList)
        rows.getChildAt(1).findViewById<android.view.View>(R.id.addBasketButton).performClick()

        until { generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.any { it.path == "/v3/me/basket/items" &&
            it.body.readUtf8().let { body -> "\"sellerId\":\"s3\"" in body && "\"productId\":\"p1\"" in body && "\"categoryId\":\"c1\"" in body } } }
    }

    @Test
    fun anOtherSellersRowReusedForASellerWithFreeDeliveryShowsItsDelivery() {
        fun seller(id: String, badge: List<Badge>?) = OtherSellersUIModel(null, id, null, id, null, null, null, badge = badge,
            url = null, differentProductPrice = null, otherSellerRatingInformation = OtherSellerRatingInformation())
        val adapter = OtherSellerAdapter({}, null)
        adapter.setItems(mutableListOf(seller("s2", null), seller("s3", listOf(Badge("NewAppFreeDeliveryBlack", "", "Kargo bedava")))))
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(ShopHostActivity.open()), 0)

        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)

        val cargo = row.itemView.findViewById<TextView>(R.id.cargoTime)
        assertEquals(android.view.View.VISIBLE to "Kargo bedava", cargo.visibility to cargo.text.toString())
    }

    @Test
    fun theProductsDescriptionIsShownInItsInformationBlockAndOpensFromIt() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{$product,"description":"El yapımı seramik kupa, 350 ml."}}""")
        val host = open()
        val description = { host.findViewById<TextView>(R.id.productDescription)?.text.toString() }
        until(description) { "Kupa Dükkanı" in host.shown() && description() == "El yapımı seramik kupa, 350 ml." }

        host.click(id = R.id.seeAllInformation)

        until({ host.shown() }) { (host.screen as? ProductDescriptionFragment)?.view?.let { "El yapımı seramik kupa, 350 ml." in ShopHostActivity.textsOf(it) } == true }
    }

    @Test
    fun theLowestPriceOfTheLast30DaysExplainsItselfInASheet() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product,"stockCount":5,
            "prices":{"salePrice":{"value":100.0,"valueString":"100,00 TL"},"minPriceLast30Days":true,"minPriceLast30DaysText":"Son 30 günün en düşük fiyatı",
            "minPriceLast30DaysToolTip":"Bu ürünün son 30 gündeki en düşük fiyatı 90,00 TL."}}}""")
        val host = open()
        until({ host.shown() }) { "Son 30 günün en düşük fiyatı" in host.shown() }

        host.click("Son 30 günün en düşük fiyatı")

        until({ host.shown() }) { "Bu ürünün son 30 gündeki en düşük fiyatı 90,00 TL." in host.shown() }
    }

    @Test
    fun theProductsLinkIsSharedThroughTheSystemsChooser() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{$product,"shareUrl":"https://www.example.com/kirmizi-kupa-p-p1"}}""")
        val host = open()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

        host.click(id = R.id.shareIconToolbar)

        val chooser = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "https://www.example.com/kirmizi-kupa-p-p1"),
            listOf(chooser.action, shared.action, shared.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun anInsuranceOfferedForTheAddedProductIsPickedInItsSheetAndAddedToTheBasket() {
        val sent = ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product,"stockCount":5}}""",
            "/v3/me/basket/items" to """{"success":true,"data":{"product":{"parentItemId":"item-1"},"insuranceDetails":[{"insuranceGroupType":1,
               "insuranceGroupTypeText":"Ekstra garanti","insuranceDetailsForProduct":[{"productId":"ins-1","sellerId":"sig-1","warrantyYear":2,
               "salePrice":{"value":49.9,"valueString":"49,90 TL"}}]}]}}""")
        val host = open()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

        host.click(id = R.id.containedButton)
        until({ host.shown() }) { host.shown().containsAll(listOf("Ekstra garanti", "49,90 TL")) }
        host.click(id = SharedR.id.cardCheckBox)
        host.click(id = SharedR.id.insuranceAddButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/basket/items/insurance ") && "\"ins-1\"" in it && "\"item-1\"" in it } }
    }

    @Test
    fun aRowReusedForAnotherInsuranceGroupShowsThatGroupsOptionUnticked() {
        ShopBackend.answer(server,
            "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product,"stockCount":5}}""",
            "/v3/me/basket/items" to """{"success":true,"data":{"product":{"parentItemId":"item-1"},"insuranceDetails":[
               {"insuranceGroupType":1,"insuranceGroupTypeText":"Ekstra garanti","combinableGroupTypes":[2],"insuranceDetailsForProduct":[
               {"productId":"ins-1","salePrice":{"value":49.9,"valueString":"49,90 TL"}}]},
               {"insuranceGroupType":2,"insuranceGroupTypeText":"Ekran koruma","combinableGroupTypes":[1],"insuranceDetailsForProduct":[
               {"productId":"ins-2","salePrice":{"value":59.9,"valueString":"59,90 TL"}}]}]}}""")
        val host = open()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }
        host.click(id = R.id.containedButton)
        until({ host.shown() }) { host.shown().containsAll(listOf("Ekstra garanti", "49,90 TL", "Ekran koruma")) }
        host.click(id = SharedR.id.cardCheckBox)

        // As a scroll does: the first group's row is reused for the second group.
        val list = ShopHostActivity.dialogsShown().firstNotNullOf { it.findViewById<RecyclerView>(SharedR.id.insuranceRv) }
        until({ ShopHostActivity.textsOf(list) }) { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!
        list.adapter!!.bindViewHolder(row, 1)

        val option = { row.itemView.findViewById<RecyclerView>(SharedR.id.insuranceCardRv).findViewHolderForAdapterPosition(0)?.itemView }
        until({ ShopHostActivity.textsOf(row.itemView) }) { option()?.let { "59,90 TL" in ShopHostActivity.textsOf(it) } == true }
        assertFalse("the second group's option shows as ticked", option()!!.findViewById<CheckBox>(SharedR.id.cardCheckBox).isChecked)
    }

    @Test
    fun theProductsUserManualOpensInThePdfViewerWhichDownloadsIt() {
        val manual = server.url("/files/kupa-kilavuz.pdf").toString()
        val sent = ShopBackend.answer(server, "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product,
            "productCommercialDetails":{"productDocuments":[{"type":1,"cdnUrl":"$manual"}]}}}""")
        val host = open()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

        host.click("Kullanım Kılavuzu")
        host.click(manual)

        until({ sent }) { host.screen is PdfViewerFragment && sent.any { it.startsWith("GET /files/kupa-kilavuz.pdf ") } }
    }

    @Test
    fun thePaymentOptionsShowTheFirstOptionsTermsAndAnotherOnesWhenPicked() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product,"paymentTypeList":[
            {"paymentType":1,"paymentTitle":"Kredi kartı","paymentDetailText":"<p>Peşin fiyatına 3 taksit</p>"},
            {"paymentType":2,"paymentTitle":"Alışveriş kredisi","paymentDetailText":"<p>12 aya varan vade</p>"}]}}""")
        val host = open()
        until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

        host.click(id = R.id.paymentOptionsView)
        until({ host.shown() }) { host.screen is PaymentOptionsFragment && "Alışveriş kredisi" in host.shown() }
        val terms = { org.robolectric.Shadows.shadowOf(host.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data }
        assertEquals("<p>Peşin fiyatına 3 taksit</p>", terms())
        host.click("Alışveriş kredisi")

        until({ terms() }) { terms() == "<p>12 aya varan vade</p>" }
    }

    @Test
    fun aSizePickedInTheVariantSheetIsAppliedAndItsProductShown() {
        // The product asked for (by the query's or the body's id) is the selected size.
        val sent = ShopBackend.answer(server) { request, body ->
            val asked = request.requestUrl!!.queryParameter("ProductId") ?: if ("\"p3\"" in body) "p3" else "p1"
            fun size(id: String, name: String) = """{"productSellerId":"ps-$id","productId":"$id","sellerId":"s1","sellerName":"Kupa Dükkanı",
                "attributeName":"Beden","attributeValue":"$name","isOpen":true,"isSelected":${id == asked}}"""
            val sizes = """"secondVariantGroup":[${size("p1", "M")},${size("p3", "L")}]"""
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/product/getProductDetail" -> """{"success":true,"data":{$product,$sizes}}"""
                "/v2/me/product/getProductVariants" -> """{"success":true,"data":{"displayName":"Kupa",$sizes}}"""
                else -> """{"success":true}"""
            }
        }
        val host = open()
        val chosen = { host.findViewById<android.widget.TextView>(R.id.productDetailSelectedVariantName).text.toString() }
        until({ host.shown() }) { chosen() == "M" }

        host.click(id = R.id.productDetailSecondVariantView)
        until({ host.shown() }) { host.shown().containsAll(listOf("Beden:", "M", "L")) }
        host.click("L")
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/product/getProductVariants?SellerId=s1&ProductId=p3") } }
        ShopBackend.settle(server)
        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.applyChoose)

        until({ sent }) { chosen() == "L" && sent.any { it.startsWith("POST /v2/me/product/getProductDetail ") && "\"p3\"" in it } }
        until({ host.shown() }) { ShopHostActivity.dialogsShown().isEmpty() }
    }

    @Test
    fun theProductsOnlyImageOpensLargeAsTheFirstOfOne() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{$product,"images":[{"imageUrl":"https://img.example/kupa.jpg"}]}}""")
        val host = open()
        val page = { (host.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)?.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)?.getChildAt(0) }
        until({ host.shown() }) { page() != null }

        page()!!.performClick()

        val index = { ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<android.widget.TextView>(R.id.materialTextViewIndex) } }
        until({ host.shown() }) { index()?.isShown == true && index()!!.text.toString() == "1/1" }
    }

    @Test
    fun theSaveToFavoritesButtonAddsTheProductThroughItsHeart() {
        val sent = ShopBackend.answer(server, "/v2/me/product/getProductDetail" to """{"success":true,"data":{$product}}""")
        ShopBackend.logIn()
        try {
            val host = open()
            until({ host.shown() }) { "Kupa Dükkanı" in host.shown() }

            host.click(id = R.id.linearLayoutMyFav)

            until({ sent }) { sent.any { " /v2/me/favorite/add-remove " in it && "\"p1\"" in it } }
            assertTrue(host.findViewById<tr.com.seldefen.pazarama.components.likeView.LikeView>(R.id.likeIcon).isFavorite)
        } finally {
            ShopBackend.logOut()
        }
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "attribute", "featuredComment", "imageUrl", "isHeaderStyle",
                "isPlusStyle", "productBasket", "productDetail", "productDetailResponse", "productFeaturesModel",
                "productInformation", "productTagItem", "seller", "sellerModel", "url"),
            listOf(BR._all, BR.adapterPosition, BR.attribute, BR.featuredComment, BR.imageUrl, BR.isHeaderStyle,
                BR.isPlusStyle, BR.productBasket, BR.productDetail, BR.productDetailResponse,
                BR.productFeaturesModel, BR.productInformation, BR.productTagItem, BR.seller, BR.sellerModel,
                BR.url).map { mapper.convertBrIdToString(it) }
        )
    }
}
