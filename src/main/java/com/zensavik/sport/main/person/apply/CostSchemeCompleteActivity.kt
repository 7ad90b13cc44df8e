/*
 * Shows a read-only list of cost entries handed over through the launching intent, and sends the
 * user back to the main page on confirmation. The caller starts the screen through skipTo, which
 * stores the list under the "content" extra. initView reads that extra into costList and attaches
 * the adapter. initData then copies the entries into mList, which backs the adapter. initData
 * finds nothing to show unless initView has already run.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityCostSchemeCompleteBinding
import com.zensavik.sport.main.person.adapter.CostAddDisplayAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.CostAddBean
import callbacks.ClickListenerHost

/**
 * 创建提课方案成功
 */
@SuppressLint("CustomSplashScreen")
class CostSchemeCompleteActivity : BaseActivity(),ClickListenerHost {

    private val binding: ActivityCostSchemeCompleteBinding by lazy {
        ActivityCostSchemeCompleteBinding.inflate(layoutInflater)
    }

    /**
     * Null when the extra is missing or is not an ArrayList.
     */
    private var costList: ArrayList<CostAddBean>? = null

    /**
     * The adapter holds this same list, so changing it and then notifying the adapter is enough to
     * update the view.
     */
    private val mList:  MutableList<CostAddBean> = mutableListOf()

    private val mAdapter: CostAddDisplayAdapter by lazy {
        CostAddDisplayAdapter(this, R.layout.layout_item_cost_scheme_complete, mList)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {

        // A null or empty extra skips the copy, so the list stays blank.
        costList?.let { list ->
            if (list.isNotEmpty()) {
                mList.clear()
                costList?.let {
                    mList.addAll(it)
                }
                mAdapter.notifyDataSetChanged()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The safe cast yields null rather than throwing when the extra is absent or of another
        // type; the element type is not checked.
        costList = intent.getSerializableExtra("content") as? ArrayList<CostAddBean>


        val manager = LinearLayoutManager(this)
        binding.rvCost.layoutManager = manager
        binding.rvCost.isNestedScrollingEnabled = true
        binding.rvCost.adapter = mAdapter
        // With no item animator, rows are not animated when the data set changes.
        binding.rvCost.itemAnimator = null

        setOnClickListener(binding.tvOk)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvOk -> {
                // Main is started before this screen closes, so the task is never left without a
                // foreground page.
                PageNavigator.skipToMain(this)
                finish()
            }
        }
    }

    override fun setConView(): ActivityCostSchemeCompleteBinding {
        return binding
    }

    companion object {
        fun skipTo(activity: Activity,list: ArrayList<CostAddBean>? = null) {
            val intent = Intent(activity, CostSchemeCompleteActivity::class.java)
            // The key must match the one read in initView; a null list opens the screen with
            // nothing to show.
            intent.putExtra("content", list)
            activity.startActivity(intent)
        }

    }
}
