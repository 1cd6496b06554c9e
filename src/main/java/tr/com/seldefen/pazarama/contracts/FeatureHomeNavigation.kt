package tr.com.seldefen.pazarama.contracts

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FeatureHomeNavigation {
    fun launch(from: FragmentActivity)
    fun launchWalktrough(from: AppCompatActivity)
    fun launch(from: Fragment)
}
