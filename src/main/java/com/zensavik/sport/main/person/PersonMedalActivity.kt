/*
 * Shows one user's medals in a three-column grid under that user's avatar and name, and lets the
 * viewer choose a medal to wear. skipTo puts the id, avatar URL and name into the Intent under
 * "id", "one" and "two", and initView reads them back. initData draws the header and calls
 * getListData, whose success callback fills the medal count, the worn-medal image and the list.
 * Tapping wear on an adapter row runs wearMedal. On success it updates the wear flags and the worn
 * image from the list already loaded, with no new fetch.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityPersonMedalBinding
import com.zensavik.sport.main.person.adapter.MedalAdapter
import com.zensavik.sport.main.utils.StringFormatter
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.MedalItemModel
import com.sellario.library.model.MedalModel
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class PersonMedalActivity : BaseActivity(), ClickListenerHost {

    // ViewBinding
    private val binding: ActivityPersonMedalBinding by lazy {
        ActivityPersonMedalBinding.inflate(layoutInflater)
    }


    /**
     * Owned here and handed to the adapter by reference, so it is only changed in place (clear
     * plus addAll) and then followed by a notify, never replaced.
     */
    private val mList = mutableListOf<MedalItemModel>()

    private var id: String? = ""

    /**
     * The lazy block reads id on first access, so initView must set id before touching mAdapter;
     * otherwise the adapter would be built with the default empty string.
     */
    private val mAdapter by lazy {
        MedalAdapter(
            this,
            id ?: "",
            R.layout.layout_item_person_medal,
            mList
        )
    }

    private var headUrl: String? = ""
    private var name: String? = ""

    override fun onClick(view: View) {
        when (view) {
            binding.imgBack -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun setConView(): ActivityPersonMedalBinding {
        return binding
    }

    override fun isStatusBarStyle(): Boolean {
        return false
    }

    override fun initView() {
        // Must run before mAdapter is first used at the adapter assignment below, because the
        // adapter takes id when it is created.
        id = intent.getStringExtra("id")
        headUrl = intent.getStringExtra("one")
        name = intent.getStringExtra("two")
        val layoutManager = GridLayoutManager(this, 3)
        binding.wry.layoutManager = layoutManager
        binding.wry.adapter = mAdapter
        // The listener passes the tapped row's medalId, which wearMedal sends along with this
        // page's user id.
        mAdapter.setOnClickWearListener { medalId ->
            wearMedal(medalId)
        }
        binding.wry.itemAnimator = null
        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)
        setOnClickListener(binding.imgBack)

    }

    /**
     * Replaces the whole list. A null list leaves the grid empty rather than keeping old rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<MedalItemModel>?) {
        binding.smartRefresh.finishRefresh()
        mList.clear()
        if (list != null)
            mList.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val url = AppUtils.picUrl(headUrl)
        BitmapLoader.loadCornersIms(
            this,
            url,
            binding.imgCover,
            R.color.color_F4F5FA
        )
        binding.tvName.text = name
        getListData()
    }

    companion object {
        fun skipTo(
            activity: Activity,
            id: String? = "",
            headUrl: String? = "",
            name: String? = ""
        ) {
            val intent = Intent(activity, PersonMedalActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("one", headUrl)
            intent.putExtra("two", name)
            activity.startActivity(intent)
        }
    }


    private fun getListData() {
        // With no id in the Intent the request is skipped and the grid stays empty.
        val mId = id ?: return
        val callBack = object : ResultCallback<MedalModel?> {
            override fun onSuccess(t: MedalModel?) {
                val s = t?.medalHave
                StringFormatter.updateMedalCount(s,binding.tvNum)
                BitmapLoader.loadCornersIms(
                    this@PersonMedalActivity,
                    t?.wearInfo?.imageUrl ?: "",
                    binding.imgGolf,
                    R.mipmap.icon_person_medal_golf
                )
                inputData(t?.data)
            }

            // Stops any refresh or load-more spinner so the page doesn't hang, and leaves the list
            // as it was.
            override fun onFailure(code: Int, msg: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }
        }
        SportNetApi.fetchMedalList(mId, callBack)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun wearMedal(medalId: String) {
        val mId = id ?: return
        val callBack = object : ResultCallback<Any?> {
            override fun onSuccess(t: Any?) {
                // Looked up before the list is rebuilt. A medalId not in the list gives null, and
                // the worn image is then left unchanged.
                val targetUrl = mList.find { it.medalId == medalId }?.imageUrl
                // Each item is copied with its wear flag reset. For example, rows A(1), B(0), C(0)
                // with B chosen become A(0), B(1), C(0), so every row matching the id is marked
                // worn and every other row is cleared.
                val newList: MutableList<MedalItemModel> = mList.map { item ->
                    val currentMedalId = item.medalId
                    if (currentMedalId == medalId) {
                        item.copy(wearFlag = 1) // 匹配medalId则设为佩戴
                    } else {
                        item.copy(wearFlag = 0) // 不匹配则设为未佩戴
                    }
                }.toMutableList() // 转为可变列表
                mList.clear()
                mList.addAll(newList)
                mAdapter.notifyDataSetChanged()

                // An empty or missing image URL keeps whatever worn image is already shown.
                targetUrl?.takeIf { it.isNotEmpty() }?.let {
                    BitmapLoader.loadCornersIms(
                        this@PersonMedalActivity,
                        it,
                        binding.imgGolf,
                        R.mipmap.icon_person_medal_golf
                    )
                }

                CustomToast.showText("佩戴成功")
                DialogManager.dismissDialog(this@PersonMedalActivity)
            }

            override fun onFailure(code: Int, msg: String?) {
                msg?.let { CustomToast.showText(it) }
                DialogManager.dismissDialog(this@PersonMedalActivity)
            }
        }
        SportNetApi.wearMedia(mId, medalId, callBack)
    }
}
