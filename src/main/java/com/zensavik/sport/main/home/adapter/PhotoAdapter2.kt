/*
 * Binds photo slots that are either an empty add slot, a remote image given by url, or a local
 * file given by path whose upload progress sits in po. For a local file it starts a Glide bitmap
 * load into a PhotoTarget and stores that target as a tag on the row, so the next bind of the same
 * row can cancel it. Taps on the delete icon reach the adapter's child click listener.
 */
package com.zensavik.sport.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.PhotoItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.RoundProgressBar
import com.sellario.library.view.bitmap.BitmapLoader

class PhotoAdapter2(c: Context, layout: Int, data: MutableList<PhotoItem>) :
    BaseQuickAdapter<PhotoItem, BaseViewHolder>(layout, data) {
    private var c: Context? = c

    override fun convert(helper: BaseViewHolder, item: PhotoItem) {
        val img_delete = helper.getView<View>(R.id.img_delete)
        BitmapLoader.setTouchDelegate(img_delete, 30)
        helper.addOnClickListener(R.id.img_delete)
        // With this BaseViewHolder, setGone(id, true) shows the view, so the add icon appears only
        // when the item has no local path.
        helper.setGone(R.id.img_add, !ValidationUtils.valid(item.path))
        // Delete shows for a local photo that is not mid-upload: po 0 or 100 shows it, po 40 hides
        // it.
        helper.setGone(
            R.id.img_delete,
            (ValidationUtils.valid(item.path) && (item.po == 0 || item.po == 100))
        )
        // Cancels the load this row started for the item it showed before.
        (helper.itemView.getTag(R.id.img) as? PhotoTarget)?.let { old ->
            c?.let { Glide.with(it).clear(old) }
            // Without the cancel and reset, a late bitmap from the old load could land in this
            // recycled row over the new item's image.
            helper.itemView.setTag(R.id.img, null)
        }
        // A url takes precedence over a local path, and the context must be an Activity for this
        // cast.
        if (ValidationUtils.valid(item.url)) {
            val act = c as Activity
            val path = AppUtils.picUrl(
                item.url
            )
            BitmapLoader.loadCornersIms(act, path, helper.getView(R.id.img), 0)
        } else if (ValidationUtils.valid(item.path)) {
            c?.apply {
                //glide 完整的图片
                val target = PhotoTarget(item, helper)
                helper.itemView.setTag(R.id.img, target)
                Glide.with(this).asBitmap()
                    .load(item.path)
                    .into(target)
            }

        } else {
            helper.setImageResource(R.id.img, R.color.c_f6f8fa)
        }
        val img_progress_bar = helper.getView<RoundProgressBar>(R.id.img_progress_bar)
        helper.setGone(
            R.id.img_progress_bar,
            (item.po < 100 && ValidationUtils.valid(item.path))
        )
        // Progress is written only when positive, so a po of 0 leaves the bar at the value it last
        // held.
        if (item.po > 0) {
            img_progress_bar.progress = item.po
        }
    }
}
