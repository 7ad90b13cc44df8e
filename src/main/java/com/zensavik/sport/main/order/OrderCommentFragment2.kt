/*
 * Builds a review form for an order. It shows the avatar and nickname passed in, a star rating
 * that sets a text label, two text fields and a grid of up to six photos. The grid is backed by
 * one shared list in which an item with an empty path acts as the add tile. Tapping that tile asks
 * for the image-read permission, opens the gallery, copies each picked image into the cache
 * directory and starts an upload for it. Upload callbacks write a key, a progress value and a
 * final url back onto the same list items, which the public getters expose to the host when it
 * submits.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentCommentSiteBinding
import com.zensavik.sport.main.home.adapter.PhotoAdapter2
import com.zensavik.sport.main.utils.createGlideEngine
import com.zensavik.sport.main.utils.PhotoItemTouchCallback
import com.zensavik.sport.main.utils.QiniuUploader
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.view.CustomRatingBar
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.PhotoItem
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader
import callbacks.PermissionCallback
import java.io.File
import java.util.UUID

class OrderCommentFragment2 : BaseFragment() {
    companion object{
        /**
         * Upper bound on grid items, counting the add tile while it is shown; six real photos
         * leave no add tile.
         */
        private const val MAX_PICTURE = 6
        /**
         * The nickname is stored under "content" and the avatar under "url"; the lazy fields below
         * read them back and fall back to empty strings when the arguments are missing.
         */
        fun newInstance(name: String, avatar:String): OrderCommentFragment2 {
            val fragment = OrderCommentFragment2().apply {
                arguments = Bundle().apply {
                    putString("content", name)
                    putString("url", avatar)
                }
            }
            return fragment
        }
    }
    private val nickname by lazy{arguments?.getString("content") ?: ""}
    private val avatar by lazy{arguments?.getString("url") ?: ""}
    /**
     * The binding is inflated once, and setConView returns this same object each time it is
     * called.
     */
    private val binding: FragmentCommentSiteBinding by lazy{FragmentCommentSiteBinding.inflate(layoutInflater)}
    /**
     * Starts with one placeholder item so the grid shows an add tile before any photo is picked;
     * the adapter, the drag helper and the picker result all work on this same list.
     */
    private val pictureList: MutableList<PhotoItem> = mutableListOf(PhotoItem(""))
    private val adapter by lazy{PhotoAdapter2(requireContext(), R.layout.layout_item_comment_picture,pictureList)}
    /**
     * Copies the picked content into a cache file and returns that file's absolute path, because
     * the picker may hand back a content Uri instead of a file path; returns null when the query
     * yields no row.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val contentResolver = requireActivity().contentResolver
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor.use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                // The copy is named after the provider's display name with a unique prefix, so two
                // picks with the same name get separate cache files.
                val fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                // only the last path segment, so the copy stays inside the cache directory
                val outputFile = File(requireActivity().cacheDir, UUID.randomUUID().toString() + "_" + File(fileName).name)
                // Both use blocks close their streams even when copying throws.
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    outputFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return outputFile.getAbsolutePath()
            }
        }
        return null
    }
    private fun initAdapter(){
        binding.rvPicture.setNestedScrollingEnabled(true)
        binding.rvPicture.adapter =adapter
        val helper = ItemTouchHelper(PhotoItemTouchCallback(pictureList, adapter))
        helper.attachToRecyclerView(binding.rvPicture)
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id==com.zensavik.sport.R.id.img_delete){
                // A size of MAX_PICTURE means six real photos and no add tile, so after one is
                // removed the add tile is appended again and the whole grid is refreshed, e.g. 6
                // photos become 5 photos plus the add tile.
                if(pictureList.size==MAX_PICTURE){
                    pictureList.removeAt(position)
                    if (pictureList.all { it.path?.isNotEmpty() == true } && pictureList.size < MAX_PICTURE) {
                        pictureList.add(PhotoItem(""))
                    }
                    adapter.notifyDataSetChanged()
                }else{
                    // Otherwise an add tile is already present, so only the removed row needs to
                    // be animated.
                    pictureList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
        // Only the add tile, an item whose path fails validation, opens the picker; tapping a real
        // photo does nothing here.
        adapter.setOnItemClickListener { adapter, view, position ->
            if(!ValidationUtils.valid(pictureList[position].path)){
                setPicPermission()
            }
        }
    }
    private fun setPicPermission(){
        requestPermission(object:PermissionCallback{
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                if(doNotAskAgain){
                    // The tips dialog appears only when the user chose not to be asked again; an
                    // ordinary denial is ignored.
                    SportUtils.showPermissionTips(requireActivity(),PermissionTipsCallback(),permissions[0])
                }
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if(allGranted){
                    // The limit adds one back because the add tile takes a slot but is removed
                    // when results arrive, e.g. two photos plus the add tile (size 3) allow 6 - 3
                    // + 1 = 4 more.
                    PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(createGlideEngine()).setMaxSelectNum(MAX_PICTURE-pictureList.size+1)
                        .isDisplayCamera(false).forResult(PictureResultListener())
                }
            }

        },android.Manifest.permission.READ_MEDIA_IMAGES)
    }
    class PermissionTipsCallback: StringSuccessListener {
        override fun onSuccess(address: String) {
        }
    }
    inner class PictureResultListener : OnResultCallbackListener<LocalMedia> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Drops the first add tile before appending so that it ends up after the new photos;
            // the break leaves any later invalid item in place.
            val it=pictureList.iterator()
            while (it.hasNext()) {
                val item=it.next()
                if(!ValidationUtils.valid(item.path)){
                    it.remove()
                    break
                }
            }
            result.indices.forEach { position ->
                val media = result[position]
                media?.path?.let {
                    // media.path 可能是content Uri格式，此处查询mediaStore数据库等方法可以获取在磁盘里面的真实地址
                    val uri = Uri.parse(it)
                    uri?.let{
                        val path=getRealPathFromUri(uri)
                        pictureList.add(PhotoItem(path))
                        AppUtils.logDebug("PHOTO_VIDEO_TAG","position = $position   图片地址 = $path")
                    }
                }
            }
            // The add tile comes back only while fewer than MAX_PICTURE items are present, e.g. 2
            // photos plus 4 picked make 6, so no tile is added.
            if(pictureList.size<MAX_PICTURE){
                pictureList.add(PhotoItem(""))
            }
            adapter.notifyDataSetChanged()
            // Uploads start for every valid item whose progress is below 1, so photos that have
            // already reported progress from an earlier pick are not uploaded again.
            pictureList.indices.forEach { index->
                if(pictureList[index].po<1 && ValidationUtils.valid(pictureList[index].path)){
                    pictureList[index].path?.let {
                        QiniuUploader.getToken(it, UploadProgressListener(index))
                    }
                }
            }
        }

        /**
         * The index is used only at construction to remember the item that onName attaches the
         * upload key to; later callbacks find the item by key instead.
         */
        inner class UploadProgressListener constructor(private val index:Int): QiniuUploader.UploadListener {
            private val item = pictureList[index]
            override fun onName(path: String) {
                //七牛图片地址
                item.key = path
            }
            /**
             * The item is looked up by the key set in onName, so the url lands on the right photo
             * even after the list was reordered or shortened; the first match wins.
             */
            override fun onCompletion(path: String, url: String) {
                //七牛返回地址
                for (resultIndex in pictureList.indices) {
                    if(pictureList[resultIndex].key== path){
                        pictureList[resultIndex].url = url
                        break
                    }
                }
            }
            /**
             * Stores the progress value that the po < 1 check in onResult reads, and redraws only
             * that row.
             */
            override fun onPercent(path: String, percentDouble: Int) {
                for (resultIndex in pictureList.indices) {
                    if(pictureList[resultIndex].key== path){
                        pictureList[resultIndex].po = percentDouble
                        adapter.notifyItemChanged(resultIndex)
                        break
                    }
                }
            }
            override fun onFailure(path: String) {
            }
        }
        override fun onCancel() {
        }
    }
    override fun createView(parentView: View, bundle: Bundle?) {
        // An empty avatar shows the default placeholder image; otherwise the value is turned into
        // a full address by AppUtils.picUrl before loading.
        if(avatar.isEmpty()){
            binding.ivAvatar.setImageResource(R.mipmap.icon_default_place_list)
        }else{
            BitmapLoader.loadCornersIms(requireActivity(),AppUtils.picUrl(avatar),binding.ivAvatar,R.color.color_F4F5FA)
        }
        binding.tvNickname.text=nickname
        // 初始化相册适配器
        initAdapter()
        // 设置和监听星星数量变换
        binding.ratingBar.setOnRatingChangeListener(object :CustomRatingBar.OnRatingChangeListener{
            override fun onRatingChange(rating: Float) {
                // The ranges are closed and tested in order, so a boundary value takes the lower
                // label: 1.0 gives 不推荐 and 2.5 gives 还不错, while 0 and anything outside 0..5 give
                // an empty label.
                binding.tvRatingContent.text=if (rating == 0f){
                    ""
                }else if (rating in 0f..1f){
                    "不推荐"
                }else if (rating in 1f..2f){
                    "一般"
                }else if (rating in 2f..3f){
                    "还不错"
                }else if (rating in 3f..4f){
                    "很满意"
                }else if (rating in 4f..5f){
                    "强烈推荐"
                }else{
                    ""
                }
            }
        })
    }
    override fun setConView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        return binding
    }
    override fun initData(bundle: Bundle?) {
    }
    /**
     * These getters read the widgets' current values on demand and cache nothing, so the host
     * should call them after the user has finished editing.
     */
    fun getRating(): Float {
        return binding.ratingBar.rating
    }
    fun getComment(): String {
        return binding.etComment.text.toString()
    }
    fun getFeedback(): String {
        return binding.etFeedback.text.toString()
    }
    /**
     * Returns a new list whose items are the same objects the upload callbacks keep updating; it
     * includes the add tile when shown and any photo whose url has not arrived yet.
     */
    fun getCommentImages(): List<PhotoItem> {
        return pictureList.toList()
    }
}
