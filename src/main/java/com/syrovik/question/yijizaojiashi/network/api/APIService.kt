/*
 * Declares the single server call, GET info/list with code as query, answered as an Observable of
 * the wrapped problem list.
 */
package com.syrovik.question.yijizaojiashi.network.api

import com.syrovik.question.yijizaojiashi.network.entity.ProblemBeanEntity
import com.syrovik.question.yijizaojiashi.network.entity.base.BaseBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {

    @GET("info/list")
    fun getInfoList(@Query("code") code: String): Observable<BaseBean<List<ProblemBeanEntity>>>
}
