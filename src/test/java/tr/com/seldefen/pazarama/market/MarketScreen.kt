package tr.com.seldefen.pazarama.market

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.FirebaseApp
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.until
import java.time.Duration

/** The market's Compose screens as a user sees them: the texts shown and a tap on one. */
object MarketScreen {

    /** The user's one market address, the default: the home asks for it first, and without one it opens the address list. */
    val ADDRESS = "/v2/me/mahalle/address/getAddress" to
        """{"success":true,"data":[{"id":"a1","addressTitle":"Ev","isDefaultAddress":true,"isMarketAvailable":true}]}"""

    /**
     * Opens the market at the site's [path] as the MARKET deeplink does (FeatureMarketContract.launchMarket), with
     * no market choice kept yet (PzDataManager's address, slot, basket), as in a new process.
     */
    fun open(path: String): MarketActivity {
        PzDataManager.clearMarketInfo()
        val app = RuntimeEnvironment.getApplication()
        // On a device the manifest's FirebaseInitProvider does this at start; Robolectric creates no content providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        KoinJavaComponent.get<FeatureMarketContract>(FeatureMarketContract::class.java)
            .launchMarket(app, Uri.parse(PazaramaContainer.pazaramaUrl + path))
        return Robolectric.buildActivity(MarketActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { opened = it }.get()
    }

    private var opened: ActivityController<MarketActivity>? = null

    /**
     * Closes the market and runs what its Compose UI left queued: a dispatch dropped with the
     * looper at the test's end leaves Compose's static UI dispatcher waiting for it, and the next
     * test's screens would never recompose. The market's choices it kept are forgotten.
     */
    fun close() {
        opened?.pause()?.stop()?.destroy()
        opened = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        PzDataManager.clearMarketInfo()
    }

    /** Waits until every one of [labels] is shown. */
    fun waitFor(activity: Activity, vararg labels: String) =
        until({ shown(activity) }) { shown(activity).containsAll(labels.toList()) }

    /**
     * Taps [opener] once it and [before] are shown, then [pick] in the sheet it opens once it and [inSheet] are shown.
     * The sheet's dialog polls its window's position every frame (see MarketProfileScreenTest): the choreographer
     * is paused first, so that frames come only as the test's clock goes on.
     */
    fun pickInSheet(activity: Activity, opener: String, pick: String, before: List<String> = emptyList(), inSheet: List<String> = emptyList()) {
        waitFor(activity, opener, *before.toTypedArray())
        ShadowChoreographer.setPaused(true)
        tap(activity, opener)
        waitFor(activity, pick, *inSheet.toTypedArray())
        tap(activity, pick)
    }

    /** Taps [label] once it is shown only once: a screen change shows the screen before too (its button of the same name) until it has gone. */
    fun tapOnly(activity: Activity, label: String) {
        until({ shown(activity) }) { shown(activity).count { it == label } == 1 }
        tap(activity, label)
    }

    /** Types [text] into the field that shows [label]. */
    fun type(activity: Activity, label: String, text: String) {
        val field = generateSequence(nodes(activity).first { label in labels(it) }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Types [code] one character a box into the first empty fields on the screen (a code sheet's boxes, topmost first), all found before the first is typed. */
    fun typeCode(activity: Activity, code: String) =
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null && labels(it) == listOf("") }.take(code.length)
            .zip(code.toList()).forEach { (box, digit) -> box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString())) }

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach { walk(it) }
        }
        // Robolectric draws nothing, and a Compose view lays out new content when it is drawn:
        // lay it out here, as the Compose test rule does. The screen's own window and the dialogs
        // and sheets over it, the topmost first (a tap finds a label there first).
        val windows = WindowInspector.getGlobalWindowViews().filter { it === activity.window.decorView || it.context.unwrap() === activity }.reversed()
        windows.flatMap { roots(it) }.forEach {
            it.measureAndLayoutForTest()
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun Context.unwrap(): Context = if (this is ContextWrapper && this !is Activity) baseContext.unwrap() else this

    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The texts, field contents and content descriptions on the screen now. */
    fun shown(activity: Activity): List<String> = nodes(activity).flatMap { labels(it) }

    /**
     * Taps the clickable that holds [label], or else the clickable nearest to it in the smallest
     * part of the screen that has one (a category's tile above its name).
     */
    fun tap(activity: Activity, label: String) {
        val target = nodes(activity).first { label in labels(it) }
        fun clicks(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) +
                node.children.flatMap(::clicks)
        val click = generateSequence(target) { it.parent }
            .map { ancestor -> clicks(ancestor).minByOrNull { (it.boundsInRoot.center - target.boundsInRoot.center).getDistance() } }
            .first { it != null }!!
        click.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
