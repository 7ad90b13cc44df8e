/*
 * Composes or edits a post that carries either up to nine pictures or one video, along with text,
 * a sport and a place. Picked media are copied into the cache directory and then handed to
 * QiniuUploader, whose callbacks write the returned key, progress and URL back into mList entries,
 * or into videoUrl and thumbImg. When an id arrives in the intent, the view model's feedDetail
 * flow delivers an existing post into data, and initData refills the form from it. The send button
 * validates the form, serializes the uploaded items to JSON, and either creates a new post or
 * updates the loaded one, depending on whether data is set.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ReleaseContentBinding
import com.zensavik.sport.main.home.adapter.PhotoAdapter2
import com.zensavik.sport.main.person.photoediting.EditImageActivity
import com.zensavik.sport.main.utils.GlideEngines
import com.zensavik.sport.main.utils.PhotoItemTouchCallback
import com.zensavik.sport.main.utils.QiniuUploader
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.viewmodel.person.FeedDetailViewModel
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.model.DynamicData
import com.sellario.library.model.HomeMenuBean
import com.sellario.library.model.PhotoItem
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.ResultListener
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.InputValidator
import com.sellario.library.utils.MapUtils
import com.sellario.library.view.bitmap.BitmapLoader
import callbacks.ClickListenerHost
import callbacks.PermissionCallback
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class ReleaseContentActivity : BaseActivity(), ClickListenerHost {

    private val binding: ReleaseContentBinding by lazy {
        ReleaseContentBinding.inflate(layoutInflater)
    }
    private val viewModel: FeedDetailViewModel by lazy {
        ViewModelProvider(this)[FeedDetailViewModel::class.java]
    }

    /**
     * Post being edited, set from the feedDetail flow; while it stays null, the send button
     * creates a new post instead of updating one.
     */
    private var data: DynamicData? = null
    private var releaseType = -1 // -1 为未选，0 为图片，1 为视频
    /**
     * Picture limit; mList holds at most this many entries, counting the empty add slot.
     */
    private val maxPhoto = 9
    /**
     * Backs the picture grid. Unless the grid is full, the last entry is an empty PhotoItem that
     * acts as the add button, so nine entries may mean eight pictures plus that slot, or nine
     * pictures.
     */
    private val mList: MutableList<PhotoItem> = mutableListOf()
    private val mAdapter: PhotoAdapter2 by lazy {
        PhotoAdapter2(this, R.layout.layout_item_photo_selected, mList)
    }
    /**
     * Grid position opened in the editor; onActivityResult writes the returned image into this
     * entry.
     */
    private var editPosition: Int = 0
    /**
     * Rebuilt on each send from the items whose upload has finished.
     */
    private val uploadList = ArrayList<PhotoItem>()
    /**
     * Video cover, filled either by the upload in setFirst or from the loaded post, and sent as
     * the only media item for video posts.
     */
    private val thumbImg: PhotoItem = PhotoItem("")
    /**
     * Uploaded video URL; set to an empty string when the video is removed or its upload fails,
     * which makes the send check reject the post.
     */
    private var videoUrl: String? = null
    /**
     * Empty when the activity was started without an id, in which case no post is loaded.
     */
    private val id: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Sport chosen in the sport dialog; the place dialog refuses to open while it is empty.
     */
    private var selectedSport: String? = ""

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun setConView(): ReleaseContentBinding {
        return binding
    }

    /**
     * Copies the content behind a picker URI into a new file in cacheDir and returns that file's
     * absolute path, so uploads can work from a plain file path. Returns null when the query
     * yields no row, and also when the file would resolve outside cacheDir.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val contentResolver = contentResolver
        val returnCursor = contentResolver.query(uri, null, null, null, null)
        return returnCursor?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Keeping only the last name segment drops any directory parts in the display
                // name. A unique prefix gives two picks with the same name separate cache files.
                val name = File(cursor.getString(nameIndex)).name
                val file = File(cacheDir, UUID.randomUUID().toString() + "_" + name)
                // The canonical parent check rejects a name that still resolves into another
                // directory; the early return leaves the whole function, and use still closes the
                // cursor.
                if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                    return null
                }
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return file.absolutePath
            }
            null
        }
    }

    /**
     * Grabs a frame of the video at url, uploads it as a bitmap under a random name and, when the
     * upload completes, stores its size and URL in thumbImg and shows it in binding.img. Any
     * exception from the retriever is swallowed, so a video without a readable frame simply gets
     * no cover.
     */
    private fun setFirst(url: String) {
        try {
            val media = MediaMetadataRetriever()
            media.setDataSource(url)
            // frameAtTime can return null, in which case nothing is uploaded.
            media.frameAtTime?.let { frame ->
                AppUtils.logDebug("PHOTO_VIDEO_TAG", "获取视频第一帧成功  width = ${frame.width}  height = ${frame.height}")
                val sport = QiniuUploader.getRandomName()
                QiniuUploader.getToken(sport, object : QiniuUploader.UploadListener {
                    override fun onFailure(path: String) {
                    }

                    override fun onCompletion(path: String, url: String) {
                        thumbImg.width = frame.width
                        thumbImg.height = frame.height
                        thumbImg.url = url
                        BitmapLoader.loadCornersIms(this@ReleaseContentActivity, url, binding.img, R.color.color_F4F5FA)
                    }

                    override fun onPercent(path: String, percent: Int) {
                    }

                    // The key reported here is kept on thumbImg alongside the URL set in
                    // onCompletion.
                    override fun onName(path: String) {
                        thumbImg.key = path
                    }

                }, frame, 2, 2)
            }
            media.release()
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the permission hint only while READ_MEDIA_IMAGES is not yet granted, then requests it.
     * Once every requested permission is granted, opens the image picker, adds the picks to the
     * grid and starts an upload for each new picture.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setPicPermission() {
        val gone = XXPermissions.isGranted(this@ReleaseContentActivity, "android.permission.READ_MEDIA_IMAGES")
        binding.clHint.visibility = if (gone) GONE else VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    binding.clHint.visibility = GONE
                    // The limit adds one back for the empty add slot, which is dropped before the
                    // picks are appended. With three pictures plus the slot (size 4), up to 9 - 4
                    // + 1 = 6 can be chosen, which fills the grid to nine and leaves no slot.
                    PictureSelector.create(this@ReleaseContentActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(maxPhoto - mList.size + 1)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                                // Removes the first entry without a valid path, which is the add
                                // slot. The break stops the loop right after the removal, because
                                // iterating on after changing the list would throw
                                // ConcurrentModificationException.
                                for (p in mList) {
                                    if (!InputValidator.valid(p.path)) {
                                        mList.remove(p)
                                        break
                                    }
                                }

                                result.forEachIndexed { position, localMedia ->
                                    val uri = Uri.parse(localMedia?.path)
                                    val path = getRealPathFromUri(uri)
                                    mList.add(PhotoItem(path))
                                    AppUtils.logDebug("PHOTO_VIDEO_TAG", "position = $position   图片地址 = $path")
                                }

                                // Puts the add slot back only while there is room.
                                if (mList.size < maxPhoto) {
                                    mList.add(PhotoItem(""))
                                }

                                mAdapter.notifyDataSetChanged()

                                // po holds upload progress, so entries loaded from an existing
                                // post (set to 100 in initData) and entries that have already
                                // reported progress are skipped, and only fresh picks are
                                // uploaded.
                                for (index in mList.indices) {
                                    if (mList[index].po < 1 && InputValidator.valid(mList[index].path)) {
                                        mList[index].path?.let { itemPath ->
                                            val item = mList[index]
                                            QiniuUploader.getToken(itemPath, object : QiniuUploader.UploadListener {
                                                override fun onFailure(path: String) {
                                                }

                                                // Callbacks find their entry by the key reported
                                                // through onName rather than by position, so they
                                                // still hit the right item after the grid is
                                                // reordered or shortened while uploads run.
                                                override fun onCompletion(path: String, url: String) {
                                                    val size = mList.size
                                                    for (m in 0..<size) {
                                                        if (mList[m].key == path) {
                                                            mList[m].url = url
                                                            break
                                                        }
                                                    }
                                                }

                                                override fun onPercent(path: String, percent: Int) {
                                                    val size = mList.size
                                                    for (m in 0..<size) {
                                                        if (mList[m].key == path) {
                                                            mList[m].po = percent
                                                            mAdapter.notifyItemChanged(m)
                                                            break
                                                        }
                                                    }
                                                }

                                                // Stores the upload key on the item captured for
                                                // this upload; onCompletion and onPercent later
                                                // search for this key.
                                                override fun onName(path: String) {
                                                    item.key = path
                                                }

                                            })
                                        }
                                    }
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }
            }

            // When the user has blocked the permission permanently, a tips dialog is shown for the
            // first denied permission.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = GONE
                if (never) SportUtils.showPermissionTips(this@ReleaseContentActivity, object : StringSuccessListener {
                    override fun onSuccess(data: String) {
                    }

                }, permissions[0])
            }

        }, "android.permission.READ_MEDIA_IMAGES")
    }

    /**
     * Follows the same flow as setPicPermission, but for a single video. The grid is swapped for
     * the video panel, a cover is extracted through setFirst, and the file itself is uploaded
     * while imgProgressBar shows progress. Unlike the picture flow, the hint is hidden on any
     * grant callback, even a partial one.
     */
    private fun setVideoPermission() {
        val gone = XXPermissions.isGranted(this@ReleaseContentActivity, "android.permission.READ_MEDIA_VIDEO")
        binding.clHint.visibility = if (gone) GONE else VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                binding.clHint.visibility = GONE
                if (all) {
                    PictureSelector.create(this@ReleaseContentActivity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // Only the first pick is used, matching the selection limit of
                                // one.
                                val localMedia = result[0]
                                val uri = Uri.parse(localMedia?.path)
                                val path = getRealPathFromUri(uri)
                                binding.rvPhoto.visibility = GONE
                                binding.clVideo.visibility = VISIBLE
                                path?.let { setFirst(it) }
                                path?.let {
                                    QiniuUploader.getToken(path, object : QiniuUploader.UploadListener {
                                        // A failed upload returns the screen to the picture grid
                                        // and clears videoUrl, so the send check fails until
                                        // another video is uploaded.
                                        override fun onFailure(path: String) {
                                            binding.imgProgressBar.visibility = GONE
                                            toast("上传失败")
                                            binding.rvPhoto.visibility = VISIBLE
                                            binding.clVideo.visibility = GONE
                                            videoUrl = ""
                                        }

                                        // Send checks videoUrl, so a video post can only go out
                                        // after this point.
                                        override fun onCompletion(path: String, url: String) {
                                            binding.imgProgressBar.visibility = GONE
                                            videoUrl = url
                                        }

                                        override fun onPercent(path: String, percent: Int) {
                                            binding.imgProgressBar.progress = percent
                                        }

                                        // The progress bar appears once the upload has a name and
                                        // is hidden again on completion or failure.
                                        override fun onName(path: String) {
                                            binding.imgProgressBar.visibility = VISIBLE
                                        }

                                    }, null, 1, 2)
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = GONE
                if (never) SportUtils.showPermissionTips(this@ReleaseContentActivity, object : StringSuccessListener {
                    override fun onSuccess(data: String) {
                    }

                }, permissions[0])
            }

        }, "android.permission.READ_MEDIA_VIDEO")
    }

    /**
     * Fills the form from data once a post has been loaded and does nothing while data is null. It
     * runs again each time feedDetail emits.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        data?.let {
            releaseType = it.type
            binding.editTitle.setText(it.title)
            binding.editContent.setText(it.content)
            binding.tvSport.describe = it.cirType
            binding.tvPlace.describe = it.cirAddress
            // Any type other than 0 is treated as a video post.
            if (releaseType == 0) {
                val json = it.cirImageJson
                if (InputValidator.valid(json) && InputValidator.isJsonArray(json!!)) {
                    val list = Gson().fromJson<List<PhotoItem>>(json, object : TypeToken<List<PhotoItem>>() {}.type)
                    if (list.isNotEmpty()) {
                        // Clearing first also drops the add slot that initView inserted.
                        mList.clear()
                        mList.addAll(list)
                        // Copying url into path makes loaded pictures count as filled slots, and
                        // setting po to 100 below keeps the upload loop in setPicPermission from
                        // sending them again.
                        for (p in mList) {
                            p.path = p.url
                        }
                        for (p in mList) {
                            p.po = 100
                        }

                        if (mList.size < maxPhoto) {
                            mList.add(PhotoItem(""))
                        }

                        mAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                binding.rvPhoto.visibility = GONE
                binding.clVideo.visibility = VISIBLE
                val json = it.videoPlaceholder
                if (InputValidator.valid(json) && InputValidator.isJsonArray(json!!)) {
                    val list = Gson().fromJson<List<PhotoItem>>(json, object : TypeToken<List<PhotoItem>>() {}.type)
                    // Only the first placeholder entry is read, and only when the post also has a
                    // video URL; otherwise the video panel stays empty and videoUrl stays unset.
                    if (list.isNotEmpty() && InputValidator.valid(it.videoUrl)) {
                        val p = list[0]
                        videoUrl = it.videoUrl
                        thumbImg.width = p.width
                        thumbImg.height = p.height
                        thumbImg.url = p.url
                        val str = AppUtils.picUrl(thumbImg.url)
                        BitmapLoader.loadCornersIms(this, str, binding.img, R.color.color_F4F5FA)
                    }
                }
            }
        }
    }

    /**
     * Sets up the three-column picture grid with its touch helper, the item handlers, the initial
     * add slot and the click listeners. It then starts collecting feedDetail and requests the post
     * when an id was passed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val manager = GridLayoutManager(this, 3)
        binding.rvPhoto.layoutManager = manager
        binding.rvPhoto.isNestedScrollingEnabled = true
        binding.rvPhoto.adapter = mAdapter
        binding.rvPhoto.itemAnimator = null
        val helper = ItemTouchHelper(PhotoItemTouchCallback(mList, mAdapter))
        helper.attachToRecyclerView(binding.rvPhoto)
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val id = view.id
            if (id == R.id.img_delete) {
                // After removing an entry from a full list, index maxPhoto - 2 is the last entry;
                // if that entry is a picture, the list had no add slot, so one is appended.
                // Example: with nine pictures, deleting one leaves a picture at index 7, so the
                // slot goes to index 8. With eight pictures plus the slot, deleting one puts the
                // slot at index 7, so nothing is added.
                if (mList.size == maxPhoto) {
                    mList.removeAt(position)
                    if (InputValidator.valid(mList[maxPhoto - 2].path)) {
                        mList.add(maxPhoto - 1, PhotoItem(""))
                    }
                    mAdapter.notifyDataSetChanged()
                } else {
                    // Below the limit the add slot already exists, so a single removal notice is
                    // enough.
                    mList.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                }
            }
        }
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = mList[position]
            // An entry without a valid path is the add slot. If other entries exist, the post is
            // already a picture post and the picker opens directly. With the slot alone, the user
            // first chooses pictures ("1") or video ("2"), which sets releaseType.
            if (!InputValidator.valid(item.path)) {
                if (mList.size > 1) {
                    setPicPermission()
                } else {
                    hideKeyboard(currentFocus)
                    DialogManager.takePhoneDialog(this, object : StringSuccessListener {
                        override fun onSuccess(data: String) {
                            if (data == "1") {
                                releaseType = 0
                                setPicPermission()
                            } else if (data == "2") {
                                releaseType = 1
                                setVideoPermission()
                            }
                        }

                    }, true, "图片", "视频")
                }
            } else {
                // Tapping a picture opens the editor on its URL; the result comes back through
                // onActivityResult.
                editPosition = position
                EditImageActivity.skipTo(this, AppUtils.picUrl(item.url))
            }
        }

        // The grid starts with just the add slot.
        mList.add(PhotoItem(""))
        mAdapter.notifyDataSetChanged()


        setOnClickListener(binding.tvSend, binding.imgDelete, binding.tvSport, binding.tvPlace)

        // Each emission replaces data and reruns initData, so the form follows the latest loaded
        // post.
        lifecycleScope.launch {
            viewModel.feedDetail.collectLatest {
                data = it
                initData(null)
            }
        }
        // A blank id means a new post, so nothing is requested.
        if (id.isNotBlank()) {
            viewModel.detail(id)
        }
    }

    /**
     * For request code 101, the edited_image extra replaces the URL of the entry at editPosition;
     * its path and key are left unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val newPath = data?.getStringExtra("edited_image")
            if (newPath != null) {
                mList[editPosition].url = newPath
                mAdapter.notifyItemChanged(editPosition)
            }
        }
    }

    /**
     * Handles the video delete button, the sport and place pickers, and the send button.
     */
    override fun onClick(v: View) {
        // Removing the video returns to the picture grid and clears videoUrl; releaseType keeps
        // its value.
        if (v === binding.imgDelete) {
            binding.rvPhoto.visibility = VISIBLE
            binding.clVideo.visibility = GONE
            videoUrl = ""
        } else if (v == binding.tvSport) {
            DialogManager.sportNewDialog(this, selectedSport, object :ResultListener<HomeMenuBean>{
                override fun result(bean: HomeMenuBean?) {
                    selectedSport = bean?.name
                    binding.tvSport.describe = selectedSport
                }

            })
        } else if (v == binding.tvPlace) {
            if (!InputValidator.valid(selectedSport)){
                toast("请先选择运动项目!")
                return
            }
            // The place dialog receives the coordinates stored in MapUtils and the chosen sport.
            val dialog = HomePlaceDialog(this, MapUtils.latitude, MapUtils.longitude, 0, selectedSport.orEmpty())
            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = false
            popupInfo.enableDrag = false
            popupInfo.animationDuration = -5
            dialog.popupInfo = popupInfo
            dialog.show()
            // Only the course name is kept, in tvPlace.describe, which is the value send reads.
            dialog.setOnClick { place: PlaceData? ->
                if (place != null) {
                    binding.tvPlace.describe = place.courseName
                }
            }
        } else if (v === binding.tvSend) {
            // Checks run in this order: text, media type, sport, place. The first failure shows a
            // toast and stops the send.
            val content = binding.editContent.text.toString().trim()
            if (!InputValidator.valid(content)) {
                toast("请输入文本内容")
                return
            }
            if (releaseType == -1) {
                toast("请上传图片或者视频")
                return
            }
            val sportD = binding.tvSport.describe
            val place = binding.tvPlace.describe
            val title = binding.editTitle.text.toString().trim()

            if (!InputValidator.valid(sportD)){
                toast("请选择运动项目")
                return
            }
            if (!InputValidator.valid(place) ){
                toast("请选择运动地点")
                return
            }

            uploadList.clear()

            val gson = Gson()

            if (releaseType == 0) {
                // A size below 2 means the list holds at most the add slot.
                if (mList.size < 2) {
                    toast("请上传图片")
                    return
                }
                // Only entries whose upload has returned a URL are sent, so the add slot and
                // pictures still uploading are left out.
                for (p in mList) {
                    if (InputValidator.valid(p.url)) uploadList.add(p)
                }

            } else {
                if (!InputValidator.valid(videoUrl)) {
                    toast("未上传视频内容")
                    return
                }

                // For video posts, the media list holds just the cover, and only if its upload has
                // finished.
                if (InputValidator.valid(thumbImg.url)) uploadList.add(thumbImg)
            }
            showDialog()
            val media = gson.toJson(uploadList)
            AppUtils.logDebug("PHOTO_VIDEO_TAG", "发布动态需要上传图片或者视频内容   $media")
            // A null data means a new post; otherwise the loaded post is updated under its id.
            data.let {
                if (it == null) {
                    // The same JSON goes into the picture argument for type 0 and into the other
                    // media argument for video posts.
                    SportNetApi.releaseTeacherDynamic(content, videoUrl, if (releaseType == 0) media else "", if (releaseType == 0) "" else media, releaseType, sportD, place, title, object : ResultCallback<Any?> {
                        override fun onFailure(code: Int, msg: String?) {
                            dismissDialog()
                            msg?.let { toast(it) }
                        }

                        override fun onSuccess(data: Any?) {
                            dismissDialog()
                            this@ReleaseContentActivity.finish()
                        }

                    })
                } else {
                    // The update passes the JSON in a single argument whatever the type.
                    SportNetApi.updateFeed(it.id, content, videoUrl, media, releaseType, sportD, place, title, object : ResultCallback<Any?> {
                        override fun onFailure(code: Int, msg: String?) {
                            dismissDialog()
                            msg?.let { toast(it) }
                        }

                        override fun onSuccess(data: Any?) {
                            dismissDialog()
                            this@ReleaseContentActivity.finish()
                        }
                    })
                }
            }

        }
    }

    companion object {
        /**
         * Only the id of data is passed, and the activity reloads the post through the view model.
         * Without data the extra is null, and the screen opens as a new post.
         */
        fun skipTo(activity: Activity, data: DynamicData? = null) {
            val intent = Intent(activity, ReleaseContentActivity::class.java)
            intent.putExtra("id", data?.id)
            activity.startActivity(intent)
        }
    }

}
