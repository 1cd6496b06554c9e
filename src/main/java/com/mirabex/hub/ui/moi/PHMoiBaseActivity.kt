package com.mirabex.hub.ui.moi

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.util.extensions.inflateLazyBinding

abstract class PHMoiBaseActivity<DB : ViewDataBinding> : PHBaseActivity() {

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun setupViews()

    abstract fun listeners()

    abstract fun getLayoutId(): Int

    /**
     * getLayoutId() is read while the base class is being constructed. Subclasses must return a
     * constant rather than a field set in their own initializer.
     */
    private val bindingLazy = inflateLazyBinding<DB>(getLayoutId())

    val binding: DB get() = bindingLazy.value

    open fun startListActivity(title: String, list: ArrayList<*>, requestCode: Int) {
        startActivityForResult(PHListActivity.createIntent(applicationContext, list, title).putExtra("isFromMoi", true), requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: initData sets state, such as the title, that setupViews then reads.
        initData(savedInstanceState)
        setupViews()
        listeners()
    }
}
