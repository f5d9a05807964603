package com.syrovik.question.yijizaojiashi.network.entity

/**
 * 说明：发现列表的一项
 */
data class ProblemBeanEntity(
    val id: Int,
    val title: String,
    val content: String,
    val createTime: String,
    val columnId: Int,
    val columnName: String?,
    val columnImgUrl: String?,
    val top: Int
)
