/*
 * Shows medals as rows of image, name and condition text and opens a dialog when a row is tapped.
 * The dialog's callback forwards the tapped medal's id as text to the listener last set through
 * setOnClickWearListener; with none set, the callback does nothing.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.MedalItemModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader

class MedalAdapter(private var c: Context, private val userId: String, layoutResId: Int, data: List<MedalItemModel>) : BaseQuickAdapter<MedalItemModel, BaseViewHolder>(layoutResId, data) {
    private var onClickWearListener: ((String) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            val medalItemModel = data[position]
            DialogManager.xzDialog(c, medalItemModel, userId) {
                onClickWearListener?.invoke("${medalItemModel.medalId}")
            }
        }
    }

    fun setOnClickWearListener(listener: (String) -> Unit) {
        onClickWearListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: MedalItemModel) {
        BitmapLoader.loadCornersIms((c as Activity), AppUtils.picUrl(item.imageUrl), helper.getView<ImageView>(R.id.imgCover), R.color.color_F4F5FA)
        helper.setText(R.id.tvName, item.name)
        helper.setText(R.id.tvDescribe, item.conditionDescription)
    }
}
