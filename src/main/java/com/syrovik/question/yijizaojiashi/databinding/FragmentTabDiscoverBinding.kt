/*
 * Binds fragment_tab_discover, whose root view is itself the RecyclerView, so getRoot and
 * rvTabStudy return the same view.
 */
package com.syrovik.question.yijizaojiashi.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syrovik.question.yijizaojiashi.R

/** Hand-written view binding. */
class FragmentTabDiscoverBinding(val rvTabStudy: RecyclerView) : ViewBinding {

    override fun getRoot() = rvTabStudy

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTabDiscoverBinding {
            // Inflating with attach false still lets the parent supply layout params, and
            // attaching is done by hand below; a root that is not a RecyclerView throws
            // ClassCastException.
            val root = inflater.inflate(R.layout.fragment_tab_discover, parent, false) as RecyclerView
            if (attachToParent) parent?.addView(root)
            return FragmentTabDiscoverBinding(root)
        }
    }
}
