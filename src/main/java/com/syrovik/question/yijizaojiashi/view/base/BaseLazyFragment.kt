/*
 * Defers a fragment's loading to lazyLoad, which runs once per instance on its first onResume
 * instead of in onCreateView.
 */
package com.syrovik.question.yijizaojiashi.view.base

import androidx.viewbinding.ViewBinding

abstract class BaseLazyFragment<VB:ViewBinding> : BaseFragment<VB>() {

    private var firstLoadData = true

    override fun onResume() {
        super.onResume()
        if (firstLoadData) {
            lazyLoad()
            firstLoadData = false
        }
    }

    override fun initData() {}

    abstract fun lazyLoad()
}
