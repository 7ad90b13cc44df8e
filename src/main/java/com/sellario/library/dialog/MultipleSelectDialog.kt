/*
 * Bottom popup that shows label models in a flow group, counts the current selection against 3
 * and, when isCustom is set, lets the user type and add a label of their own. Additions and
 * deletions in the flow group are reported one by one through the callback set by
 * addOrRemoveLabelCallback. Confirming hands the current selection to listen.onSuccess and closes
 * the popup. The counter text is rebuilt from the flow group after each tag click and each add.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.R
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.model.MultipleSelectLabelModel
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.ClearEditText
import com.sellario.library.view.CustomToast
import com.sellario.library.view.fl.FlowViewGroup

@SuppressLint("ViewConstructor")
class MultipleSelectDialog(
    context: Context,
    val list: List<MultipleSelectLabelModel>,
    val listen: ResultCallback<in List<MultipleSelectLabelModel>>,
    /*类型*/
    val title: String,
    val isCustom: Boolean = false,
) :
    BottomPopupView(context) {

    private var eContent: ClearEditText? = null
    private var tvCount: TextView? = null
    private var tflTag: FlowViewGroup? = null
    /**
     * Called with true when a label is added through tvAdd and with false when the flow group's
     * delete listener fires; while it is null, neither event is reported.
     */
    private var mAddLabelCB: ((MultipleSelectLabelModel, Boolean) -> Unit)? = null

    //选择的tag   修改或删除的tag
    fun addOrRemoveLabelCallback(cb: (MultipleSelectLabelModel, Boolean) -> Unit) {
        mAddLabelCB = cb
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        eContent = findViewById(R.id.eContent)
        // The input field and the add button below are shown only when isCustom is true.
        eContent?.setVisibility(if (isCustom) View.VISIBLE else View.GONE)
        tvCount = findViewById(R.id.tvCount)
        tflTag = findViewById(R.id.tfl_tag)
        tflTag?.apply {
            setItemOnclick {
                val selectedTags: List<MultipleSelectLabelModel>? = tflTag?.selectedTags()
                if (selectedTags != null) {
                    val size = selectedTags.size
                    tvCount?.setText(title + "（" + size + "/3）")
                }
            }
            // This 3 is the same limit shown in the counter and checked by the add button.
            setData(list, tflTag!!, 3)
        }
        // Shows the count already selected after setData; for example, one preselected label with
        // title "A" gives "A（1/3）".
        tvCount?.text = title + "（" + tflTag?.selectedTags()?.size + "/3）"
        //取消按钮
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        val tvAdd: TextView = findViewById(R.id.tvAdd)
        tvAdd.visibility = if (isCustom) View.VISIBLE else View.GONE
        tvAdd.setOnClickListener {
            val size = tflTag?.selectedTags()?.size ?: 0
            // The limit is checked before the text is validated, so with 3 selected any input is
            // refused.
            if (size >= 3) {
                CustomToast.showText("最多选择3个标签")
                return@setOnClickListener
            }

            val msg = eContent?.text.toString().trim()
            if (!ValidationUtils.valid(msg)) {
                CustomToast.showText("请输入5字以内的标签")
                return@setOnClickListener
            }
            // The new label goes into the flow group, is reported with true, and the input is
            // cleared. The counter is then read back from the group rather than computed as size
            // plus one.
            val labelModel = MultipleSelectLabelModel(msg, true)
            tflTag?.addTag(labelModel, tflTag!!, true)
            mAddLabelCB?.invoke(labelModel, true)
            eContent?.getText()?.clear()
            val selectedTags: List<MultipleSelectLabelModel>? = tflTag?.selectedTags()
            if (selectedTags != null) {
                val size1 = selectedTags.size
                tvCount?.text = "$title（$size1/3）"
            }
        }

        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            val selectedTags: List<MultipleSelectLabelModel>? = tflTag?.selectedTags()
            // Receives null when the flow group was not found; the popup closes either way.
            listen.onSuccess(selectedTags)
            dismiss()
        }

        tflTag?.apply {
            setDeleteClickListen(object : FlowViewGroup.DeleteClickListener<MultipleSelectLabelModel> {
                override fun delete(model: MultipleSelectLabelModel?) {
                    // A null model returns early, so the callback only ever sees non-null models.
                    mAddLabelCB?.invoke(model ?: return, false)
                }
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_teaching
    }
    override fun getPopupHeight(): Int {
        // Multiplying by 0 makes the returned height 0 whatever the window attributes hold.
        return activity.getWindow().attributes.height * 0
    }
}
