package tr.com.seldefen.pazarama.composeNavigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Utility object for consistent [NavHost] configuration across the app.
 *
 * Provides helpers for:
 * - **Argument encoding/decoding** – converts [NavigationParams] to/from a URL-safe JSON string
 *   placed in a single `args` query parameter.
 * - **Navigation options** – applies `popUpTo`, `inclusive`, `singleTop` and `restoreState`
 *   settings in one call.
 */
object NavigationManager {

    /**
     * createRoute, createArgsPattern and createNavArguments all share this key. If they disagree,
     * the query parameter no longer binds to the argument.
     */
    private const val ARGS_KEY = "args"

    /**
     * Applies common [NavOptionsBuilder] settings in a single call. `restoreState` is always
     * enabled.
     *
     * @param popUpTo   Route up to which the back stack is cleared before navigating.
     * @param inclusive Whether [popUpTo] itself should also be removed from the stack.
     * @param singleTop When `true`, avoids creating a second copy of the destination if it is
     *   already at the top of the back stack.
     */
    fun NavOptionsBuilder.applyNavigationOptions(
        popUpTo: String? = null,
        inclusive: Boolean = false,
        singleTop: Boolean = false
    ) {
        // When popUpTo is null, the back stack is left untouched and inclusive has no effect.
        popUpTo?.let {
            popUpTo(route = it) {
                this.inclusive = inclusive
            }
        }
        this.launchSingleTop = singleTop
        // This is set on every navigation, so any state saved for the destination is restored.
        this.restoreState = true
    }

    /**
     * Builds the full route string for [baseRoute], appending [args] as an encoded `args` query
     * parameter when present. Returns [baseRoute] unchanged when [args] is `null`.
     */
    fun createRoute(
        baseRoute: String,
        args: NavigationParams? = null
    ): String {
        return if (args != null) {
            // For example, if args serialise to {"a":1}, the route becomes
            // home?args=%7B%22a%22%3A1%7D.
            val argsString = encodeArgs(args)
            "$baseRoute?$ARGS_KEY=$argsString"
        } else {
            baseRoute
        }
    }

    /**
     * Creates the [NamedNavArgument] list for the `args` query parameter, to be passed as the
     * optional `arguments` parameter in [androidx.navigation.compose.composable].
     */
    fun createNavArguments(): List<NamedNavArgument> {
        return listOf(
            navArgument(ARGS_KEY) {
                type = NavType.StringType
                // The argument is nullable so that routes built without args still match the
                // pattern and yield null.
                nullable = true
            }
        )
    }

    /**
     * URL-decodes [encoded] and deserialises it into [T]. Returns `null` if decoding or
     * deserialisation fails.
     */
    inline fun <reified T : NavigationParams> decodeArgs(
        encoded: String
    ): T? {
        return try {
            val decodedArgs = URLDecoder.decode(encoded, "UTF-8")
            Json.decodeFromString<T>(decodedArgs)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Strips the `?args=...` suffix from a full route string, returning only the base route.
     * Useful when you need to match a route by its destination name rather than the full URI.
     */
    fun extractBaseRoute(fullRoute: String): String {
        // For example, "home?args=x" gives "home", and a route with no "?" comes back whole.
        return fullRoute.split("?").firstOrNull() ?: fullRoute
    }

    /**
     * Creates a route URI pattern (e.g., "home?args={args}")
     * Used for NavHost composable routes
     */
    fun createArgsPattern(baseRoute: String): String {
        return "$baseRoute?$ARGS_KEY={$ARGS_KEY}"
    }

    /**
     * Serialises [args] to a URL-encoded JSON string using the serialiser for [NavigationParams].
     */
    private fun encodeArgs(args: NavigationParams): String {
        return URLEncoder.encode(
            Json.encodeToString(
                Json.Default.serializersModule.serializer(typeOf<NavigationParams>()),
                args
            ),
            "UTF-8"
        )
    }
}
