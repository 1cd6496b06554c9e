package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.LotteryWalletArgs

interface FeatureLotteryNavigation {
    fun launchPlusWalktrough(contentName: String?, from: AppCompatActivity)
    fun launchWalktroughActivity(plusWalletArgs: LotteryWalletArgs, contentName: String?, from: FragmentActivity)
    fun launch(from: Activity, targetScreen: PazaramaTabTargetScreen? = null, args: LotteryWalletArgs? = null)
    fun launch(from: Fragment, targetScreen: PazaramaTabTargetScreen? = null, args: LotteryWalletArgs? = null)
    fun launchDepositGamePointFragment(from: FragmentActivity)
    fun launchBottomSheet(contentName: String?, from: Fragment)
}
