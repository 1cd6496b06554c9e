/*
 * Describes every destination a tab navigation can be asked to open, as one closed set of
 * Parcelable values. Each destination is a @Parcelize singleton object when it needs no input, or
 * a @Parcelize data class whose constructor properties carry its arguments, such as a url, an
 * order id or a filter model. Being Parcelable, a value can be put into a Bundle or Intent and
 * read back with its arguments intact. Because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package tr.com.seldefen.pazarama.listeners

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

sealed class PazaramaTabTargetScreen : Parcelable {
    /**
     * Parcelize writes no fields for an object. Objects here are not data objects, so they compare
     * by identity.
     */
    @Parcelize
    object None : PazaramaTabTargetScreen()

    /**
     * Home(true) and Home(false) are different values, because data-class equality compares reset.
     */
    @Parcelize
    data class Home(val reset: Boolean) : PazaramaTabTargetScreen()

    @Parcelize
    object Categories : PazaramaTabTargetScreen()

    @Parcelize
    object Login : PazaramaTabTargetScreen()

    @Parcelize
    object Pluxee : PazaramaTabTargetScreen()

    @Parcelize
    object Profile : PazaramaTabTargetScreen()

    @Parcelize
    object Orders : PazaramaTabTargetScreen()

    @Parcelize
    object Coupons : PazaramaTabTargetScreen()

    @Parcelize
    object OnlineShopping : PazaramaTabTargetScreen()

    @Parcelize
    object Wallet : PazaramaTabTargetScreen()

    @Parcelize
    object Refunds : PazaramaTabTargetScreen()

    @Parcelize
    object Demands : PazaramaTabTargetScreen()

    @Parcelize
    object Basket : PazaramaTabTargetScreen()

    @Parcelize
    object PersonalInformation : PazaramaTabTargetScreen()

    @Parcelize
    object Address : PazaramaTabTargetScreen()

    @Parcelize
    object NotificationSettings : PazaramaTabTargetScreen()

    @Parcelize
    object PlusCustomer : PazaramaTabTargetScreen()

    @Parcelize
    object Chatbot : PazaramaTabTargetScreen()

    @Parcelize
    object Assistant : PazaramaTabTargetScreen()

    @Parcelize
    object CustomerService : PazaramaTabTargetScreen()

    /**
     * bannerTitle defaults to null, and a null value is written to and read back from the parcel
     * like any other.
     */
    @Parcelize
    data class ProductList(val url: String, val bannerTitle: String? = null) : PazaramaTabTargetScreen()

    /**
     * fromSearch is a var, so it can change after construction. equals and hashCode use its
     * current value, and the parcel stores whatever value it holds when written.
     */
    @Parcelize
    data class ProductListFromSearch(val url: String, var fromSearch: Boolean = false) : PazaramaTabTargetScreen()

    @Parcelize
    data class ProductDetail(val url: String) : PazaramaTabTargetScreen()

    @Parcelize
    data class BrandProductList(val url: String) : PazaramaTabTargetScreen()

    @Parcelize
    data class StoreSameDayCargoProducts(val url: String) : PazaramaTabTargetScreen()

    /**
     * lastPathSegment is optional, so ContentDetail("x") and ContentDetail("x", "y") are not
     * equal.
     */
    @Parcelize
    data class ContentDetail(val url: String, val lastPathSegment: String? = null) : PazaramaTabTargetScreen()

    @Parcelize
    data class ContentList(val url: String, val lastPathSegment: String? = null) : PazaramaTabTargetScreen()

    @Parcelize
    data class MakeDemand(val orderId: String) : PazaramaTabTargetScreen()

    @Parcelize
    data class StoreSubCategories(val categoryId: String = "") : PazaramaTabTargetScreen()

    @Parcelize
    data class Store(val url: String) : PazaramaTabTargetScreen()

    /**
     * childLocation is a plain Int with no range check here, so any value, including a negative
     * one, is carried as given.
     */
    @Parcelize
    data class Avm(val childLocation: Int, val title: String) : PazaramaTabTargetScreen()

    @Parcelize
    data class OrderDetail(val orderId: String, val url: String) : PazaramaTabTargetScreen()

    /**
     * Both parameters are nullable and default to null, so LandingPage() with no arguments is a
     * valid value.
     */
    @Parcelize
    data class LandingPage(val landingPageUrl: String? = null, val adjustUrl: String? = null) : PazaramaTabTargetScreen()

    @Parcelize
    object ZIPResult : PazaramaTabTargetScreen()

    @Parcelize
    object Scratch : PazaramaTabTargetScreen()

    @Parcelize
    object WheelFortune : PazaramaTabTargetScreen()

    @Parcelize
    data class CancelOrder(val orderId: String) : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDraw : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDrawTickets : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDrawTicketQuery : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDrawBasket : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDrawResults : PazaramaTabTargetScreen()

    @Parcelize
    object SocialCommerce : PazaramaTabTargetScreen()

    @Parcelize
    object UserMergeCode : PazaramaTabTargetScreen()

    /**
     * currentTabIndex defaults to 0 and is not bounded here, so a caller can pass an index with no
     * matching tab.
     */
    @Parcelize
    data class MyReviewsFragment(val currentTabIndex: Int = 0) : PazaramaTabTargetScreen()

    @Parcelize
    object MyMessages : PazaramaTabTargetScreen()

    @Parcelize
    object FAQ : PazaramaTabTargetScreen()

    @Parcelize
    data class FrequentlyAskedQuestions(val relatedQuestion: String) : PazaramaTabTargetScreen()

    @Parcelize
    object ChangePassword : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDrawTicketsWon : PazaramaTabTargetScreen()

    @Parcelize
    object SupperDrawTicketsResults : PazaramaTabTargetScreen()

    @Parcelize
    object SupperOurWinnersWon : PazaramaTabTargetScreen()

    @Parcelize
    object Cards : PazaramaTabTargetScreen()

    @Parcelize
    object AccountInbox : PazaramaTabTargetScreen()

    @Parcelize
    object AccountValidation : PazaramaTabTargetScreen()

    @Parcelize
    object MyPoints : PazaramaTabTargetScreen()

    @Parcelize
    object MyFavorites : PazaramaTabTargetScreen()

    @Parcelize
    object PetHomePage : PazaramaTabTargetScreen()
    /**
     * A nullable Boolean gives three states, null, true and false, and equals tells each apart.
     */
    @Parcelize
    data class PlusHomeWebView(val isRefreshControl: Boolean? = null) : PazaramaTabTargetScreen()

    @Parcelize
    object PlusHome : PazaramaTabTargetScreen()

    @Parcelize
    object PlusEarning : PazaramaTabTargetScreen()

    @Parcelize
    object PlusWalkthrough : PazaramaTabTargetScreen()

    @Parcelize
    object PlusCampaignDetail : PazaramaTabTargetScreen()

    @Parcelize
    object PlusManage : PazaramaTabTargetScreen()
    @Parcelize
    object PayInVehicleHome : PazaramaTabTargetScreen()
    @Parcelize
    object PayInVehiclePoas : PazaramaTabTargetScreen()
    @Parcelize
    object PayInVehicleAddVehicle : PazaramaTabTargetScreen()

    @Parcelize
    object OnlineShoppingNotification : PazaramaTabTargetScreen()

    @Parcelize
    data class ShoppingMall(val url: String) : PazaramaTabTargetScreen()

    /**
     * filterModel is parceled together with the other fields, so PzProductListRequestModel must be
     * a type Parcelize can write, for example Parcelable or Serializable. It travels by value, and
     * the model read back from the parcel is a separate instance.
     */
    @Parcelize
    data class ProductListSuperMarket(
        val listTitle: String,
        val filterModel: PzProductListRequestModel,
        val fromMarket: Boolean
    ) : PazaramaTabTargetScreen()

    @Parcelize
    data class StoreCategories(val url: String) : PazaramaTabTargetScreen()

    /**
     * Like the other url-carrying destinations, the url string is stored as given, with no parsing
     * or validation.
     */
    @Parcelize
    data class StoreAllSee(val url: String) : PazaramaTabTargetScreen()
}
