/*
 * Base activity for screens. onCreate inflates the subclass's view binding, sets it as the content
 * view and applies a white status bar with dark font. It then wires the shared title bar if the
 * layout has one, and finally calls initData. Subclasses supply the binding and initData and set
 * title-bar text through initTitleBar. They react to the back icon and the end title by overriding
 * onBack and doClickTitleBarEndTitle, which the click handler routes to.
 */
package com.syrovik.question.yijizaojiashi.view.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.syrovik.question.yijizaojiashi.R

/**
 * 说明：界面基类Activity
 */

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned at the start of onCreate; reading it before then throws.
     */
    protected lateinit var binding: VB

    private lateinit var ivTitleBarBack: ImageView
    private lateinit var tvTitleBarTitle: TextView
    protected lateinit var tvTitleBarEndTitle: TextView
    private lateinit var viewTitleBarBottomLine: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initCommonTitleBar searches its
        // root.
        binding=setLayoutViewBinding()
        this.setContentView(binding.root)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)//状态栏颜色
            .statusBarDarkFont(true)//状态栏字体是深色
            .init()

        // Runs after setContentView so the title-bar views can be found, and before initData so
        // subclasses may call initTitleBar there.
        initCommonTitleBar()

        initData()
    }

    /** 子类中实现，返回界面的ViewBinding*/
    abstract fun setLayoutViewBinding(): VB

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * When the layout has no rlTitleBarLayout, the lateinit title-bar fields stay unset, and a
     * later initTitleBar call would throw.
     */
    private fun initCommonTitleBar() {
        binding.root.findViewById<RelativeLayout>(R.id.rlTitleBarLayout)?.let {
            ivTitleBarBack = it.findViewById(R.id.ivTitleBarBack)
            ivTitleBarBack.setOnClickListener(this)

            tvTitleBarTitle = it.findViewById(R.id.tvTitleBarTitle)

            tvTitleBarEndTitle = it.findViewById(R.id.tvTitleBarEndTitle)
            tvTitleBarEndTitle.setOnClickListener(this)

            viewTitleBarBottomLine = it.findViewById(R.id.viewTitleBarBottomLine)
        }
    }

    open fun initTitleBar(title: String, isShowBack: Boolean, isShowBottomLine: Boolean) {
        initTitleBar(title, isShowBack, isShowBottomLine, null)
    }

    open fun initTitleBar(
        title: String,
        isShowBack: Boolean,
        isShowBottomLine: Boolean,
        endTitle: String?
    ) {
        tvTitleBarTitle.text = title
        viewTitleBarBottomLine.visibility = if (isShowBottomLine) View.VISIBLE else View.GONE
        ivTitleBarBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
        // A null endTitle leaves the end title's text and visibility as they were rather than
        // hiding it.
        endTitle?.let {
            tvTitleBarEndTitle.text = it
            tvTitleBarEndTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Only the back icon and the end title register this listener; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTitleBarBack -> onBack()
            R.id.tvTitleBarEndTitle -> doClickTitleBarEndTitle()

            else -> {}
        }
    }

    /**
     * 返回上一界面
     */
    open fun onBack() {

    }

    /**
     *標題最右側item被點擊的事件
     */
    open fun doClickTitleBarEndTitle() {
    }

    /**
     * 如果修改页面状态栏颜色，在onCreate方法执行完setContentView后调用setStatusBar()方法
     *
     * @param statusBarColor，状态栏颜色
     * @param isStatusBarDarkFont，状态栏字体是否是深色，true-是深色，false-是浅色
     */
    open fun setStatusBar(statusBarColor: Int, isStatusBarDarkFont: Boolean) {
        // Called after onCreate, its color and font replace the white bar with dark font that
        // onCreate applied.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(statusBarColor)//状态栏颜色
            .statusBarDarkFont(isStatusBarDarkFont)//状态栏字体是否是深色
            .init()
    }

}
