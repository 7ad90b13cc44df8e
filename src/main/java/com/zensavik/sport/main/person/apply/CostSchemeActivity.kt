/*
 * Screen for composing and submitting a course application, built from a grid of certificate
 * photos and a list of cost entries, each held in a mutable list that an adapter renders. It reads
 * the mode and sport from the intent, then fetches existing data from the server to fill both
 * lists. Picking photos first requires the image permission, and the picker's result goes to
 * MediaResultListener, which appends items to mList and starts their uploads; UploadCallback later
 * writes the upload urls back into those same items. Submitting sends those urls, the cost entries
 * and a status flag, then opens the completion screen and closes this one.
 */
package com.zensavik.sport.main.person.apply

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.zensavik.sport.R
import com.zensavik.sport.databinding.CostSchemeBinding
import com.zensavik.sport.main.person.adapter.CostAddEditAdapter
import com.zensavik.sport.main.person.adapter.PhotoAdapter
import com.zensavik.sport.main.utils.GlideEngines
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.CostAddBean
import com.sellario.library.model.CostSchemeBean
import com.sellario.library.model.PhotoItem
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils.valid
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import callbacks.ClickListenerHost
import callbacks.PermissionCallback

@SuppressLint("CustomSplashScreen")
class CostSchemeActivity : BaseActivity(), ClickListenerHost {
    /**
     * Mode from the intent: 1 narrows the cost list to the course matching course_id and always
     * hides the add button; 0 allows adding while fewer than three courses exist.
     */
    private var type = 0

    companion object {
        /**
         * Starts this screen with the mode, the sport name under "one" and the course id that mode
         * 1 looks up.
         */
        fun skipTo(
            activity: Activity,
            type: Int = 0,
            one: String?,
            courseId: String? = ""
        ) {
            val intent = Intent(activity, CostSchemeActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("one", one)
            intent.putExtra("course_id", courseId)
            activity.startActivity(intent)
        }
    }

    val binding: CostSchemeBinding by lazy {
        CostSchemeBinding.inflate(layoutInflater)
    }
    /**
     * Sport name used by both the info query and the submission; initView replaces this default
     * with the "one" extra, which may be null.
     */
    private var sportType: String? = "高尔夫"

    //显示上传图片
    val mList: MutableList<PhotoItem> = ArrayList()
    /**
     * Upper bound on mList size, and that count includes the trailing empty placeholder that opens
     * the picker.
     */
    val maxPhoto = 1000
    val mAdapter: PhotoAdapter by lazy { PhotoAdapter(this, R.layout.layout_item_photo_certificate, mList) }

    //费用方案
    private val costList: ArrayList<CostAddBean> = ArrayList()
    private val costAdapter: CostAddEditAdapter by lazy { CostAddEditAdapter(this, R.layout.layout_item_cost_scheme_add, costList) }
    override fun setConView(): CostSchemeBinding {
        return binding
    }

    private fun setPicPermission() {
        binding.tvPermissionExplanation.text = "存储权限使用说明:\n访问手机内的图片，用于自定义头像、背景、实名认证、发布动态等功能"
        // The explanation banner shows only while the image permission is not yet granted; a
        // denial or a picker result hides it again.
        binding.clHint.visibility = if (XXPermissions.isGranted(this, permission.READ_MEDIA_IMAGES)) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                if (all) {
                    PictureSelector.create(this@CostSchemeActivity)
                        .openGallery(
                            SelectMimeType.ofImage()
                        )
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(maxPhoto - mList.size + 1)
                        .isDisplayCamera(false)
                        .forResult(MediaResultListener(this@CostSchemeActivity))
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = View.GONE
                // The settings hint appears only on permanent denial and uses the first denied
                // permission.
                if (never) {
                    SportUtils.showPermissionTips(
                        this@CostSchemeActivity,
                        TipsCallback(),
                        permissions[0]
                    )
                }
            }
        }, permission.READ_MEDIA_IMAGES)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        sportType = intent.getStringExtra("one")
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 2)
        binding.rvPhoto.isNestedScrollingEnabled = true
        mAdapter.setType(1)
        binding.rvPhoto.adapter = mAdapter
        binding.rvPhoto.itemAnimator = null
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (view.id == R.id.img_delete) {
                // A full list has no placeholder, so after the removal one is appended at the end
                // when the new last item (index 998) has a path, which makes the picker reachable
                // again.
                if (mList.size == maxPhoto) {
                    mList.removeAt(position)
                    if (valid(mList[maxPhoto - 2].path)) {
                        mList.add(maxPhoto - 1, PhotoItem(""))
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    mList.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                }
            }
        }
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val item = mList[position]
            // Only items without a valid local path, such as the placeholder, open the picker.
            if (!valid(item.path)) {
                setPicPermission()
            }
        }
        // Seeds the grid with the placeholder so it is not empty before server data arrives.
        mList.add(PhotoItem(""))
        mAdapter.notifyDataSetChanged()
        //费用列表
        binding.rvCost.layoutManager = LinearLayoutManager(this)
        binding.rvCost.isNestedScrollingEnabled = true
        binding.rvCost.adapter = costAdapter
        binding.rvCost.itemAnimator = null
        costAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (view.id == R.id.tvDelete) {
                costList.removeAt(position)
                costAdapter.notifyDataSetChanged()
                // courseCount follows the entry count so that showAdd can bring the add button
                // back after a delete.
                courseCount--
                showAdd()
            }
        }

        setOnClickListener(binding.tvOk, binding.clAdd)
    }
    private var courseCount = 0
    @SuppressLint("NotifyDataSetChanged") override fun onClick(v: View) {
        if (v == binding.clAdd) {
            costList.add(CostAddBean())
            costAdapter.notifyDataSetChanged()
            courseCount++
            showAdd()
        } else if (v == binding.tvOk) { //提交费用方案
            // Submission requires at least one cost entry.
            if (costList.size < 1) {
                toast("请添加费用方案")
                return
            }
            val imgList: MutableList<String> = java.util.ArrayList()
            for (i in mList) {
                // Each item contributes its url when it has one; a picked photo gets a url only
                // after UploadCallback.onCompletion has run for it.
                if (valid(i.url) || valid(i.path)) {
                    i.url?.let { imgList.add(it) }
                }
            }
            // Status is "1" only in mode 1 when the first cost entry has auditStatus 2; otherwise
            // it is "0".
            val status=if(type==1&&costList[0].auditStatus==2)"1" else "0"
            val costSchemeBean = CostSchemeBean(sportType, imgList, costList, status)
            SportNetApi.submitCourseApply(costSchemeBean, object : ResultCallback<Any> {
                override fun onSuccess(o: Any?) {
                    // The completion screen receives the same cost list, and then this screen
                    // closes.
                    CostSchemeCompleteActivity.skipTo(this@CostSchemeActivity,costList)
                    finish()
                }

                override fun onFailure(code: Int, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }


    /**
     * Copies the content into cacheDir under its display name, with a unique prefix, and returns
     * that path, or null when the query has no row.
     */
    fun getRealPathFromUri(uri: Uri): String? {
        val contentResolver = contentResolver
        var realPath: String? = null
        contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // File.name keeps only the last path segment of the display name.
                    val fileName = File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).name
                    // The random UUID prefix keeps two picks with the same display name from
                    // writing to the same file.
                    val tempFile = File(cacheDir, UUID.randomUUID().toString() + "_" + fileName)
                    // The copy runs only when the temp file resolves directly inside cacheDir;
                    // otherwise realPath stays null.
                    if (tempFile.canonicalFile.parentFile == cacheDir.canonicalFile) {
                        contentResolver.openInputStream(uri)?.use { inputStream ->
                            FileOutputStream(tempFile).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        realPath = tempFile.absolutePath
                    }
                }
            }
        }
        return realPath
    }

    private fun getListData() {
        SportNetApi.courseInfo(sportType, object : ResultCallback<CostSchemeBean> {
            @SuppressLint("NotifyDataSetChanged") override fun onSuccess(t: CostSchemeBean?) {
                // A null body leaves both lists as they are.
                if (t == null) return
                val data = t
                val imgList = data.certImageList
                val activeList = data.coachCourseList
                if (valid(imgList)) {
                    // Server images get a display url and po 100, so MediaResultListener never
                    // uploads them again, and the placeholder is appended after them.
                    val photoList = imgList?.map { PhotoItem(url = AppUtils.picUrl(it), po = 100) }
                    mList.clear()
                    photoList?.let { mList.addAll(it) }
                    mList.add(PhotoItem(""))
                    mAdapter.notifyDataSetChanged()
                }
                // courseCount counts every server course, even in mode 1, where only one of them
                // is shown.
                courseCount = activeList?.size ?: 0
                if (type == 1 && valid(activeList)) {
                    costList.clear()
                    val id=intent.getStringExtra("course_id")
                    // If no course matches the course_id extra, the cost list stays empty.
                    activeList?.find { it.id==id }?.let { costList.add(it) }
                    costAdapter.notifyDataSetChanged()
                }
                showAdd()
            }

            // Failures are ignored, which leaves the grid with its placeholder and the cost list
            // unchanged.
            override fun onFailure(code: Int, msg: String?) {
            }
        })

    }

    private fun showAdd() {
        // && binds before ||, so mode 0 with 3 courses hides the button, mode 0 with 2 courses
        // shows it, and mode 1 always hides it.
        binding.clAdd.visibility = if (type == 0 && courseCount >= 3 || type == 1) View.GONE else View.VISIBLE
    }
}
