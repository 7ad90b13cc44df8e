/*
 * Edits a picture and returns the address of its uploaded edited copy. Glide loads the image URL
 * from skipTo into the PhotoEditorView's source. A horizontal tool list switches between brush,
 * text and eraser, while undo and redo act on the same PhotoEditor. Saving writes a JPEG to the
 * cache directory and uploads it through QiniuUploader; on completion, the upload's showName is
 * returned under edited_image with RESULT_OK and the activity finishes. A failed save or upload
 * only hides the progress dialog and shows a toast, leaving the activity open.
 */
package com.zensavik.sport.main.person.photoediting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ClickListenerHost
import com.bumptech.glide.Glide
import com.zensavik.sport.databinding.EditImageBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.utils.DensityUtils
import com.zensavik.sport.main.utils.QiniuUploader
import ja.burhanrashid52.photoeditor.PhotoEditor
import java.io.File

/**
 * 图片编辑：画笔、文字、橡皮擦、撤销/重做，保存并上传后以 "edited_image" 返回图片地址
 */
class EditImageActivity : BaseActivity(), ClickListenerHost {

    companion object {
        /**
         * Started for result with request code 101; ReleaseContentActivity reads "edited_image".
         */
        fun skipTo(activity: Activity, imageUrl: String?) {
            val intent = Intent(activity, EditImageActivity::class.java)
            intent.putExtra("content", imageUrl)
            activity.startActivityForResult(intent, 101)
        }
    }

    private val binding by lazy { EditImageBinding.inflate(layoutInflater) }
    /**
     * Built in initView before any click listener is attached, so the click handlers and onTool
     * always find it ready.
     */
    private lateinit var mPhotoEditor: PhotoEditor
    /**
     * The tool adapter shows these names and onTool matches on them, so renaming one here needs
     * the same change in onTool's when.
     */
    private val tools = listOf("画笔", "文字", "橡皮擦")

    override fun setConView() = binding

    override fun initView() {
        mPhotoEditor = PhotoEditor.Builder(this, binding.photoEditorView).build()
        binding.rvConstraintTools.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvConstraintTools.adapter = ToolAdapter()
        setOnClickListener(binding.imgClose, binding.imgSave, binding.imgUndo, binding.imgRedo)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Glide.with(this).load(intent.getStringExtra("content")).into(binding.photoEditorView.source)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.imgClose -> finish()
            binding.imgUndo -> mPhotoEditor.undo()
            binding.imgRedo -> mPhotoEditor.redo()
            binding.imgSave -> save()
        }
    }

    /**
     * Shows the chosen tool's name, then switches the editor mode; a name outside the three cases
     * only changes the label.
     */
    private fun onTool(name: String) {
        binding.txtCurrentTool.text = name
        when (name) {
            "画笔" -> mPhotoEditor.setBrushDrawingMode(true)
            "橡皮擦" -> mPhotoEditor.brushEraser()
            "文字" -> {
                mPhotoEditor.setBrushDrawingMode(false)
                val editText = EditText(this)
                AlertDialog.Builder(this).setView(editText).setPositiveButton("确定") { _, _ ->
                    val text = editText.text.toString()
                    // A blank entry adds nothing; text is always added in white.
                    if (text.isNotBlank()) mPhotoEditor.addText(text, Color.WHITE)
                }.show()
            }
        }
    }

    private fun save() {
        showDialog()
        // The millisecond timestamp gives each save its own file name, of the form
        // edit_<millis>.jpg.
        val file = File(cacheDir, "edit_${System.currentTimeMillis()}.jpg")
        mPhotoEditor.saveAsFile(file.absolutePath, object : PhotoEditor.OnSaveListener {
            // The edited picture replaces the uploaded one, so it is uploaded too and its address returned.
            override fun onSuccess(imagePath: String) {
                // The upload starts from the saved file's path. The progress dialog stays up until
                // onFailure or onCompletion runs.
                QiniuUploader.getToken(imagePath, object : QiniuUploader.UploadListener {
                    override fun onName(key: String) {}
                    override fun onPercent(key: String, percent: Int) {}
                    override fun onFailure(key: String) {
                        dismissDialog()
                        toast("上传失败")
                    }

                    override fun onCompletion(key: String, showName: String) {
                        dismissDialog()
                        setResult(RESULT_OK, Intent().putExtra("edited_image", showName))
                        finish()
                    }
                })
            }

            override fun onFailure(exception: Exception) {
                dismissDialog()
                exception.message?.let { toast(it) }
            }
        })
    }

    private inner class ToolAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                val padding = DensityUtils.dip2px(16f)
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            // A bare ViewHolder is enough because binding reads the TextView straight from
            // itemView.
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val name = tools[position]
            (holder.itemView as TextView).text = name
            // Each row's click passes that row's own name, so the chosen tool follows the list
            // order.
            holder.itemView.setOnClickListener { onTool(name) }
        }

        override fun getItemCount() = tools.size
    }
}
