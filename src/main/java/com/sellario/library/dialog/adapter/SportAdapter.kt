/*
 * Styles each sport tile from its display name: the name picks the background drawable, the icon
 * and the text color, and any unmatched name keeps the golf defaults.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.SportBean
import com.sellario.library.utils.AppUtils

class SportAdapter(
    val c: Context,
    layoutResId: Int,
    data: MutableList<SportBean>
) : BaseQuickAdapter<SportBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SportBean) {
        val tvName: TextView = helper.getView(R.id.tvName)
        val clBg: View = helper.getView<ConstraintLayout>(R.id.clBg)
        tvName.text = item.name
        // Defaults for an unmatched name: golf background and icon, but dark text c_1c1d23. This
        // differs from the golf case, which uses white text.
        var bgId:Int = R.drawable.shape_8_golf
        var imgId:Int = R.mipmap.icon_dialog_golf
        var tvTextColor:Int = R.color.c_1c1d23
        // Exact string match on the display name. For example, the fourth name gives
        // shape_8_badminton, icon_dialog_badminton and white text.
        when(item.name){
            "高尔夫"->{
                bgId = R.drawable.shape_8_golf
                imgId = R.mipmap.icon_dialog_golf
                tvTextColor = R.color.white
            }
            "潜水"->{
                bgId = R.drawable.shape_8_water
                imgId = R.mipmap.icon_dialog_water
                tvTextColor = R.color.c_1c1d23
            }
            "网球"->{
                bgId = R.drawable.shape_8_tennis
                imgId = R.mipmap.icon_dialog_tennis
                tvTextColor = R.color.c_1c1d23
            }
            "羽毛球"->{
                bgId = R.drawable.shape_8_badminton
                imgId = R.mipmap.icon_dialog_badminton
                tvTextColor = R.color.white
            }
        }
        // The text color is a resource id, turned into a color value through AppUtils.getColor
        // before it is set.
        clBg.setBackgroundResource(bgId)
        helper.setImageResource(R.id.img,imgId)
        tvName.setTextColor(AppUtils.getColor(tvTextColor))
    }

}
