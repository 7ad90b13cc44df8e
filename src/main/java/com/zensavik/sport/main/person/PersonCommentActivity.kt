/*
 * Collects a rating and three optional text comments for the item whose id arrives in the
 * launching intent, then sends them in one network call. The RatingBar listener keeps the latest
 * rating in a field, and the submit click reads that field together with the text boxes. The
 * screen closes only after the server reports success.
 */
package com.zensavik.sport.main.person

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import callbacks.ClickListenerHost
import com.zensavik.sport.databinding.PersonCommentBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi

class PersonCommentActivity : BaseActivity(), ClickListenerHost {

    private val binding: PersonCommentBinding by lazy {
        PersonCommentBinding.inflate(layoutInflater)
    }
    /**
     * Read from the "id" extra in initView and passed to userComment unchanged, so it can be null
     * if the intent was built without it.
     */
    private var id: String? = ""
    /**
     * Holds the last rating the bar reported and stays 0 until the user rates, which is how
     * onClick tells that no rating was given.
     */
    private var num = 0F
    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        id = intent.getStringExtra("id")
        binding.rbServiceRating.setIsIndicator(false)
        // The listener only stores the value, so moving the bar sends nothing to the server.
        binding.rbServiceRating.setOnRatingBarChangeListener { bar: RatingBar?, rating: Float, fromUser: Boolean ->
            num = rating
        }
        setOnClickListener(binding.tvLogin)
    }

    override fun onClick(view: View) {
        if (view == binding.tvLogin) {
            // A rating of 0 blocks submission with a toast, while empty text boxes are allowed
            // through.
            if (num <= 0) {
                toast("请评分!")
                return
            }
            val editOther = binding.editOther.text.toString().trim()
            val editTd = binding.editTd.text.toString().trim()
            val editCourse = binding.editCourse.text.toString().trim()

            // The rating is doubled and truncated to an integer string, so 3.5 stars is sent as
            // "7" and 2.0 stars as "4".
            SportNetApi.userComment(id,
                editOther,
                editTd,
                editCourse,
                (num * 2).toInt().toString(), object : ResultCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        toast("评价成功")
                        finish()
                    }

                    // A failure leaves the screen open so the user can retry, and a null message
                    // shows no toast.
                    override fun onFailure(code: Int, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        }
    }

    override fun setConView(): PersonCommentBinding {
        return binding
    }

    companion object {
        /**
         * Puts the id under the same "id" key that initView reads back.
         */
        fun skipTo(
            activity: Context, id: String? = ""
        ) {
            Intent(activity, PersonCommentActivity::class.java).apply {
                putExtra("id", id)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
