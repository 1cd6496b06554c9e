/*
 * Hosts the splash screen. It inflates the layout and pads it for the status bar. On a fresh
 * launch it records whether the intent carried data and adds SplashFragment, built from that
 * intent. After that it marks the app as started, both in a companion flag and in PzDataManager.
 */
package tr.com.seldefen.pazarama.splash.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.applyStatusBarPadding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.splash.R

@SuppressLint("CustomSplashScreen")
internal class SplashActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pz_splash_activity_splash)
        applyStatusBarPadding()

        // The fragment is added only when there is no saved state. After recreation the fragment
        // manager restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            PzDataManager.fromDeeplink = intent.data.isNotNull()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SplashFragment.newInstance(intent))
                .commit()
        }

        // Both flags are set on every onCreate, including recreation.
        isAppStarted = true
        PzDataManager.appStarted = true
    }

    companion object {

        /**
         * This flag is shared across the process, and nothing in this class resets it to false.
         */
        var isAppStarted: Boolean = false

        fun newIntent(context: Context) =
            Intent(context, SplashActivity::class.java)
    }
}
