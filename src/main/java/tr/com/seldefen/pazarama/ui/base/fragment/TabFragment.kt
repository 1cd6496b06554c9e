/*
 * Hosts a stack of child fragments inside one container view and switches between them in response
 * to NavigationTabListener calls. launch places a child in the container without a back-stack
 * entry. navigate goes through open, which adds or replaces a child and records a back-stack entry
 * under the given tag. navigateBack, navigateHome and onBackPressed then unwind those entries on
 * the same childFragmentManager and container.
 */
package tr.com.seldefen.pazarama.ui.base.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import tr.com.seldefen.pazarama.basefeature.R
import tr.com.seldefen.pazarama.basefeature.databinding.PzFragmentTabBinding
import tr.com.seldefen.pazarama.listeners.NavigationTabListener
import tr.com.seldefen.pazarama.utils.viewBinding

class TabFragment : PzBaseFragment(R.layout.pz_fragment_tab), NavigationTabListener {
    private val binding by viewBinding(PzFragmentTabBinding::bind)

    private val currentFragmentId = R.id.container

    /**
     * True when a child transaction should be skipped: the fragment is below STARTED, being
     * removed, detached, or has no view.
     */
    private fun isFragmentNotReadyForTransition(): Boolean =
        !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || isRemoving || isDetached || view == null

    private fun open(
        fragmentTag: String?,
        isAdding: Boolean = false,
        @IdRes containerId: Int,
        fragment: Fragment
    ): Job = lifecycleScope.launchWhenStarted {
        // launchWhenStarted may resume well after the call, so the state is checked again right
        // before the child manager is touched.
        if (isFragmentNotReadyForTransition()) return@launchWhenStarted

        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setReorderingAllowed(true)

        (manager.findFragmentById(currentFragmentId))?.apply {
            // The outgoing child is removed with slide animations only while it is attached and
            // still has a view.
            if (isAdded && view != null) {
                transaction.setCustomAnimations(
                    tr.com.seldefen.pazarama.resources.R.anim.pz_fragment_slide_right_enter,
                    tr.com.seldefen.pazarama.resources.R.anim.pz_fragment_slide_left_exit,
                    tr.com.seldefen.pazarama.resources.R.anim.pz_fragment_slide_left_enter,
                    tr.com.seldefen.pazarama.resources.R.anim.pz_fragment_slide_right_exit,
                )
                transaction.remove(this)
            }
        }

        if (isAdding) {
            transaction.add(containerId, fragment, fragmentTag)
        } else {
            transaction.replace(containerId, fragment, fragmentTag)
        }
        transaction.show(fragment)
        // The tag names this entry so that navigateBack can later pop back to it.
        transaction.addToBackStack(fragmentTag)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.commit()
    }

    val currentFragment: PzBaseFragment?
        get() = childFragmentManager.findFragmentById(currentFragmentId) as? PzBaseFragment

    fun launch(childFragment: Fragment): Job = lifecycleScope.launchWhenCreated {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not()) return@launchWhenCreated
        if (isRemoving || isDetached) return@launchWhenCreated

        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setReorderingAllowed(true)
        // There is no addToBackStack here, so this child is what remains after navigateHome pops
        // every entry.
        transaction.add(currentFragmentId, childFragment)
        transaction.commit()
    }

    override fun navigate(fragment: Fragment, tag: String?, isAdding: Boolean) {
        open(tag, isAdding, currentFragmentId, fragment)
    }

    override fun navigateBack(tag: String) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (isRemoving) return
        val manager = childFragmentManager
        if (manager.backStackEntryCount > 0)
            // Flag 0 pops the entries above the newest entry tagged with tag and keeps that entry
            // itself.
            manager.popBackStack(tag, 0)
    }

    override fun navigateHome() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (isRemoving) return
        val manager = childFragmentManager
        if (manager.backStackEntryCount > 0)
            // Popping inclusively from the first entry clears the whole stack; with three entries,
            // all three go, leaving the child added by launch.
            manager.popBackStack(
                manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
    }

    override fun onBackPressed(): Boolean {
        val manager = childFragmentManager

        val current = manager.findFragmentById(currentFragmentId)
        if (current is PzBaseFragment)
            if (current.onBackPressed())
                return true

        // The pop waits until STARTED, but true is returned at once so the caller treats the press
        // as handled.
        if (manager.backStackEntryCount > 0) {
            lifecycleScope.launchWhenStarted { manager.popBackStack() }
            return true
        }
        return false
    }

    /**
     * Yields Unit when the container holds no PzBaseFragment.
     */
    override fun updateStatusBar() = currentFragment?.updateStatusBar() ?: Unit
}
