package tr.com.seldefen.pazarama.contracts

import android.app.Activity

interface FeatureCampaignsNavigation {
    fun launch(from: Activity)
}
