/*
 * Builds a profile hub that, on every onResume, fetches the user-center data, keeps it in userData
 * and fills the avatar, name, balance, counters, gender icon and cost entry from it. initView
 * routes taps on the avatar, counters, order tabs, apply entries and toolbar icons to one onClick.
 * onClick sends each view to a page, and several pages receive fields read from userData. Because
 * only a successful userCenter response fills userData, taps made before then pass null values, or
 * do nothing in the medal case. A failed request shows the server message as a toast and leaves
 * earlier data in place.
 */
package com.zensavik.sport.main.person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityPersonCenterNewBinding
import com.zensavik.sport.main.person.apply.ApplySportChooseActivity
import com.zensavik.sport.main.person.apply.CostSchemeListActivity
import com.zensavik.sport.main.person.wallet.MyWalletActivity
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.UserBaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader

class PersonCenterNewActivity : BaseActivity(), ClickListenerHost {
    companion object {
        /**
         * Opens the screen with no extras, because its content is loaded in onResume.
         */
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, PersonCenterNewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Holds the last non-null userCenter payload. It is null before the first success and is not
     * cleared by a failure.
     */
    private var userData: UserBaseData? = null
    private val binding: ActivityPersonCenterNewBinding by lazy {
        ActivityPersonCenterNewBinding.inflate(layoutInflater)
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.ApplySate) {
            when (event.data) {
                1 -> {
                }
                2 -> {
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding.myTitle.setOnRightClick {

        }
        setOnClickListener(
            binding.imgCover,
            binding.tvName,
            binding.tvMain,
            binding.tvOrderAll,
            binding.tvOrder1,
            binding.tvOrder2,
            binding.tvOrder3,
            binding.tvRemainingMoney,
            binding.tvTopOrder,
            binding.tvMyMedal,
            binding.tvFour,
            binding.tvAddress,
            binding.tvAbout,
            binding.tvTeacher,
            binding.tvZj,
            binding.imgSet,
            binding.imgScan,
            binding.tvCost,
            binding.ivQr
        )
    }

    override fun onClick(view: View) {
        when (view) {
            // The avatar and the name lead to the same page.
            binding.imgCover, binding.tvName -> {
                PersonInfoNewActivity.skipTo(this)
            }

            binding.tvRemainingMoney -> {
                MyWalletActivity.skipTo(this)
            }

            binding.tvTopOrder -> {
                PageNavigator.skipToOrderList(this)
            }
            binding.tvMyMedal -> {
                // Navigates only once userData is loaded. Inside apply, this is the data object,
                // so the activity must be named explicitly.
                userData?.apply {
                    PageNavigator.skipToPersonMedal(this@PersonCenterNewActivity, teacherId, coverImg, nickname)
                }
            }
            binding.tvFour, binding.tvMain -> {
                // teacherId is null until the first successful load, and that null is forwarded
                // unchanged.
                PageNavigator.skipToPersonDetail(
                    this,
                    userData?.teacherId,
                    true,
                    AppUtils.getSportType()
                )
            }

            binding.tvOrderAll -> {
                PageNavigator.skipToOrderList(this)
            }

            // tvOrderAll and tvOrder1 both open the list without an index, while tvOrder2 and
            // tvOrder3 pass 1 and 2.
            binding.tvOrder1 -> {
                PageNavigator.skipToOrderList(this)
            }

            binding.tvOrder2 -> {
                PageNavigator.skipToOrderList(this, 1)
            }

            binding.tvOrder3 -> {
                PageNavigator.skipToOrderList(this, 2)
            }

            binding.tvAddress -> {
            }

            binding.tvCost -> {
                CostSchemeListActivity.skipTo(this)
            }

            binding.tvAbout -> {
                PageNavigator.skipToSetting(this)
            }

            binding.tvTeacher -> {
                // The second argument is 1 for tvTeacher and 0 for tvZj. The sport list comes from
                // userData and is null before loading.
                ApplySportChooseActivity.skipTo(this, 1, userData?.sportInfoList)
            }

            binding.tvZj -> {
                ApplySportChooseActivity.skipTo(this, 0, userData?.sportInfoList)
            }

            binding.imgSet -> {
                PersonInfoNewActivity.skipTo(this)
            }

            binding.imgScan -> {
                PageNavigator.skipToScanCode(this)
            }

            binding.ivQr -> {
                PageNavigator.skipToMineQrCode(this)
            }
        }
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun setConView(): ActivityPersonCenterNewBinding {
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume reloads the balance and counters whenever the screen returns
        // to the front, for example after leaving the wallet or the order list.
        getData()
    }

    private fun getData() {
        SportNetApi.userCenter(object :
            ResultCallback<UserBaseData?> {

            override fun onSuccess(data: UserBaseData?) {
                data?.apply {
                    // userData is stored before any view is filled, so clicks handled after this
                    // callback see the new data.
                    userData = this
                    // The raw coverImg is passed through AppUtils.picUrl, with the default head
                    // icon given as the placeholder.
                    BitmapLoader.loadCornersIms(
                        this@PersonCenterNewActivity,
                        AppUtils.picUrl(coverImg),
                        binding.imgCover,
                        R.mipmap.icon_head_default
                    )

                    binding.tvName.text = nickname
                    // platformCoins is shown only when ValidationUtils.valid accepts it; otherwise
                    // the label reads "0".
                    binding.tvRemainingMoney.setContent(if (ValidationUtils.valid(platformCoins)) platformCoins else "0")
                    binding.tvTopOrder.setContent(orderCount.toString())
                    binding.tvMyMedal.setContent(medalCount.toString())
                    binding.tvFour.setContent(userDynamicCount.toString())
                    binding.imgSex.setImageResource(AppUtils.getSexImg(gender))
                    // The cost entry is re-evaluated on each load, so a change in
                    // AppUtils.isTeacherUser shows or hides it on the next resume.
                    binding.tvCost.visibility = if (AppUtils.isTeacherUser()) View.VISIBLE else View.GONE
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // A null msg shows no toast. Either way the views and userData keep their previous
                // values.
                msg?.let { CustomToast.showText(it) }
            }
        })
    }
}
