/*
 * Shows the user's wallet: a balance and withdrawal total that can be masked, and below them a
 * paged list of balance records that can be filtered by month. initData starts two independent
 * requests. fetchAccountRemaining loads the summary and getListData loads the first page, and each
 * redraws its part of the screen from its own callback. The refresh layout drives getListData
 * through onRefresh and onLoadMore, which share mPage, mList and the chosen mYear/mMonth. The eye
 * icon flips mIsVisibleMoney, and every summary redraw goes through switchVisibleForMoney, so a
 * late network answer still respects the current mask.
 */
package com.zensavik.sport.main.person.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import callbacks.OnTripleSelectedListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MyWalletBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.BirthdayPickerDialog
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.AccountRemainingModel
import com.sellario.library.net.model.RemainingMoneyModel
import com.sellario.library.net.ResultCallback
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.utils.DateHelper
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.view.SpacingItemDecoration
import java.math.BigDecimal

class MyWalletActivity : BaseActivity(), ClickListenerHost, OnRefreshLoadMoreListener {
    private val binding: MyWalletBinding by lazy { MyWalletBinding.inflate(layoutInflater) }
    /**
     * Starts false; the simulated click in initView flips it to true, so amounts are shown by
     * default.
     */
    private var mIsVisibleMoney = false
    private var mAccountRemainingModel: AccountRemainingModel? = null

    /**
     * Next page to request: 1 after a refresh, and advanced only after a batch that
     * ValidationUtils.valid accepts, so a first page of 20 rows leaves it at 2 for the next
     * load-more.
     */
    private var mPage: Int = 1
    /**
     * Only passed to AppUtils.isLoadMore along with a row count; it is not sent with the request.
     */
    private val limit = 20
    private val mList: ArrayList<RemainingMoneyModel> = ArrayList()
    private val mAdapter: RemainingMoneyAdapter by lazy {
        RemainingMoneyAdapter(
            R.layout.item_account_remaining_deail,
            mList
        )
    }
    private var mYear = ""
    private var mMonth = ""

    /**
     * A refresh resets to page 1 before asking, while load-more reuses mPage as the last accepted
     * batch left it.
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        SportNetApi.remainingMoneyRecordList(mYear, mMonth, mPage, object : ResultCallback<MutableList<RemainingMoneyModel>> {
            override fun onFailure(code: Int, msg: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                // On error both spinners stop and no-more-data is cleared, so the user can pull
                // again or retry loading more.
                binding.smartRefresh.setNoMoreData(false)
            }

            override fun onSuccess(list: MutableList<RemainingMoneyModel>?) {
                inputData(list, isLoadMore)
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: MutableList<RemainingMoneyModel>?, isLoadMore: Boolean) {
        if (isLoadMore) {//加载更多
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                // A batch that valid rejects keeps mPage, so the same page is requested next time.
                mPage++
                val size = mList.size
                list?.let { mList.addAll(it) }
                // Only the appended range is announced, e.g. 20 existing rows plus 15 new gives an
                // insert at position 20 of 15 items.
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
            }
            // Load-more passes the batch size, while refresh passes the whole list size; for page
            // 1 the two are the same.
            list?.let { AppUtils.isLoadMore(binding.smartRefresh, it.size, limit) }

        } else {
            binding.smartRefresh.finishRefresh()
            if (ValidationUtils.valid(list)) {
                mPage++
            }
            // Refresh empties the list even when the call returned null, but the empty view is
            // only updated when a list object came back.
            mList.clear()
            list?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            list?.let { binding.emptyView.showAll(it.isEmpty()) }
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

    private fun setAccountRemaining(balance: String?, totalWithdrawals: String?) {
        binding.tvMoney.text = balance ?: ""
        binding.tvWithdrawMoney.text = totalWithdrawals ?: ""
    }

    private fun switchVisibleForMoney() {
        if (mIsVisibleMoney) {
            // Until the summary arrives the model is null, so both fields show empty text.
            val accountRemainingModel = mAccountRemainingModel
            setAccountRemaining(accountRemainingModel?.balance, accountRemainingModel?.totalCashWithdrawals)
            binding.imgEye.setImageResource(R.mipmap.icon_wallet_look)
        } else {
            // Masking only changes the text; mAccountRemainingModel keeps the real numbers, which
            // the withdraw button still uses.
            setAccountRemaining("****", "****")
            binding.imgEye.setImageResource(R.mipmap.icon_wallet_look_no)
        }
    }

    override fun initData(bundle: Bundle?) {
        getListData()
        fetchAccountRemaining()
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        binding.wry.layoutManager = layoutManager
        binding.wry.addItemDecoration(SpacingItemDecoration(0f, 5f, 0f, 5f))
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)

        BitmapLoader.setTouchDelegate(binding.imgEye, 50)
        this@MyWalletActivity.setOnClickListener(
            binding.imgEye,
            binding.tvWithdraw,
            binding.tvCoupon,
            binding.clChoose
        )
        // With the listeners just set, this goes through onClick and turns the flag to true; the
        // next line then draws the summary, which stays empty until the model arrives.
        binding.imgEye.performClick()
        switchVisibleForMoney()
    }

    override fun onClick(view: View) {
        when (view) {
            //小眼睛
            binding.imgEye -> {
                mIsVisibleMoney = !mIsVisibleMoney
                switchVisibleForMoney()
            }
            //优惠券
            binding.tvCoupon -> {
                MyCouponListActivity.skipTo(this)
            }
            //时间选择
            binding.clChoose -> {
                // Today's date only seeds the picker; the picked day is ignored, and only year and
                // month filter the list.
                val dateString = DateHelper.getCurrentTime(0, "yyyy-MM-dd")
                BirthdayPickerDialog.birthdayDialog(
                    this,
                    dateString,
                    1,
                    "选择日期",
                    object : OnTripleSelectedListener {
                        @SuppressLint("SimpleDateFormat")
                        override fun onSelected(year: Int, month: Int, day: Int) {
                            mYear = year.toString()
                            mMonth = month.toString()
                            // The month is written without padding, so March shows as "-3" after
                            // the year.
                            binding.tvChooseTime.text = "$mYear-$mMonth"
                            getListData()

                        }
                    })
            }
            //提现
            binding.tvWithdraw -> {
                // A missing summary counts as zero, so the button only toasts until
                // fetchAccountRemaining has returned a positive balance; the balance must be a
                // plain decimal string for BigDecimal to parse.
                val balance = mAccountRemainingModel?.balance ?: "0"
                if (BigDecimal(balance) <= BigDecimal.ZERO) {
                    toast("没有可提现金额")
                    return
                }
                MyWithdrawActivity.skipTo(this, mAccountRemainingModel?.balance)
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MyWalletActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun setConView() = binding

    private fun fetchAccountRemaining() {
        SportNetApi.accountRemaining(object : ResultCallback<AccountRemainingModel> {
            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onSuccess(model: AccountRemainingModel?) {
                // Failure leaves any earlier model in place; success stores the new one and
                // redraws through the mask check.
                mAccountRemainingModel = model
                switchVisibleForMoney()
            }

        })
    }

    override fun isRegisterBus(): Boolean = true
}
