package com.syrovik.question.yijizaojiashi.network.entity.base

/**
 * 说明：接口返回数据的外层
 */
class BaseBean<T>(val success: Boolean, val data: T?)
