/*
 * Binds a grid of photo slots, each showing either a local file (path) or a remote image (url),
 * plus a delete button and a progress bar driven by po. Local files go through Glide into a bitmap
 * target stored on the row's tag, so rebinding a recycled row first cancels the earlier load.
 * Remote images go through BitmapLoader instead. type and mCurStatus apply to every row, and
 * because their setters don't refresh the list, a change appears only on the next bind.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.PhotoItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.RoundProgressBar
import com.sellario.library.view.bitmap.BitmapLoader

class PhotoAdapter(val c: Context, layoutResId: Int, data: MutableList<PhotoItem>) : BaseQuickAdapter<PhotoItem, BaseViewHolder>(layoutResId, data) {
    /**
     * 0 selects the add-photo background; any other value selects the certificate background.
     */
    private var type = 0
    fun setType(type: Int) {
        this.type = type
    }

    //0可编辑，1不可编辑
    private var mCurStatus = 0
    fun setStatus(mCurStatus: Int) {
        this.mCurStatus = mCurStatus
    }

    override fun convert(helper: BaseViewHolder, item: PhotoItem) {
        BitmapLoader.setTouchDelegate(helper.getView(R.id.img_delete), 30)
        helper.addOnClickListener(R.id.img_delete)
        // The delete button shows only while the grid is editable (mCurStatus not above 0) and the
        // item has a path or url.
        helper.getView<ImageView>(R.id.img_delete).visibility =
            if (mCurStatus > 0) View.GONE else if (ValidationUtils.valid(item.path) || ValidationUtils.valid(
                    item.url
                )
            ) View.VISIBLE else View.GONE
        val imageFilterView = helper.getView<ImageFilterView>(R.id.img)
        imageFilterView.background =
            AppUtils.getDrawable(if (type == 0) R.mipmap.bg_common_photo_add else R.mipmap.bg_common_photo_certificate)
        // Cancels the load this row started for the item it showed before.
        (helper.itemView.getTag(R.id.img) as? CustomTarget<*>)?.let { old ->
            c?.let { Glide.with(it).clear(old) }
            helper.itemView.setTag(R.id.img, null)
        }
        if (ValidationUtils.valid(item.path)) {
            c?.run {
                val target = object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // The decoded size is recorded only once, while width is still below 1.
                        // For example, a 1200x800 file stores 1200 and 800 on the item.
                        if (item.width < 1) {
                            item.width = resource.width
                            item.height = resource.height
                        }
                        helper.setBackgroundRes(R.id.img, R.drawable.bg_id_card_upload)
                        helper.setImageBitmap(
                            R.id.img,
                            resource
                        )
                    }
                }
                // This tag is what the clearing step above finds on the next bind of this row.
                helper.itemView.setTag(R.id.img, target)
                Glide.with(this).asBitmap().load(item.path).into(target)
            }
        } else if (ValidationUtils.valid(item.url)) {
            BitmapLoader.loadCornersIms(
                c as Activity,
                AppUtils.picUrl(item.url),
                helper.getView(R.id.img),
                0
            )
        } else {
            // With neither source the image is cleared, leaving only the background set above.
            imageFilterView.setImageResource(0)
        }
        val currentPb = helper.getView<RoundProgressBar>(R.id.img_progress_bar)
        // The bar is visible while a local item's po is under 100 (po 40 shows it at 40) and
        // hidden at 100 or for items without a path.
        helper.setGone(R.id.img_progress_bar, item.po < 100 && ValidationUtils.valid(item.path))
        if (item.po > 0) {
            currentPb.progress = item.po
        }
    }
}
