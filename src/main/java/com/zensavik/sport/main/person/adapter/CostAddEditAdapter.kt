/*
 * Binds editable CostAddBean rows whose views write straight back into the beans. The caller
 * therefore reads the edited values from the adapter's list, not from the views. Name and price
 * edits update the bean at the holder's current position on every keystroke. The radio group sets
 * countUnit to "小时" or "场". A counter shows how many of 10 name characters remain, and a fixed
 * suggested-price sentence is styled by TextStyleUtils.
 */
package com.zensavik.sport.main.person.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zensavik.sport.R
import com.sellario.library.model.CostAddBean
import com.sellario.library.utils.TextStyleUtils

class CostAddEditAdapter(val c: Context, layoutResId: Int, data: MutableList<CostAddBean>) :
        BaseQuickAdapter<CostAddBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: CostAddBean) {

        helper.addOnClickListener(R.id.tvDelete)
        val tvExplain=helper.getView<EditText>(R.id.eExplain)
        val tvCount=helper.getView<TextView>(R.id.tvExplainCount)
        // Remaining characters are 10 minus the name length; a null name gives 10, and "跑步" gives
        // 8.
        tvCount.setText((10-(item.courseName?.length ?: 0)).toString())
        // The text is set before this bind's watcher is added, so loading the value does not
        // trigger that watcher.
        tvExplain.setText(item.courseName)
        tvExplain.addTextChangedListener(object :TextWatcher{

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                // The position is read when the edit happens, not captured at bind time, so the
                // write goes to whichever item this holder currently shows.
                data[helper.getPosition()].courseName=p0.toString()
                tvCount.setText((10-(p0.toString().length)).toString()+"")

            }

        })




        val etPrice=helper.getView<EditText>(R.id.ePrice)
        etPrice.setText(item.coursePrice)
        etPrice.addTextChangedListener(object :TextWatcher{

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                // The price is stored as raw text with no parsing, so clearing the field stores an
                // empty string.
                data[helper.getPosition()].coursePrice=p0.toString()

            }

        })



        val rbYes=helper.getView<RadioButton>(R.id.rbYes)
          val rbNo=helper.getView<RadioButton>(R.id.rbNo)
          val type=item.countUnit
          // The listener is removed before the buttons are checked from the bean, so restoring the
          // state does not fire a callback that writes countUnit back.
          helper.getView<RadioGroup>(R.id.rg).setOnCheckedChangeListener(null)
          // "小时" checks rbYes, "场" checks rbNo, and any other value, including null, leaves both
          // unchecked.
          if (type=="小时"){
              rbYes.setChecked(true)
          }else if (type=="场"){

              rbNo.setChecked(true)
          }else {
              rbYes.setChecked(false)
              rbNo.setChecked(false)
          }
        val rg=helper.getView<RadioGroup>(R.id.rg)
        // The checked ids are ignored and the button states are read instead; if neither button is
        // checked, countUnit becomes an empty string.
        rg.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, _ ->
            if (rbYes.isChecked){
                item.countUnit="小时"
            }else if (rbNo.isChecked){
                item.countUnit="场"
            }else {
                item.countUnit=""
            }
        })

        val clBottom=helper.getView<ShapeConstraintLayout>(R.id.clBottom)

        val tvSuggest = helper.getView<TextView>(R.id.tvSuggest)

        val tvDescribe =helper.getView<TextView>(R.id.tvDescribe)

      var suggest= "综合你的教练资质与经验以及所在城市,参考同类教练报价情况,平台方为你提供的建议报价为: ¥100-¥1000/时"

        // The offsets 45 and 56 are fixed indexes into the suggest string, so changing that
        // sentence means rechecking them.
        TextStyleUtils.setChangeString(
                tvDescribe, suggest,45, 56, 1.0F,
                R.color.c_1c1d23
        )







    }

}
