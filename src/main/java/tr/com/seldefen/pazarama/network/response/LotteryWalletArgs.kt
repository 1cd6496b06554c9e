package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The arguments that the lottery (Plus wallet) screens are opened with. No caller sets any yet.
 */
@Keep
@Parcelize
class LotteryWalletArgs : Parcelable
