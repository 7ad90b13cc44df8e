/*
 * Shows a rating form for an order, with a stadium section and, when the order has a coach, a
 * coach section, each held in its own fragment. skipTo packs the order details into an
 * OrderCommentRequest extra, and the lazy fields derive the fragments and the blind-box check from
 * it. On submit, the activity reads the rating, text, images and tags from the fragments, builds a
 * fresh request and hands it to the view model. A coroutine started in initView watches the view
 * model's add state and closes the screen once it turns true.
 */
package com.zensavik.sport.main.person

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callbacks.ClickListenerHost
import com.luck.picture.lib.utils.ToastUtils
import com.zensavik.sport.R
import com.zensavik.sport.databinding.PersonCommentNewBinding
import com.zensavik.sport.main.order.OrderCommentFragment
import com.zensavik.sport.main.order.OrderCommentFragment2
import com.zensavik.sport.main.viewmodel.order.OrderCommentViewModel
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.OrderItemData
import com.sellario.library.net.OrderCommentRequest
import com.sellario.library.view.CustomToast
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PersonCommentNewActivity : BaseActivity(), ClickListenerHost {

    private val binding: PersonCommentNewBinding by lazy {
        PersonCommentNewBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[OrderCommentViewModel::class.java]
    }

    /**
     * Both fragments are created on first access from the names and avatars in the intent extra.
     * In a coachless order, neither initView nor submit touches coachFragment, so it is never
     * built.
     */
    private val coachFragment: OrderCommentFragment by lazy {
        OrderCommentFragment.newInstance(orderRequest.coachName.orEmpty(), orderRequest.coachAvatar.orEmpty())
    }
    private val siteFragment: OrderCommentFragment2 by lazy {
        OrderCommentFragment2.newInstance(orderRequest.stadiumName.orEmpty(), orderRequest.stadiumAvatar.orEmpty())
    }

    /**
     * The cast throws if the "content" extra is missing or holds another type, so this screen must
     * be opened through skipTo.
     */
    private val orderRequest: OrderCommentRequest by lazy {
        intent.getSerializableExtra("content") as OrderCommentRequest
    }

    /**
     * The stadium rating is checked first. For an order that has both a coach and a stadium and no
     * ratings given, only the stadium prompt appears.
     */
    private fun submit() {
        val siteRating = siteFragment.getRating()
        val siteContent = siteFragment.getComment()
        val siteImages = siteFragment.getCommentImages()
        val feedback = siteFragment.getFeedback()
        if (siteRating == 0f) {
            ToastUtils.showToast(this, "请对场馆评分")
            return
        }
        // For a coachless order the coach rating stays null, so the zero check below never fires
        // and null stars and tags are sent.
        val coachRating = if (isBlindBox()) null else coachFragment.getRating()
        if (coachRating == 0) {
            ToastUtils.showToast(this, "请对教练评分")
            return
        }
        val coachTags = if (isBlindBox()) null else coachFragment.getTags()

        viewModel.addOrderComment(
            OrderCommentRequest(
                orderNo = orderRequest.orderNo,
                coachId = orderRequest.coachId,
                stadiumId = orderRequest.stadiumId,
                coachEvaluateStars = coachRating,
                coachEvaluateLabel = coachTags,
                stadiumEvaluateStars = siteRating,
                stadiumEvaluateInfo = siteContent,
                evaluateImg = siteImages.map {
                    it.url.orEmpty()
                }.filter { it.isNotEmpty() },
                otherInfo = feedback
            )
        )
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        // The coach fragment is only placed in its container when the order has a coach, and the
        // site fragment is always placed.
        supportFragmentManager.beginTransaction()
            .apply {
                if (!isBlindBox()) {
                    replace(R.id.coach_container, coachFragment)
                }
                replace(R.id.site_container, siteFragment)
            }
            .commit()

        setOnClickListener(binding.tvLogin)
        // The observer is registered once per initView, and its collection is cancelled with the
        // lifecycle scope when the activity is destroyed.
        registerObserver()
    }

    override fun onClick(view: View?) {
        if (view == binding.tvLogin) {
            submit()
        }
    }

    protected override fun setConView(): PersonCommentNewBinding {
        return binding
    }

    // An order without a coach is only rated for the stadium.
    private fun isBlindBox(): Boolean {
        return orderRequest.coachId.isNullOrBlank()
    }

    private fun registerObserver() {
        lifecycleScope.launch {
            // A false value is ignored, so a failed or pending submission leaves the form open.
            // collectLatest drops the handling of an older value when a newer one arrives.
            viewModel.addState.collectLatest {
                if (it) {
                    CustomToast.showText("提交成功")
                    finish()
                }
            }
        }
    }

    companion object {
        fun skipTo(
            activity: Context, orderItemData: OrderItemData
        ) {
            Intent(activity, PersonCommentNewActivity::class.java).apply {
                putExtra(
                    "content", OrderCommentRequest(
                        orderNo = orderItemData.orderId.toString(),
                        coachId = if (orderItemData.orderType == 3 || orderItemData.coachId == 0) {
                            null
                        } else {
                            orderItemData.coachId.toString()
                        },
                        coachName = if (orderItemData.orderType == 3) {
                            null
                        } else {
                            orderItemData.coachName
                        },
                        coachAvatar = if (orderItemData.orderType == 3) {
                            null
                        } else {
                            orderItemData.coverImg
                        },
                        stadiumId = orderItemData.stadiumId.toString(),
                        stadiumName = orderItemData.stadiumName,
                        stadiumAvatar = orderItemData.stadiumImage
                    )
                )
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
