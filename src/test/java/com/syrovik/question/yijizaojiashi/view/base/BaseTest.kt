/*
 * Robolectric tests for BaseActivity and BaseLazyFragment, using activity_problem_info because it
 * holds the title bar. The two test subclasses record back and end-title callbacks in calls, and
 * shown reads titles and visibilities from a root so each state is one list comparison.
 */
package com.syrovik.question.yijizaojiashi.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syrovik.question.yijizaojiashi.R
import com.syrovik.question.yijizaojiashi.databinding.ActivityProblemInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseTest {

    class TitleBarActivity : BaseActivity<ActivityProblemInfoBinding>() {
        val calls = mutableListOf<String>()
        override fun setLayoutViewBinding() = ActivityProblemInfoBinding.inflate(layoutInflater)
        override fun initData() {}
        override fun onBack() { calls += "back" }
        override fun doClickTitleBarEndTitle() { calls += "end" }
    }

    class TitleBarFragment : BaseLazyFragment<ActivityProblemInfoBinding>() {
        val calls = mutableListOf<String>()
        override fun setLayoutViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ActivityProblemInfoBinding.inflate(inflater)
        override fun lazyLoad() { calls += "lazyLoad" }
        override fun onBack() { calls += "back" }
        fun root() = binding.root
    }

    /** Titles, then visibility of back icon, bottom line and end title. */
    private fun shown(root: View) = listOf(R.id.tvTitleBarTitle, R.id.tvTitleBarEndTitle).map { root.findViewById<TextView>(it).text } +
        listOf(R.id.ivTitleBarBack, R.id.viewTitleBarBottomLine, R.id.tvTitleBarEndTitle).map { root.findViewById<View>(it).visibility }

    @Test
    fun activityTitleBarShowsWhatItIsGivenAndDispatchesTaps() {
        val activity = buildActivity(TitleBarActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Arguments are title, show back icon, show bottom line and an optional end title; when no
        // end title has been given, it stays empty and hidden.
        activity.initTitleBar("A", false, true)
        assertEquals(listOf("A", "", View.GONE, View.VISIBLE, View.GONE), shown(root))
        activity.initTitleBar("B", true, false, "End")
        // Leaving out the end title does not clear it: after B with End, C still shows End,
        // visible.
        activity.initTitleBar("C", true, false)
        assertEquals(listOf("C", "End", View.VISIBLE, View.GONE, View.VISIBLE), shown(root))
        root.findViewById<View>(R.id.ivTitleBarBack).performClick()
        root.findViewById<View>(R.id.tvTitleBarEndTitle).performClick()
        assertEquals(listOf("back", "end"), activity.calls)
    }

    @Test
    fun setStatusBarAppliesColourAndFont() {
        val activity = buildActivity(TitleBarActivity::class.java).setup().get()
        // With false the light-status-bar flag must be off, so masking systemUiVisibility with it
        // gives 0.
        activity.setStatusBar(android.R.color.holo_red_dark, false)
        val window = activity.window
        assertEquals(listOf(activity.getColor(android.R.color.holo_red_dark), 0),
            listOf(window.statusBarColor, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
    }

    @Test
    fun fragmentBindingLivesWithItsViewAndLazyLoadRunsOnce() {
        val controller = buildActivity(FragmentActivity::class.java).setup()
        val fragment = TitleBarFragment()
        val fragments = controller.get().supportFragmentManager
        // commitNow runs the fragment up to its view synchronously, so the binding exists for the
        // asserts below.
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(fragment.view, fragment.root())
        fragment.initTitleBar("A", true, false)
        assertEquals(listOf("A", "", View.VISIBLE, View.GONE, View.GONE), shown(fragment.root()))
        fragment.root().findViewById<View>(R.id.ivTitleBarBack).performClick()
        // Pause and resume bring the fragment back to resumed; lazyLoad appearing once, before the
        // tap, shows it does not run again.
        controller.pause().resume()
        assertEquals(listOf("lazyLoad", "back"), fragment.calls)
        fragments.beginTransaction().remove(fragment).commitNow()
        // After removal the view is gone and reading the binding throws NullPointerException, so
        // it is valid only while the view lives.
        assertEquals(NullPointerException::class, runCatching { fragment.root() }.exceptionOrNull()!!::class)
    }
}
