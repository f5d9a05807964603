/*
 * Discover-list adapter: BaseQuickAdapter inflates the row layout given to it, and convert fills
 * only tvTitle with each item's title.
 */
package com.syrovik.question.yijizaojiashi.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syrovik.question.yijizaojiashi.R
import com.syrovik.question.yijizaojiashi.network.entity.ProblemBeanEntity

/**
 * 说明：发现列表
 */
class DiscoverListDataAdapter(layoutResId: Int) :
    BaseQuickAdapter<ProblemBeanEntity, BaseViewHolder>(layoutResId) {

    /**
     * The given row layout must contain tvTitle.
     */
    override fun convert(holder: BaseViewHolder, item: ProblemBeanEntity) {
        holder.setText(R.id.tvTitle, item.title)
    }
}
