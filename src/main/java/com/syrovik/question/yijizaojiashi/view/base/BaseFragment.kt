/*
 * Base fragment that inflates the subclass's view binding in onCreateView, binds the shared title
 * bar when present, runs initData and returns the root. The binding is held only between
 * onCreateView and onDestroyView, and reading it outside that window throws a null-pointer
 * exception. Only the back icon is wired to onClick, which calls the overridable onBack.
 */
package com.syrovik.question.yijizaojiashi.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.syrovik.question.yijizaojiashi.R

/**
 * 说明：Fragment基类
 */

abstract class BaseFragment<out VB : ViewBinding> : Fragment(), View.OnClickListener {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view alive.
     */
    private var _binding: VB? = null
    protected val binding:VB
        get()= _binding!!

    private lateinit var ivTitleBarBack: ImageView
    private lateinit var tvTitleBarTitle: TextView
    private lateinit var viewTitleBarBottomLine: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =setLayoutViewBinding(inflater,container)
        // Runs before initData so subclasses can call initTitleBar from there.
        initTitleBar()

        initData()

        return binding.root
    }

    /** 子类中实现 return inflate(inflater, container,false)*/
    abstract fun  setLayoutViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * Without rlTitleBarLayout the lateinit fields remain unset, so the public initTitleBar would
     * throw.
     */
    private fun initTitleBar() {
        binding.root.findViewById<RelativeLayout>(R.id.rlTitleBarLayout)?.let {

            ivTitleBarBack = binding.root.findViewById(R.id.ivTitleBarBack)
            ivTitleBarBack.setOnClickListener(this)

            tvTitleBarTitle = binding.root.findViewById(R.id.tvTitleBarTitle)

            viewTitleBarBottomLine = binding.root.findViewById(R.id.viewTitleBarBottomLine)
        }
    }

    open fun initTitleBar(title: String, isShowBack: Boolean, isShowBottomLine: Boolean) {
        tvTitleBarTitle.text = title
        viewTitleBarBottomLine.visibility = if (isShowBottomLine) View.VISIBLE else View.GONE
        ivTitleBarBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
    }

    /**
     * Ids other than the back icon fall through and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivTitleBarBack -> onBack()

            else -> {}
        }
    }

    /**
     * 返回上一界面
     */
    open fun onBack() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }
}
