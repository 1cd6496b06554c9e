/*
 * Keeps the app's login session in one process-wide object: tokens, the user built from the access
 * token, and profile flags. Each value is cached in a field and saved through SharedPrefHelper, so
 * reads fall back to stored values after a restart. Tokens enter through saveToken or
 * saveTokenWithRefreshHome, which set the access token, drop the cached user so getUser rebuilds
 * it, update the authorized flag and post loginState when the derived LoginStatus changes. logout
 * clears profile data and tokens, then requests a guest token before notifying the host app and
 * the caller.
 */
package tr.com.seldefen.pazarama.datamanager

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.contracts.PzLoginListener
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.models.PzUser
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.repository.SettingsRepository
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.logI
import tr.com.seldefen.pazarama.utils.runIfDebug

/**
 * As a KoinComponent the object resolves its by inject() fields lazily, but the initializers for
 * isAdult, isMember and previousLoginUserId read prefHelper when the object is first touched, so
 * Koin must already be started by then.
 */
object PzLoginManager : KoinComponent {

    private val tag = this::class.java.simpleName

    /**
     * Preference keys for the persisted session values; renaming one makes existing installs lose
     * the stored value.
     */
    private const val KEY_ACCESS_TOKEN = "key_access_token"
    private const val KEY_REFRESH_TOKEN = "key_refresh_token"
    private const val KEY_ID_TOKEN = "key_id_token"
    private const val KEY_AUTHORIZED = "key_authorized"
    private const val GUEST_MAIL_ADDRESS = "guest_mail"
    private const val KEY_USER = "key_user"
    private const val IS_USER_ADULT = "is_user_adult"
    private const val FIRST_NAME = "firstName"
    private const val LAST_NAME = "lastName"
    private const val KEY_PREVIOUS_LOGIN_USER_ID = "key_previous_login_user_id"
    private const val KEY_USER_UNIQUE_ID = "key_user_unique_id"
    private const val IS_MEMBER = "is_member"
    private const val KEY_STORED_EMAIL = "key_stored_email"
    private const val KEY_STORED_FULL_NAME = "key_stored_full_name"

    /**
     * Null means not loaded yet: getAccessToken then reads the stored token, so a null saved at
     * logout is re-read from preferences on each call.
     */
    private var accessToken: String? = null
    private var refreshToken: String = ""
    private var guestMail: String? = ""
    /**
     * Cached user for the current access token; setAccessToken clears it and getUser rebuilds it
     * on the next read.
     */
    private var user: PzUser? = null
    private var storedUserEmail: String? = null
    private var storedUserFullName: String? = null
    /**
     * Kept in memory only, so it resets to false when the process restarts.
     */
    private var isUserMerged: Boolean = false
    /**
     * The JvmName pair gives the property accessors JVM names that don't clash with the explicit
     * getBePlusMemberDeeplink and setBePlusMemberDeeplink functions below.
     */
    @get:JvmName("bePlusMemberDeeplinkValue") @set:JvmName("setBePlusMemberDeeplinkValue")
    var bePlusMemberDeeplink: String? = null

    private var loginFlowStartedFromWallet = false

    private val prefHelper: SharedPrefHelper by inject()

    private val authManager: AuthManagerContract by inject()

    private val authNavigation: FeatureAuthNavigation by inject()

    private val socialNavigation: FeatureSocialCommerceNavigation by inject()

    private val deviceRegister: SettingsRepository by inject()

    private var idToken: String? = ""

    /**
     * Held only in memory; unlike the other tokens it is never written to preferences.
     */
    private var walletAccessToken: String = ""

    /**
     * Loaded once at startup; setAdult keeps field and stored value in step afterwards.
     */
    private var isAdult: Boolean = prefHelper.getBoolean(IS_USER_ADULT, false)

    private var firstName = ""

    private var lastName = ""

    private var isMember = prefHelper.getBoolean(IS_MEMBER, false)

    /**
     * Renamed accessors avoid clashing with getPlusStatusResponse and setPlusStatusResponse;
     * logout resets it to a fresh response.
     */
    @get:JvmName("plusStatusResponseValue") @set:JvmName("setPlusStatusResponseValue")
    var plusStatusResponse = PlusSubscriptionStatusResponse()
    /**
     * Exposed through isRefreshRequired(); logout posts false.
     */
    private val isRefreshRequired = MutableLiveData(false)

    /**
     * A Channel created with no capacity is a rendezvous channel: a send waits until a collector
     * takes the event.
     */
    private val _homeNotificationChannel = Channel<HomeNotificationEvent>()
    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors split the events
     * instead of both seeing every one.
     */
    val homeNotificationFlow = _homeNotificationChannel.receiveAsFlow()

    /**
     * Suspends the caller until some collector of homeNotificationFlow receives the event.
     */
    suspend fun sendHomeNotification(event: HomeNotificationEvent) {
        _homeNotificationChannel.send(event)
    }

    /**
     * An already logged-in user skips the login screen: the listener is called straight away with
     * the current access token. Otherwise authNavigation opens the login flow with the same
     * listener.
     */
    fun openPzLogin(loginActionFromHost: PzLoginListener) {
        if (isLogin()) {
            loginActionFromHost.onLogin(isLogin = isLogin(), accessToken = getAccessToken())
            return
        }
        authNavigation.openPzLogin(
            loginActionFromHost = loginActionFromHost
        )
    }

    /**
     * Posted by updateLoginState whenever the derived LoginStatus changes.
     */
    val loginState = MutableLiveData<Event<LoginStatus>>()

    private var previousLoginUserId: String? = prefHelper.getString(KEY_PREVIOUS_LOGIN_USER_ID)

    /**
     * The host's login callback supplies both tokens; they are saved, with a home refresh, before
     * completeAction runs, so completeAction already sees the new session. The ID token keeps its
     * current value through the default argument.
     */
    fun openHostAppLogin(completeAction: () -> Unit) {
        PazaramaContainer.moduleListener.openLogin { providedAccessToken, providedRefreshToken ->
            saveTokenWithRefreshHome(providedAccessToken, providedRefreshToken)
            completeAction()
        }
    }

    /**
     * True when the host reports activation or, failing that, when the current user counts as an
     * Isbank user.
     */
    fun isHostHasActivation(): Boolean {
        return PazaramaContainer.moduleListener.hasHostActivation() || isIsbankUser()
    }

    /**
     * Needs both a member-role user built from the token and the stored authorized flag. A guest
     * token sets the flag, since it is non-empty, but its user is not a member, so this stays
     * false.
     */
    fun isLogin(): Boolean {
        return isRemembered() && isAuthorized()
    }

    fun isGuest() = getUser()?.isGuest().orTrue()

    fun isIsbankUser(): Boolean = getUser()?.isIsbankUser() ?: false

    fun isIsbankUserGuest(): Boolean = getUser()?.isIsbankUserGuest() ?: false

    fun isPazaramaGuest() = getUser()?.isPazaramaGuest() ?: false

    fun isMember() = isMember

    // The same state read as properties, as some callers do.
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()
    val isIsbankUser: Boolean @JvmName("isIsbankUserValue") get() = isIsbankUser()
    val isIsbankUserGuest: Boolean @JvmName("isIsbankUserGuestValue") get() = isIsbankUserGuest()
    val isPazaramaGuest: Boolean @JvmName("isPazaramaGuestValue") get() = isPazaramaGuest()
    val isGuest: Boolean @JvmName("isGuestValue") get() = isGuest()
    val userId: String? @JvmName("userIdValue") get() = getUserId()
    val uniqueUserId: String? @JvmName("uniqueUserIdValue") get() = getUniqueUserId()

    fun isAdult() = isAdult

    /**
     * Order matters: stored name and email are removed before the token reset, so the
     * setAuthorized call inside it computes NONE rather than REMEMBERED.
     */
    fun logout(onSuccess: () -> Unit = {}) {
        PzDataManager.setWheelUsed(true)
        setFirstName("")
        setLastName("")
        plusStatusResponse = PlusSubscriptionStatusResponse()
        isRefreshRequired.postValue(false)
        removeUserAttributes()
        // idToken is passed as null on purpose; leaving it out would keep the current ID token
        // through the default argument.
        saveTokenWithRefreshHome(
            accessToken = null,
            refreshToken = null,
            idToken = null
        )
        setAdult(false)
        PzDataManager.getBasketList()?.clear()
        PzDataManager.setBirthdayMessageStatus(BirthdayMessageStatus.HIDDEN)
        PzDataManager.clearMarketInfo()
        // Runs only because the access token was just cleared; non-Pazarama app types also tell
        // the host to log out once the guest token request ends.
        getGuestToken {
            if (PazaramaContainer.appType != PazaramaAppType.PAZARAMA) {
                PazaramaContainer.moduleListener.logout()
            }
            onSuccess()
        }
        prefHelper.save(
            "market_shared_pref_key",
            null as ArrayList<MarketResponse>?
        )

    }

    /**
     * Returns at once without calling onSuccess when an access token is present, so callers
     * relying on the callback must clear the token first, as logout does.
     */
    private fun getGuestToken(onSuccess: () -> Unit) {
        if (!getAccessToken().isNullOrEmpty()) return
        // Failure also calls onSuccess, so logout completes even when no guest token arrives.
        authManager.getGuestToken(
            onSuccess = { response ->
                val accessToken = response.accessToken
                val refreshToken = response.refreshToken
                saveTokenWithRefreshHome(accessToken = accessToken, refreshToken = refreshToken)
                onSuccess()
            },
            onFailure = {
                onSuccess()
            }
        )
    }

    /**
     * ACTIVE when logged in; REMEMBERED when the user has a member role but is not authorized, or
     * when a stored full name and email are both non-blank; NONE otherwise. After logout removes
     * the stored attributes and the token, the result is NONE.
     */
    private fun getLoginStatus(): LoginStatus {
        return if (isLogin())
            LoginStatus.ACTIVE
        else if (isRemembered() || (getStoredUserFullName().isNullOrBlank().not() && getStoredUserEmail()
                .isNullOrBlank().not())
        ) LoginStatus.REMEMBERED
        else LoginStatus.NONE
    }

    /**
     * Remembered means only that the user built from the current token has a member role, whether
     * or not the authorized flag is set.
     */
    fun isRemembered() = isUserRoleMember()

    fun isUserRoleMember() = getUser()?.isMember() ?: false

    /**
     * Each write recomputes the login state, so token changes reach loginState through this call.
     */
    fun setAuthorized(isAuthorized: Boolean) {
        prefHelper.save(KEY_AUTHORIZED, isAuthorized)
        updateLoginState()
    }

    /**
     * Read from preferences on each call, with no in-memory copy.
     */
    fun isAuthorized() = prefHelper.getBoolean(KEY_AUTHORIZED, false)

    // The stored flag read and written as a property, as the network layer does.
    var authorized: Boolean
        @JvmName("authorizedValue") get() = isAuthorized()
        @JvmName("setAuthorizedValue") set(value) = setAuthorized(value)

    val isUserRoleMember: Boolean @JvmName("isUserRoleMemberValue") get() = isUserRoleMember()

    /**
     * The object name is needed because the parameter shadows the field.
     */
    fun setAdult(isAdult: Boolean) {
        PzLoginManager.isAdult = isAdult
        prefHelper.save(IS_USER_ADULT, isAdult)
    }

    fun setPlusStatusResponse(plusStatusResponse: PlusSubscriptionStatusResponse) {
        this.plusStatusResponse = plusStatusResponse
    }

    fun getPlusStatusResponse() = this.plusStatusResponse

    fun isRefreshRequired(): MutableLiveData<Boolean> {
        return isRefreshRequired
    }

    /**
     * The access token is set first because it resets the user, the authorized flag and the login
     * state; sendPushTokenToServer runs last, once isLogin reflects the new token. Leaving out
     * idToken keeps the current one.
     */
    fun saveToken(
        accessToken: String?,
        refreshToken: String?,
        idToken: String? = getIdToken()
    ) {
        setAccessToken(accessToken)
        setRefreshToken(refreshToken.orEmpty())
        setIdToken(idToken)
        sendPushTokenToServer()
        // Only the events are logged, never the token values.
        runIfDebug {
            logI("accessToken saved", tag)
            logI("refreshToken saved", tag)
        }
    }

    fun saveTokenWithRefreshHome(
        accessToken: String?,
        refreshToken: String?,
        idToken: String? = getIdToken()
    ) {
        // Posts the home refresh event, then saves the tokens.
        PzDataManager.getRefreshHomeEvent().postValue(true)
        saveToken(accessToken, refreshToken, idToken)
    }

    private fun saveUserAttributes() {
        if (getUser()?.fullName.isNullOrBlank().not() && getUser()?.userName.isNullOrBlank().not()) {
            setStoredUserFullName(getUser()?.fullName)
            setStoredUserEmail(getUser()?.userName)
        }
    }
    /**
     * Does not itself post a login state; the next setAuthorized call picks up the removal.
     */
    fun removeUserAttributes() {
        setStoredUserFullName(null)
        setStoredUserEmail(null)
        prefHelper.remove("pending_review_pref_key")
    }

    /**
     * Sends the device token only for a logged-in user with a push token; guests and empty tokens
     * are skipped.
     */
    private fun sendPushTokenToServer() {
        if (isLogin() && !PzDataManager.pushToken.isNullOrEmpty()) {
            deviceRegister.sendDeviceToken(
                PzDataManager.getPushRequestModel(
                    token = PzDataManager.pushToken,
                    context = PzContextManager.appContext
                )
            )
        }
    }

    /**
     * Clearing the cached user makes getUser rebuild it from the new token, so setAuthorized and
     * the analytics calls below see the new user. With a null token there is no user: analytics is
     * skipped and Firebase gets null IDs.
     */
    private fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
        user = null
        prefHelper.save(KEY_ACCESS_TOKEN, accessToken)
        setAuthorized(!accessToken.isNullOrEmpty())
        getUser()?.let {
            if (!it.isGuest()) {
                val userId = getUserId()
                userId?.let {
                    when {
                        // If the analytics device ID is already set, the user is subscribed;
                        // otherwise analytics is initialized with the device ID and this user ID.
                        TelnenixAnalyticsManager.getInstance().isDeviceIdSet -> {
                            TelnenixAnalyticsManager.getInstance().subscribeUser(userId)
                        }

                        else -> {

                            TelnenixAnalyticsManager.getInstance()
                                .initialize(
                                    context = PzContextManager.appContext,
                                    clientName = PazaramaContainer.appType.client,
                                    enablePush = false,
                                    deviceId = PzDataManager.getDeviceId(),
                                    userId = userId
                                )
                        }
                    }
                }
                // Only non-guest users reach this, so a guest token never marks the session as a
                // member.
                setMember(true)
            }
        }
        // Runs for every token change, guest and null included, with whatever IDs and flags are
        // current.
        GoogleFirebaseTagManager.getInstance().run {
            setUserPropertiesWithDefaults(
                userId = getUserId(),
                uniqueUserId = getUniqueUserId(),
                deviceId = PzDataManager.getDeviceId(),
                isMember = isMember(),
                isRegisteredUser = !isGuest()
            )
        }
    }

    fun getAccessToken(): String? {
        if (accessToken == null) {
            accessToken = prefHelper.getString(KEY_ACCESS_TOKEN)
        }
        return accessToken
    }

    fun getPazaramaAccessToken(): String? {
        return getAccessToken()
    }

    private fun setRefreshToken(refreshToken: String) {
        this.refreshToken = refreshToken
        prefHelper.save(KEY_REFRESH_TOKEN, refreshToken)
    }

    /**
     * An empty value triggers a reload from preferences; a missing stored value becomes an empty
     * string.
     */
    fun getRefreshToken(): String {
        if (refreshToken.isEmpty())
            refreshToken = prefHelper.getString(KEY_REFRESH_TOKEN).orEmpty()
        return refreshToken
    }

    private fun updateLoginState() {
        val currentLoginStatus = getLoginStatus()
        // Posts only on a change; peekContent compares even when the last event was already
        // handled. The second getLoginStatus call yields the same value unless state changed in
        // between. Every observer (each screen, the account menu) takes the state, not only the first.
        if (currentLoginStatus != loginState.value?.peekContent())
            loginState.postValue(Event(getLoginStatus(), forceTrigger = true))
    }


    fun setIdToken(idToken: String?) {
        this.idToken = idToken
        prefHelper.save(KEY_ID_TOKEN, idToken)
    }

    /**
     * A null or empty value triggers a reload; after that the field is never null, as a missing
     * key becomes an empty string.
     */
    fun getIdToken(): String? {
        if (idToken.isNullOrEmpty())
            idToken = prefHelper.getString(KEY_ID_TOKEN).orEmpty()
        return idToken
    }

    fun getWalletAccessToken(): String {
        return walletAccessToken
    }

    fun setWalletAccessToken(walletAccessToken: String) {
        this.walletAccessToken = walletAccessToken
    }

    fun setGuestMail(guestMail: String?) {
        this.guestMail = guestMail
        prefHelper.save(GUEST_MAIL_ADDRESS, guestMail)
    }

    fun setMember(isMember: Boolean) {
        this.isMember = isMember
        prefHelper.save(IS_MEMBER, isMember, true)
    }

    /**
     * An empty string when there is no user.
     */
    fun getGuestId() = getUser()?.guestId ?: ""

    fun getGuestMail(): String? {
        if (guestMail == null) {
            guestMail = prefHelper.getString(GUEST_MAIL_ADDRESS).orEmpty()
        }
        return guestMail
    }

    /**
     * Prefers the separately saved first name; otherwise uses the first word of the user's first
     * name, so "Mary Jane" gives "Mary". With no user the result is empty.
     */
    fun getGetFirstName(): String {
        return getFirstName().ifEmpty {
            getUser()?.firstName?.split(" ")?.first().orEmpty()
        }
    }

    /**
     * Unlike the first name, the user's last name is used whole.
     */
    fun getGetLastName(): String {
        return getLastName().ifEmpty {
            getUser()?.lastName.orEmpty()
        }
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
        prefHelper.save(FIRST_NAME, firstName)
    }

    /**
     * Empty triggers a reload; since logout saves empty names, reads then stay empty until set
     * again.
     */
    fun getFirstName(): String {
        if (firstName.isEmpty())
            firstName = prefHelper.getString(FIRST_NAME).orEmpty()
        return firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
        prefHelper.save(LAST_NAME, lastName)
    }

    fun getLastName(): String {
        if (lastName.isEmpty())
            lastName = prefHelper.getString(LAST_NAME).orEmpty()
        return lastName
    }

    fun getFullName(): String? = getUser()?.fullName

    /**
     * Saved to preferences; the field itself is read back only once, when the object starts.
     */
    fun setPreviousLoginUserId(previousLoginUserId: String?) {
        this.previousLoginUserId = previousLoginUserId
        prefHelper.save(KEY_PREVIOUS_LOGIN_USER_ID, previousLoginUserId)
    }

    fun getPreviousLoginUserId(): String? {
        return previousLoginUserId
    }

    fun getLoginFlowStartedFromWallet(): Boolean {
        return loginFlowStartedFromWallet
    }

    /**
     * Held in memory only, so it resets on process restart.
     */
    fun setLoginFlowStartedFromWallet(boolean: Boolean) {
        this.loginFlowStartedFromWallet = boolean
    }

    fun isUserMerged() = isUserMerged

    fun setUserMerged(isUserMerged: Boolean) {
        this.isUserMerged = isUserMerged
    }

    fun setBePlusMemberDeeplink(bePlusMemberDeeplink: String?) {
        this.bePlusMemberDeeplink = bePlusMemberDeeplink
    }

    fun getBePlusMemberDeeplink() = bePlusMemberDeeplink

    /**
     * Null triggers a reload, so after removeUserAttributes saves null, each read goes back to
     * preferences.
     */
    fun getStoredUserEmail(): String? {
        if (storedUserEmail == null) {
            storedUserEmail = prefHelper.getString(KEY_STORED_EMAIL)
        }
        return storedUserEmail
    }

    fun setStoredUserEmail(storedUserEmail: String?) {
        this.storedUserEmail = storedUserEmail
        prefHelper.save(KEY_STORED_EMAIL, storedUserEmail)
    }

    fun getStoredUserFullName(): String? {
        if (storedUserFullName == null) {
            storedUserFullName = prefHelper.getString(KEY_STORED_FULL_NAME)
        }
        return storedUserFullName
    }

    fun setStoredUserFullName(storedUserFullName: String?) {
        this.storedUserFullName = storedUserFullName
        prefHelper.save(KEY_STORED_FULL_NAME, storedUserFullName)
    }

    /**
     * The same stored name and email check that makes getLoginStatus return REMEMBERED.
     */
    fun getShowNotMe() =
        getStoredUserEmail().isNullOrBlank().not() && getStoredUserFullName().isNullOrBlank().not()

    /**
     * Built from the access token by jwtTokenToUser and cached until setAccessToken or setUser
     * replaces it; with no token it stays null and is retried on each call.
     */
    fun getUser(): PzUser? {
        if (user == null) {
            user = getAccessToken()?.let { jwtTokenToUser(it) }
        }
        return user
    }

    /**
     * Replaces the cached user without touching the token or posting a login state; the next
     * setAccessToken discards it.
     */
    fun setUser(user: PzUser?) {
        this.user = user
    }

    /**
     * Null when there is no user, like the two accessors below.
     */
    fun getUserId() = getUser()?.userId

    fun getUsername() = getUser()?.userName

    fun getUniqueUserId() = getUser()?.uniqueUserId

}
