package tr.com.seldefen.pazarama.network.response.splash

/**
 * What the splash screen does next.
 */
sealed class SplashViewState {
    object GoHome : SplashViewState()
    data class ShowMessage(val message: String) : SplashViewState()
    data class ForceUpdate(val checkVersionItem: ResponseCheckVersion?) : SplashViewState()
    data class ChangeIcon(val iconId: Int) : SplashViewState()
}
