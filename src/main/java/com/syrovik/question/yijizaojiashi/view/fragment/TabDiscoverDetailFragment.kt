/*
 * Shows a discover list. initData sets up the RecyclerView with a DiscoverListDataAdapter and
 * requests a list from APIService.getInfoList, whose result is delivered on the main thread to the
 * adapter. Tapping an item opens ProblemInfoActivity with that item's title and content.
 * Subscriptions go into a CompositeDisposable that is cleared in onDestroy. The subject-change
 * callback from MainActivity does nothing.
 */
package com.syrovik.question.yijizaojiashi.view.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrovik.question.yijizaojiashi.R
import com.syrovik.question.yijizaojiashi.databinding.FragmentTabDiscoverBinding
import com.syrovik.question.yijizaojiashi.entity.KeMuBean
import com.syrovik.question.yijizaojiashi.network.CommonNetworkRequestUtils
import com.syrovik.question.yijizaojiashi.network.api.APIService
import com.syrovik.question.yijizaojiashi.network.entity.ProblemBeanEntity
import com.syrovik.question.yijizaojiashi.network.entity.base.BaseBean
import com.syrovik.question.yijizaojiashi.view.activity.MainActivity
import com.syrovik.question.yijizaojiashi.view.activity.ProblemInfoActivity
import com.syrovik.question.yijizaojiashi.view.adapter.DiscoverListDataAdapter
import com.syrovik.question.yijizaojiashi.view.base.BaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 说明：发现-详情
 */

class TabDiscoverDetailFragment : BaseFragment<FragmentTabDiscoverBinding>(),
    MainActivity.IKeMuChangedListener {

    /**
     * Null until the first initRecyclerView call, and replaced by each later call.
     */
    private var discoverListAdapter: DiscoverListDataAdapter? = null
    private val requests = CompositeDisposable()

    override fun setLayoutViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTabDiscoverBinding {
        return FragmentTabDiscoverBinding.inflate(inflater,container,false)
    }

    override fun initData() {
        initRecyclerView()

        getDiscoverList()
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread; errors
     * are only printed, leaving the list unchanged.
     */
    private fun getDiscoverList() {
        requests.add(CommonNetworkRequestUtils.getInstance()
            .getService(APIService::class.java)
            .getInfoList("wyjzjs_v1.0.0_fx_zx")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                setDiscoverListData(result)
            }, Throwable::printStackTrace))
    }

    private fun setDiscoverListData(result: BaseBean<List<ProblemBeanEntity>>) {
        // On an unsuccessful response the adapter keeps whatever it showed before.
        if (result.success) {
            discoverListAdapter?.setList(result.data)
            discoverListAdapter?.notifyDataSetChanged()
        }
    }

    private fun initRecyclerView() {
        binding.rvTabStudy.layoutManager = LinearLayoutManager(activity)
        discoverListAdapter = DiscoverListDataAdapter(R.layout.item_discover_list)
        binding.rvTabStudy.adapter = discoverListAdapter
        // Not null here because it was assigned two lines above.
        discoverListAdapter!!.setOnItemClickListener { adapter, view, position ->
            context?.let {
                // The cast is nullable, so a null item starts the activity without extras.
                val problemBean = adapter.data[position] as ProblemBeanEntity?
                startActivity(Intent(it, ProblemInfoActivity::class.java).apply {
                    problemBean?.let {
                        putExtra("title", it.title)
                        putExtra("content", it.content)
                    }
                })
            }
        }
    }

    /**
     * Together with the call from onCreateView, the list is set up and fetched on creation and
     * again on every resume, each time with a fresh adapter.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes each request still pending so none delivers a result afterwards.
        requests.clear()
    }

    override fun onSecondKeMuChanged(keMuBean: KeMuBean) {

    }
}
