/*
 * Wraps the inflated activity_main layout as a ViewBinding whose root is the whole layout;
 * inflating with a null parent leaves the root's layout params unresolved.
 */
package com.syrovik.question.yijizaojiashi.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syrovik.question.yijizaojiashi.R

/** Hand-written view binding. */
class ActivityMainBinding(private val rootView: View) : ViewBinding {

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
