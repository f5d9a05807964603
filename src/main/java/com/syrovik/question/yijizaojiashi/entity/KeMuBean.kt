package com.syrovik.question.yijizaojiashi.entity

/**
 * 说明：科目
 */
class KeMuBean
