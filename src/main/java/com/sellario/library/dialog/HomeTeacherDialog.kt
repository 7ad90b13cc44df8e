/*
 * Bottom popup that lists teachers page by page from SportNetApi.teacherList and lets the user
 * pick one. onCreate binds the views and starts the first load through changeRose. The radio
 * group, the gender options and the pull-to-refresh layout each call getListData, which builds a
 * request from the shared gender, teacherType and mPage fields and passes the result to inputData.
 * inputData either appends a page to mList or replaces its contents, then notifies mAdapter, which
 * is backed by that same list. A pick is reported through EventBus posts and the onClick1
 * callback, and then the popup dismisses itself.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.dialog.adapter.TeacherAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LoginState
import com.sellario.library.model.TeacherData
import com.sellario.library.model.TeacherListRequest
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.recycleview.ColorDividerDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import callbacks.ClickListenerHost
import org.greenrobot.eventbus.EventBus

/**
 * isSkipTo is only forwarded, as the second LoginState argument, when the adapter's click is
 * handled.
 */
class HomeTeacherDialog constructor(context: Context, var isSkipTo:Int=1): BottomPopupView(context),
    OnRefreshLoadMoreListener, ClickListenerHost {
    /**
     * Sent as the gender filter: "1" after tvGirl, "0" after tvBoy, and blank after tvAll.
     */
    private var gender = ""

    /**
     * Set only through changeRose: 1 while rbTeacher is checked and 0 for rbFriend.
     */
    private var teacherType = 1
    /**
     * Number of the next page to request. It is reset to 1 on every fetch that is not a load-more,
     * and inputData advances it only when a non-empty page arrives.
     */
    private var mPage = 1
    private val limit = 20
    private var clDialog: ConstraintLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var rbFriend: RadioButton? = null
    private var rbTeacher: RadioButton? = null
    private var rg: RadioGroup? = null
    private var tvAll: TextView? = null
    private var tvBoy: TextView? = null
    private var tvGirl: TextView? = null
    private var tvSort: TextView? = null

    /**
     * mAdapter holds this same list, so it must be changed in place with clear and addAll,
     * followed by a notify call, rather than reassigned.
     */
    private val mList: MutableList<TeacherData> = arrayListOf()
    private val mAdapter: TeacherAdapter by lazy {
        TeacherAdapter(context, LayoutRes.dialog_item_home_teacher, mList)
    }

    /**
     * Switching role always restarts from page 1, because getListData is called without
     * isLoadMore.
     */
    private fun changeRose(isTeacher:Boolean = true) {
        teacherType = if(isTeacher){
            1
        }else{
            0
        }
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {//刷新操作
            mPage = 1
        }
        val request=TeacherListRequest(mPage,limit,gender,AppUtils.getSportType(),teacherType)
        // onFailure stops both spinners and clears the no-more-data flag so the user can pull to
        // retry. mList and mPage keep their current values.
        SportNetApi.teacherList(request,object :ResultCallback<List<TeacherData>>{
            override fun onFailure(code: Int, msg: String?) {
                mRefreshLayout?.finishRefresh()
                mRefreshLayout?.finishLoadMore()
                mRefreshLayout?.setNoMoreData(false)
            }

            override fun onSuccess(t: List<TeacherData>?) {
                inputData(t, isLoadMore)
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<TeacherData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                mPage++
                val size = mList.size
                list?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
            }
            // A null list skips this call, so the load-more state stays as finishLoadMore left it.
            list?.let { AppUtils.isLoadMore(mRefreshLayout, it.size, limit) }
        } else {
            mRefreshLayout?.finishRefresh()
            if (ValidationUtils.valid(list)) {
                // getListData has already set mPage to 1, so a non-empty first page makes the next
                // load-more request page 2.
                mPage++
            }
            mList.clear()
            list?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            // With a null list the empty view is left unchanged, even though mList has just been
            // cleared.
            list?.let { mEmptyView?.showAll(it.isEmpty()) }
            // Because the list was cleared first, mList.size here equals the count just received.
            AppUtils.isLoadMore(mRefreshLayout, mList.size, limit)
        }
    }

    override fun onClick(v: View) {
        // clDialog is the sort overlay. tvSort shows it and tapping it hides it. Each gender
        // option also hides it and reloads from page 1 with the new filter.
        if (v == clDialog) {
            clDialog?.visibility = View.GONE
        } else if (v == tvSort) {
            clDialog?.visibility= android.view.View.VISIBLE
        } else if (v == tvGirl) {
            clDialog?.visibility= android.view.View.GONE
            gender = "1"
            getListData()
        } else if (v == tvBoy) {
            clDialog?.visibility= android.view.View.GONE
            gender = "0"
            getListData()
        } else if (v == tvAll) {
            clDialog?.visibility= android.view.View.GONE
            gender = ""
            getListData()
        }
    }

    override fun onCreate() {
        super.onCreate()
        rg = findViewById(ViewIds.rg)
        rbTeacher = findViewById(ViewIds.rbTeacher)
        rbFriend = findViewById(ViewIds.rbFriend)
        mRefreshLayout = findViewById(ViewIds.smartRefresh)
        val recyclerView = findViewById<WrapRecyclerView>(ViewIds.wry)
        mEmptyView = findViewById(ViewIds.emptyView)
        clDialog = findViewById(ViewIds.clDialog)
        tvSort = findViewById(ViewIds.tvSort)
        tvGirl = findViewById(ViewIds.tvGirl)
        tvBoy= findViewById(ViewIds.tvBoy)
        tvAll = findViewById(ViewIds.tvAll)
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = mAdapter
        recyclerView?.itemAnimator = null
        recyclerView?.addItemDecoration(
            ColorDividerDecoration(
                ColorIds.color_F4F5FA,
                DensityUtils.dip2px(4F).toFloat()
            )
        )
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        // The checked id is compared with the ids of rbTeacher and rbFriend, and any other id is
        // ignored.
        rg?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId==rbTeacher!!.id) {
                changeRose()
            } else if (checkedId==rbFriend!!.id) {
                changeRose(false)
            }
        }
        // Tapping a row posts the chosen teacher with type 1 and closes the popup, without saving
        // the teacher or calling onClick1.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mList[position]
            dismiss()
            EventBus.getDefault().post(BaseEventMap.CommonTeacherData(1,data))
        }
        // The adapter's own click path stores the teacher, posts LoginState(3, isSkipTo) and then
        // calls onClick1, in that order, before closing.
        mAdapter.setOnClick {
            CommonData.saveTeacherInfo(it)

            EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(3,isSkipTo)))
            onClick1?.invoke(it)
            dismiss()
        }

        // All five views must exist in the layout, or a NullPointerException is thrown here.
        setOnClickListener(clDialog!!,tvSort!!,tvGirl!!,tvBoy!!,tvAll!!)
        // Initial load uses the teacher role, page 1 and the current gender.
        changeRose()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

     /**
      * Assigned through setOnClick. Until then it is null, and the adapter click only saves the
      * teacher and posts the event.
      */
     var onClick1: ((TeacherData) -> Unit)?=null
    fun  setOnClick(onClick: (TeacherData) -> Unit){
        onClick1=onClick
    }
    override fun getImplLayoutId(): Int {
        return LayoutRes.layout_dialog_home_teacher
    }

    override fun getPopupHeight(): Int {
        return activity.window.attributes.height / 1 *0
    }

}
