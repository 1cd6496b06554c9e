/*
 * Base fragment for hub screens that inflates the layout named by getLayoutId and logs lifecycle
 * steps under a tag unique to each instance. The loading helpers forward to the host
 * PHBaseActivity and do nothing when the fragment is detached.
 */
package com.mirabex.hub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mirabex.hub.util.PaymentHubLogger

open class PHBaseFragment : Fragment() {

    companion object {
        val ext1Key = "EXT1"
        private val ext2Key = "EXT2"
        private val ext3Key = "EXT3"
    }

    fun showActivityLoading() = getPhActivity()?.showLoading()

    fun dismissActivityLoading() = getPhActivity()?.dismissLoading()

    fun getPhActivity(): PHBaseActivity? {
       // Returns null when detached; a host that is not a PHBaseActivity makes the cast throw
       // ClassCastException.
       return activity as PHBaseActivity?
   }



    /**
     * The hash code tells apart several instances of the same fragment class in the logs.
     */
    private val logTag = this.javaClass.simpleName + "-" + hashCode()

    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentHubLogger.info("onCreate savedInstanceState:$savedInstanceState", tag = logTag)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        PaymentHubLogger.info("onCreateView", tag = logTag)
        return inflater.inflate(
            getLayoutId(),
            container,
            false
        )
    }

    /**
     * Subclasses override this to supply the layout inflated in onCreateView.
     */
    open fun getLayoutId(): Int = 0





    override fun onResume() {
        PaymentHubLogger.info("onResume", tag = logTag)
        super.onResume()
    }

    override fun onPause() {
        PaymentHubLogger.info("onPause", tag = logTag)
        super.onPause()
    }
}
