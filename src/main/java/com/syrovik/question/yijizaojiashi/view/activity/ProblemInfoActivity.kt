/*
 * Detail screen showing the title and content intent extras; back closes it.
 */
package com.syrovik.question.yijizaojiashi.view.activity

import com.syrovik.question.yijizaojiashi.databinding.ActivityProblemInfoBinding
import com.syrovik.question.yijizaojiashi.view.base.BaseActivity

/**
 * 说明：发现-详情内容
 */
class ProblemInfoActivity : BaseActivity<ActivityProblemInfoBinding>() {

    override fun setLayoutViewBinding() = ActivityProblemInfoBinding.inflate(layoutInflater)

    override fun initData() {
        // A missing title becomes empty; true, true shows both the back icon and the bottom line.
        initTitleBar(intent.getStringExtra("title") ?: "", true, true)
        binding.tvContent.text = intent.getStringExtra("content")
    }

    override fun onBack() {
        finish()
    }
}
