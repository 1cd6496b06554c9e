/*
 * Turns an already inflated view into PzPlusManageFragmentBinding through one stateless, reusable
 * function object.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui

import android.view.View

import tr.com.seldefen.pazarama.lottery.databinding.PzPlusManageFragmentBinding

private object PlusManageBindingFunction : (View) -> PzPlusManageFragmentBinding {
    override fun invoke(view: View): PzPlusManageFragmentBinding = PzPlusManageFragmentBinding.bind(view)
}
