/*
 * Home screen that hands the activity_main binding to BaseActivity and leaves initData empty;
 * IKeMuChangedListener is a callback for a changed second KeMuBean.
 */
package com.syrovik.question.yijizaojiashi.view.activity

import com.syrovik.question.yijizaojiashi.databinding.ActivityMainBinding
import com.syrovik.question.yijizaojiashi.entity.KeMuBean
import com.syrovik.question.yijizaojiashi.view.base.BaseActivity

/**
 * 说明：首页（发现列表）
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun setLayoutViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initData() {}

    interface IKeMuChangedListener {
        fun onSecondKeMuChanged(keMuBean: KeMuBean)
    }
}
