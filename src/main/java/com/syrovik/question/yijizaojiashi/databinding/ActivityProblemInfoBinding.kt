/*
 * Inflates activity_problem_info and keeps its root plus the tvContent text view, found once by
 * id.
 */
package com.syrovik.question.yijizaojiashi.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.syrovik.question.yijizaojiashi.R

/** Hand-written view binding. */
class ActivityProblemInfoBinding(private val rootView: View, val tvContent: TextView) : ViewBinding {

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityProblemInfoBinding {
            val root = inflater.inflate(R.layout.activity_problem_info, null)
            // If the layout has no tvContent, findViewById returns null, which fails here at the
            // non-null parameter.
            return ActivityProblemInfoBinding(root, root.findViewById(R.id.tvContent))
        }
    }
}
