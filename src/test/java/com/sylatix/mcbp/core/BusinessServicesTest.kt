package com.sylatix.mcbp.core

import android.os.Looper
import com.mirabex.parakod.hce.listener.HCEManagerListener
import com.mirabex.parakod.hce.listener.HCETranListener
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.sylatix.mcbp.core.lde.LDEState
import com.sylatix.mcbp.core.lde.LocalDataStore
import com.sylatix.mcbp.core.lde.ProvisionSUKResult
import com.sylatix.mcbp.core.lde.WipeCardResult
import com.sylatix.mcbp.core.lde.WipeWalletResult
import com.sylatix.mcbp.mirabex.wspresponse.HCECardObject
import com.sylatix.mcbp.remotemanagement.RegisterResult
import com.sylatix.mcbp.mirabex.CustomerSession
import com.sylatix.mcbp.mirabex.MyDateUtil
import com.sylatix.mcbp.mirabex.HCEProcessType
import com.sylatix.mcbp.userinterface.InitializationListener
import com.sylatix.mcbp.userinterface.MCBPError
import com.sylatix.mcbp.userinterface.UIMCBPHelper
import com.sylatix.mcbp.userinterface.WSPChangeMobilePINListener
import com.sylatix.mcbp.userinterface.WSPGetCardsListener
import com.sylatix.mcbp.userinterface.WSPInitiateListener
import com.sylatix.mcbp.userinterface.WSPRegisterListener
import com.sylatix.mcbp.utils.json.MCBPJsonFactory
import com.sylatix.mobile_api.bytes.ByteArrayFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The HCE wallet jobs through WalletApplication.getBusinessServices(), with the CMS on a loopback server. */
@RunWith(RobolectricTestRunner::class)
class BusinessServicesTest {

    private val server = MockWebServer()
    private lateinit var app: WalletApplication
    private val walletId = "0102030405060708090A0B0C0D0E0F10"
    private val hceUrl = ApplicationConstants.HCE_URL

    @Before
    fun setUp() {
        server.start()
        ApplicationConstants.HCE_URL = server.url("/HCE/").toString()
        app = RuntimeEnvironment.getApplication() as WalletApplication
    }

    @After
    fun tearDown() {
        ApplicationConstants.HCE_URL = hceUrl
        CustomerSession.userID = null
        server.shutdown()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private inner class RegisterEvents : WSPRegisterListener {
        val events = mutableListOf<String>()
        override fun onActivationStarted() { events += "started" }
        override fun onWalletActivated() { events += "activated" }
        override fun onActivationError(message: String?) { events += "error" }
        override fun onNetWorkError() { events += "network" }
        override fun onSessionError(title: String?, msg: String?) { events += "session:$title" }
    }

    private fun register(answer: MockResponse): RegisterEvents {
        server.enqueue(answer)
        val listener = RegisterEvents()
        app.getBusinessServices().registerToCMS(listener)
        waitFor { listener.events.size > 1 }
        return listener
    }

    private fun registered() = register(
        MockResponse().setBody(
            JSONObject().put("walletId", walletId).put("mkConf", "00112233445566778899AABBCCDDEEFF")
                .put("mkMac", "FFEEDDCCBBAA99887766554433221100").put("success", true).toString()
        )
    )

    @Test
    fun registeringTheWalletStoresItsKeysAndMakesTheMpaReady() {
        val services = app.getBusinessServices()
        assertFalse(services.isMPAReady())

        assertEquals(listOf("started", "activated"), registered().events)

        val request = server.takeRequest()
        assertEquals("/HCE/RegisterWalletV2", request.path)
        assertEquals("Android", JSONObject(request.body.readUtf8()).getString("OSName"))
        assertTrue(services.isMPAReady())
        assertEquals(walletId, services.getWalletId())
    }

    @Test
    fun theMpaIsReadyOnlyOnceTheWalletIsRegistered() {
        val services = app.getBusinessServices()
        val events = mutableListOf<String>()
        val listener = object : InitializationListener {
            override fun onRegistrationNeeded() { events += "register" }
            override fun onMPAReady() { events += "ready" }
            override fun onError(error: MCBPError?) {}
        }
        services.initializeMPA(listener, null)
        waitFor { events.size == 1 }
        registered()
        services.initializeMPA(listener, null)
        waitFor { events.size == 2 }

        assertEquals(listOf("register", "ready"), events)
    }

    @Test
    fun aRefusedOrSessionOutRegistrationLeavesTheWalletUnregistered() {
        assertEquals(listOf("started", "error"), register(MockResponse().setResponseCode(401)).events)
        assertEquals(
            listOf("started", "session:Oturum"),
            register(MockResponse().setBody("""{"sessionOUT":true,"rError":{"code":"99","description":"Oturum"}}""")).events
        )
        assertFalse(app.getBusinessServices().isMPAReady())
    }

    @Test
    fun aRegistrationAnswerWithoutTheWalletKeysIsAnErrorAndNotAnActivation() {
        val answer = JSONObject().put("walletId", walletId).put("mkConf", "00112233445566778899AABBCCDDEEFF")
            .put("success", true).toString()
        assertEquals(listOf("started", "error"), register(MockResponse().setBody(answer)).events)
        assertFalse(app.getBusinessServices().isMPAReady())
    }

    @Test
    fun wipingNeedsARegisteredWalletAndForgetsIt() {
        val services = app.getBusinessServices()
        assertEquals(WipeWalletResult.ERROR_UNINITIALIZED_LDE, services.remoteWipeWallet())
        registered()
        assertEquals(WipeWalletResult.OK, services.remoteWipeWallet())
        assertFalse(services.isMPAReady())
    }

    @Test
    fun theHceCardListIsReadOrItsSessionErrorReported() {
        server.enqueue(MockResponse().setBody("""{"success":true,"cList":[{"digitalCardId":"AB12","isHceCard":"true"}]}"""))
        server.enqueue(MockResponse().setBody("""{"sessionOUT":true,"rError":{"code":"12","description":"Süre doldu"}}"""))
        val results = mutableListOf<Any?>()
        val listener = object : WSPGetCardsListener {
            override fun onStarted() {}
            override fun onSuccess(cards: MutableList<Any?>?) { results += cards }
            override fun onError(message: String?) { results += "error:$message" }
            override fun onNetWorkError() { results += "network" }
            override fun onSessionError(title: String?, msg: String?) { results += "session:$title:$msg" }
        }
        val services = app.getBusinessServices()
        services.getHCECardsFromWSP(listener)
        waitFor { results.size == 1 }
        services.getHCECardsFromWSP(listener)
        waitFor { results.size == 2 }

        val cards = results[0] as List<*>
        assertEquals("AB12", (cards[0] as HCECardObject).digitalCardId)
        assertEquals("session:Süre doldu:12", results[1])
        assertEquals("/HCE/getHCECards", server.takeRequest().path)
    }

    @Test
    fun changingTheMobilePinNeedsSuccessAndCode0000() {
        server.enqueue(MockResponse().setBody("""{"success":true,"responseCode":"0000","data":"HELLO"}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"responseCode":"0012","rError":{"code":"12","description":"PIN hatalı"}}"""))
        val results = mutableListOf<String>()
        val listener = object : WSPChangeMobilePINListener {
            override fun onStarted() {}
            override fun onSuccess(manageMessage: String?, l: WSPChangeMobilePINListener?) { results += "ok:$manageMessage" }
            override fun onError(message: String?) { results += "error:$message" }
            override fun onNetWorkError() { results += "network" }
            override fun onSessionError(title: String?, msg: String?) { results += "session" }
        }
        CustomerSession.userID = "42"
        val services = app.getBusinessServices()
        services.requestMap["FunctionCode"] = "CHANGE"
        services.requestMap["mainCardToken"] = "T-1"
        services.changeMobilePIN(listener)
        waitFor { results.size == 1 }
        services.changeMobilePIN(listener)
        waitFor { results.size == 2 }

        assertEquals(listOf("ok:HELLO", "error:PIN hatalı"), results)
        val request = server.takeRequest()
        assertEquals("/HCE/ChangeMobilePinV2", request.path)
        assertEquals("42", request.getHeader("userID"))
        assertEquals("T-1", JSONObject(request.body.readUtf8()).getString("cardToken"))
    }

    @Test
    fun singleUseKeysNeedAnInitialisedStoreAndAKnownCard() {
        val store = LocalDataStore(app)
        val json = MCBPJsonFactory.getInstance()
        val suk = json.deserializeSUK("""{"DC_ID":"AB12","TEMP_KEY_CONTENT":{"ATC":"0001","IDN":"11223344556677"}}""")
        assertEquals(ProvisionSUKResult.ERROR_UNINITIALIZED_LDE, store.provisionDC_SUK(suk))

        store.insertWalletEntries(json.gson.fromJson("""{"walletId":"$walletId","mkConf":"00","mkMac":"00"}""", RegisterResult::class.java))
        assertEquals(LDEState.INITIALIZED, store.getLDEState())
        assertEquals(ProvisionSUKResult.ERROR_CARD_NOT_FOUND, store.provisionDC_SUK(suk))
        assertEquals(ProvisionSUKResult.ERROR_INVALID_DC_SUK, store.provisionDC_SUK(json.deserializeSUK("""{"DC_ID":"AB12"}""")))

        store.provisionDC_CP("AB12", ByteArrayFactory.getInstance().convertString("""{"MobileCardProfileId":"AB12","paymentNetwork":"Visa"}"""))
        assertEquals(ProvisionSUKResult.OK, store.provisionDC_SUK(suk))
        assertEquals("0001", store.getAllSuks("ab12")[0].getTEMP_KEY_CONTENT().atc.hexString)
        assertEquals("AB12", store.getCards()[0].dcId)

        assertEquals(WipeCardResult.OK, store.remoteWipeDigitizedCard("AB12"))
        assertTrue(store.getAllSuks("AB12").isEmpty())
        assertEquals(WipeCardResult.ERROR_CARD_NOT_FOUND, store.remoteWipeDigitizedCard("AB12"))
        assertNull(store.getDC_CP("AB12"))
    }

    @Test
    fun aChosenCardBecomesTheContactlessDefaultOnlyWhenItIsOnTheDevice() {
        val services = app.getBusinessServices()
        val store = LocalDataStore(app)
        store.insertWalletEntries(MCBPJsonFactory.getInstance().gson.fromJson("""{"walletId":"$walletId","mkConf":"00","mkMac":"00"}""", RegisterResult::class.java))
        store.provisionDC_CP("AB12", ByteArrayFactory.getInstance().convertString("""{"MobileCardProfileId":"AB12","paymentNetwork":"Visa"}"""))
        try {
            assertFalse(HCEManager.getInstance().setDefaultCard(app, "CD34", services))
            assertEquals("CD34", services.get_defaultCard())
            assertTrue(HCEManager.getInstance().setDefaultCard(app, "ab12", services))
            assertEquals("ab12", services.get_defaultCard())
            assertTrue(services.getDefaultCardsManager().isDefaultContactless(store.getCards()[0]))
        } finally {
            ApplicationConstants.isDefaultContactlessSet = false
            HCEManager.getInstance().defaultCard = null
        }
    }

    private inner class HceEvents : HCEManagerListener {
        val events = mutableListOf<String>()
        override fun onStartedHCE() {}
        override fun onSuccessHCE(hceProcessType: HCEProcessType?, cardId: String?) { events += "ok" }
        override fun onSessionErrorHCE(title: String?, message: String?) { events += "session:$title" }
        override fun onNetWorkErrorHCE() { events += "network" }
        override fun onErrorHCE(message: String?) { events += "error:$message" }
        override fun onLogoutHCE() {}
    }

    @Test
    fun addingACardSendsItsLimitsAndPassesTheRefusalOn() {
        val services = app.getBusinessServices()
        registered()
        server.takeRequest()
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"rError":{"code":"7","description":"Limit aşıldı"}}"""))
        val listener = HceEvents()

        HCEManager.getInstance().addCard(null, "1500", "40", "1", "T-9", services, app, "t", listener)
        waitFor { listener.events.size == 1 }
        HCEManager.getInstance().addCard(null, "1500", "40", "1", "T-9", services, app, "t", listener)
        waitFor { listener.events.size == 2 }

        assertEquals(listOf("ok", "error:Limit aşıldı"), listener.events)
        val request = server.takeRequest()
        assertEquals("/HCE/AddHCECardV2", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("1500", "40", "1", "T-9"), listOf("limit", "limitRatio", "limitUsage", "mainCardToken").map(body::getString))
    }

    @Test
    fun aCardLimitUpdateSendsTheLimitsUnderTheCardTokenAndPassesTheRefusalOn() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"rError":{"code":"7","description":"Limit aşıldı"}}"""))
        val results = mutableListOf<String>()
        val listener = object : WSPInitiateListener {
            override fun onInitiateStarted() {}
            override fun onInitiateSuccess() { results += "ok" }
            override fun onInitiateError(message: String?) { results += "error:$message" }
            override fun onNetWorkError() { results += "network" }
            override fun onSessionError(title: String?, msg: String?) { results += "session" }
        }
        val services = app.getBusinessServices()
        services.requestMap.putAll(mapOf("limit" to "2000", "limitRatio" to "50", "limitUsage" to "1", "mainCardToken" to "T-3"))

        services.updateHCECardLimit(listener)
        waitFor { results.size == 1 }
        services.updateHCECardLimit(listener)
        waitFor { results.size == 2 }

        assertEquals(listOf("ok", "error:Limit aşıldı"), results)
        val request = server.takeRequest()
        assertEquals("/HCE/UpdateHCECard", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("2000", "50", "1", "T-3"), listOf("limit", "limitRatio", "limitUsage", "cardToken").map(body::getString))
    }

    @Test
    fun waitingJobsAreAskedForOrTheirSessionEndReported() {
        val services = app.getBusinessServices()
        registered()
        server.takeRequest()
        server.enqueue(MockResponse().setBody("""{"success":true,"jobList":[{"jobId":"1"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"sessionOUT":true,"rError":{"code":"12","description":"Oturum"}}"""))
        val listener = HceEvents()

        HCEManager.getInstance().getWaitingJobs(services, app, "t", listener)
        waitFor { listener.events.size == 1 }
        HCEManager.getInstance().getWaitingJobs(services, app, "t", listener)
        waitFor { listener.events.size == 2 }

        assertEquals(listOf("ok", "session:Oturum"), listener.events)
        val request = server.takeRequest()
        assertEquals("/HCE/getWaitingJobs", request.path)
        assertEquals("1.0", JSONObject(request.body.readUtf8()).getString("version"))
    }

    @Test
    fun deletingACardSendsItsNumberAndTokenAndPassesTheRefusalOn() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setBody("""{"success":false,"rError":{"code":"5","description":"Kart bulunamadı"}}"""))
        val listener = HceEvents()
        val services = app.getBusinessServices()

        HCEManager.getInstance().deleteCard(null, "5400123412341234", "T-5", services, app, "t", listener)
        waitFor { listener.events.size == 1 }
        HCEManager.getInstance().deleteCard(null, "5400123412341234", "T-5", services, app, "t", listener)
        waitFor { listener.events.size == 2 }

        assertEquals(listOf("ok", "error:null"), listener.events)
        val request = server.takeRequest()
        assertEquals("/HCE/cancelHCECard", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("5400123412341234", "T-5"), listOf("cardToken", "msuCardToken").map(body::getString))
    }

    @Test
    fun aCardsTransactionsAreAskedForByDateRangeAndToken() {
        server.enqueue(MockResponse().setBody("""{"success":true,"tList":[{"amount":"12.50"},{"amount":"3.00"}]}"""))
        val results = mutableListOf<Any?>()
        val listener = object : HCETranListener {
            override fun onStarted() {}
            override fun onSuccess(transactionHistoryResponses: MutableList<Any?>?) { results += transactionHistoryResponses }
            override fun onError() { results += "error" }
            override fun onNetWorkError() { results += "network" }
            override fun onSessionError() { results += "session" }
            override fun onLogout() {}
        }
        HCEManager.getInstance().getTransactionHistory("01.01.2026", "31.01.2026", "T-3", app.getBusinessServices(), app, null, "t", listener)
        waitFor { results.size == 1 }

        assertEquals(2, (results.single() as List<*>).size)
        val request = server.takeRequest()
        assertEquals("/HCE/GetHCECardTransactions", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals(listOf("01.01.2026", "31.01.2026", "T-3"), listOf("startDate", "endDate", "cardToken").map(body::getString))
    }

    @Test
    fun cardsAreDueForNewKeysByTheirNetworksRule() {
        val services = app.getBusinessServices()
        val store = LocalDataStore(app)
        val json = MCBPJsonFactory.getInstance()
        store.insertWalletEntries(json.gson.fromJson("""{"walletId":"$walletId","mkConf":"00","mkMac":"00"}""", RegisterResult::class.java))
        val idn = "000000000000000000" + "00C8" + "0000" + "0018" // a Visa key: 200 payments, 24 hours
        for ((id, network) in listOf("AB12" to "Visa", "CD34" to "MasterCard")) {
            store.provisionDC_CP(id, ByteArrayFactory.getInstance().convertString("""{"MobileCardProfileId":"$id","paymentNetwork":"$network"}"""))
            store.provisionDC_SUK(json.deserializeSUK("""{"DC_ID":"$id","TEMP_KEY_CONTENT":{"ATC":"0001","IDN":"$idn"}}"""))
        }
        store.insert_visa_key("AB12", MyDateUtil.getCurrentTime(), "0")
        mapOf("VISA_KEY_TRESHOLD" to "2", "VISA_KEY_MAX_SUK_DAY_COUNT" to "1", "MASTER_KEY_TRESHOLD" to "2")
            .forEach { (key, value) -> Utility.savePreferenceString(app, key, value) }
        val hce = HCEManager.getInstance()
        val cards = listOf("ab12", "cd34").map { id -> CreditCardObj().apply { akil_digitalCardId = id } }
        fun due() = hce.getCardsToReplenish(services, cards, app).map { (it as CreditCardObj).akil_digitalCardId }.sorted()

        // The Mastercard holds fewer single-use keys than its threshold; the fresh Visa key is unused.
        assertEquals(listOf("cd34"), due())
        repeat(2) { assertTrue(hce.updateVisaKeyAtc(services, "AB12", byteArrayOf(0, 2))) }
        assertEquals("2", hce.getVisaKeyInfo(services, "AB12").useCount)
        assertEquals(listOf("ab12", "cd34"), due())
    }

    @Test
    fun amountsShowTwoMinorUnitsAndTheIsoCurrency() {
        val bytes = ByteArrayFactory.getInstance()
        assertEquals("12.50 TRY", UIMCBPHelper.getDisplayableAmountAndCurrency(bytes.fromHexString("000000001250"), bytes.fromHexString("0949")))
        assertEquals("0.07 EUR", UIMCBPHelper.getDisplayableAmountAndCurrency(bytes.fromHexString("000000000007"), bytes.fromHexString("0978")))
    }
}
