/*
 * Gathers app-wide helpers that read and write user state, convert values for display and open
 * shared UI. The signed-in user's base data, token and current sport type are kept in
 * SharedPreferences through SPUtils, each under a fixed key, and the getters read them back under
 * the same key. Several helpers read that stored state: isSelf, isTeacherUser, isTCoach and isMan
 * read the user data, while getPlaceMarkType and chooseTime read the sport type. Resource lookups
 * use MyContentProvider.applicationContext, so no Activity is needed, but that context must be
 * ready before any of them or AppConfig is first used.
 */
package com.sellario.library.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellario.library.ConfigResourceIds
import com.sellario.library.DrawableRes
import com.sellario.library.base.MyContentProvider
import com.sellario.library.dialog.TimeChooseGolfDialog
import com.sellario.library.model.PlaceData
import com.sellario.library.model.UserBaseData
import com.sellario.library.utils.ValidationUtils.valid
import com.sellario.library.view.AlignedDrawableSpan
import com.sellario.library.view.addSpan

object AppUtils {
    const val common_tag = "COMMON_TAG"

    /**
     * 网络请求
     */
    const val net_tag = "NET_TAG"

    /**
     * 定位  地图
     */
    const val map_location_tag = "MAP_LOCATION_TAG"

    /**
     * 权限
     */
    const val permission_tag = "permission_tag"

    /**
     * 七牛
     */
    const val qi_niu_tag = "QI_NIU_TAG"

    /**
     * 友盟
     */
    const val um_share_tag = "um_share_tag"

    /**
     * 拍照拍照
     */
    const val photo_video_tag = "PHOTO_VIDEO_TAG"

    /**
     * 拍照拍照
     */
    const val photo_video_move_tag = "PHOTO_VIDEO_MOVE_TAG"

    /**
     * 扫一扫
     */
    const val scan_code_tag = "scan_code_tag"

    /**
     * 一键登录
     */
    const val one_key_tag = "ONE_KEY_TAG"

    /**
     * h5
     */
    const val web_view_tag = "web_view_tag"




    const val current_page = "CURRENT_PAGE"
    const val current_life = "CURRENT_LIFE"

    /**
     * app名字
     */
    fun getAppName(): String = getStringValue(ConfigResourceIds.golf_appName_name)

    /**
     * app包名
     */
    fun getPackName(): String = MyContentProvider.applicationContext.packageName

    /**
     * 保存用户的基础数据
     */
    fun saveUserBase(userBaseData: UserBaseData?) {
        // Written under "user_base_data"; getUserBase reads the same key, so the two must stay in
        // step if the key ever changes.
        SPUtils.saveObject("user_base_data", userBaseData)
    }

    /**
     * 获取SharedPreferences存储的userBaseData对象
     */
    fun getUserBase(): UserBaseData? {
        // The nullable cast lets a missing object come back as null, but a stored object of any
        // other type would throw ClassCastException here.
        return SPUtils.getObject("user_base_data", UserBaseData::class.java) as UserBaseData?
    }

    /**
     * 判断是否是自己
     */
    fun isSelf(teacherId: String?): Boolean {
        // The valid guard comes first, so an id that fails valid never counts as self, even when
        // the stored teacherId is equally empty or null.
        return valid(teacherId) && getUserBase()?.teacherId == teacherId
    }

    /**
     * 判断是否是普通用户 true 为教练
     */
    fun isTeacherUser(): Boolean {
        // Comparing with true makes both missing user data and a null passCoachApply count as
        // false.
        return getUserBase()?.passCoachApply == true
    }

    /**
     * Relies wholly on valid for the list; with no stored user data, valid receives null.
     */
    fun isTCoach():Boolean{
        return valid(getUserBase()?.coachSportTypeList)

    }

    /**
     * 获取运动类型
     */
    fun getSportType(): String = SPUtils.getString("sport_type", "羽毛球")

    /**
     * 设置运动类型
     */
    fun setSportType(type: String) {
        // Read back by getSportType, which falls back to its default when nothing was stored;
        // getPlaceMarkType and chooseTime both branch on this value.
        SPUtils.put("sport_type", type)
    }


    /**
     * 获取图标
     *
     * @param pos 运动类型
     */
    fun getSportEditNormal(pos: String?): Int = when (pos) {
        "攀岩" -> DrawableRes.icon_edit_sport_12
        "滑冰" -> DrawableRes.icon_edit_sport_8
        "瑜伽" -> DrawableRes.icon_edit_sport_10
        "高尔夫" -> DrawableRes.icon_edit_sport_1
        "登山" -> DrawableRes.icon_edit_sport_6
        "网球" -> DrawableRes.icon_edit_sport_2
        "跑步" -> DrawableRes.icon_edit_sport_7
        "骑行" -> DrawableRes.icon_edit_sport_5
        "乒乓球" -> DrawableRes.icon_edit_sport_4
        "羽毛球" -> DrawableRes.icon_edit_sport_3
        "普拉提" -> DrawableRes.icon_edit_sport_11
        "健身" -> DrawableRes.icon_edit_sport_9
        else -> DrawableRes.icon_edit_sport_1
    }

    /**
     * 获取图标
     *
     * @param pos 运动类型
     */
    fun getSportEditSelected(pos: String?): Int = when (pos) {
        "攀岩" -> DrawableRes.icon_edit_sport_12_s
        "滑冰" -> DrawableRes.icon_edit_sport_8_s
        "瑜伽" -> DrawableRes.icon_edit_sport_10_s
        "高尔夫" -> DrawableRes.icon_edit_sport_1_s
        "登山" -> DrawableRes.icon_edit_sport_6_s
        "网球" -> DrawableRes.icon_edit_sport_2_s
        "跑步" -> DrawableRes.icon_edit_sport_7_s
        "骑行" -> DrawableRes.icon_edit_sport_5_s
        "乒乓球" -> DrawableRes.icon_edit_sport_4_s
        "羽毛球" -> DrawableRes.icon_edit_sport_3_s
        "普拉提" -> DrawableRes.icon_edit_sport_11_s
        "健身" -> DrawableRes.icon_edit_sport_9_s
        else -> 0
    }

    /**
     * 根据当前运动类型获取地图标记类型
     */
    fun getPlaceMarkType(): String {
        // Only two sports have a mark type here: "高尔夫" gives "2" and "网球" gives "0". Every other
        // sport, including the default, gets an empty string.
        return when (AppUtils.getSportType()) {
            "高尔夫" -> "2"
            "网球" -> "0"
            else -> ""
        }
    }

    /**
     * 男女图标
     */
    fun getSexImg(sex: String?): Int {
        // Uses the same codes as isMan, where "0" means male. Any other value, null included,
        // returns 0 so that no icon resource is chosen.
        return if (sex == "0") {
            DrawableRes.icon_sex_boy
        } else if (sex == "1") {
            DrawableRes.icon_sex_girl
        } else {
            0
        }

    }

    /**
     * 获取Token
     */
    fun getToken(): String = SPUtils.getString("golf_token")


    /**
     * 保存Token
     */
    fun saveToken(token: String?) {
        // Stored under "golf_token", the same key getToken reads.
        SPUtils.put("golf_token", token)
    }

    /**
     * 隐藏键盘
     */
    @SuppressLint("ServiceCast")
    fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding the keyboard needs the window token of a focused view. When nothing in the
        // activity has focus, the call is skipped and the keyboard is left as it is.
        val currentFocus = activity.currentFocus
        if (currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * 获取字符串资源
     */
    fun getStringValue(id: Int): String {
        // Resolved through the application context, so it works outside any Activity.
        return MyContentProvider.applicationContext.resources.getString(id)
    }

    /**
     * 始终取 releaseId 对应的字符串
     */
    fun getStringValue(debugId: Int, releaseId: Int): String {
        return MyContentProvider.applicationContext.resources.getString(releaseId)
    }

    /**
     * 转换版本，显示V开头
     */
    fun convertVersionCode(versionCode: Int): String {
        // Each of the last two places is a single digit, and the rest forms the major part. For
        // example, 123 gives 1, 23/10 = 2 and 3, so "V1.2.3". 1105 gives 11, 5/10 = 0 and 5, so
        // "V11.0.5".
        return "V" + versionCode / 100 + "." + (versionCode % 100 / 10) + "." + (versionCode % 10)
    }


    fun isMan(): Boolean {
        // Gives false when no user data is stored or the gender is missing.
        return getUserBase()?.gender == "0"
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(MyContentProvider.applicationContext, id)
    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(MyContentProvider.applicationContext, id)
    }

    /**
     * Several sports share bg_coupon_sport_1. Null or an unlisted type falls through to
     * bg_coupon_sport_0.
     */
    fun getCouponType(type: String?): Int = when (type) {
        "健身" -> DrawableRes.bg_coupon_sport_9
        "攀岩" -> DrawableRes.bg_coupon_sport_12
        "滑冰" -> DrawableRes.bg_coupon_sport_8
        "瑜伽" -> DrawableRes.bg_coupon_sport_10
        "高尔夫" -> DrawableRes.bg_coupon_sport_1
        "网球" -> DrawableRes.bg_coupon_sport_2
        "跑步" -> DrawableRes.bg_coupon_sport_1
        "骑行" -> DrawableRes.bg_coupon_sport_1
        "乒乓球" -> DrawableRes.bg_coupon_sport_7
        "羽毛球" -> DrawableRes.bg_coupon_sport_3
        "登山" -> DrawableRes.bg_coupon_sport_1
        "普拉提" -> DrawableRes.bg_coupon_sport_11
        else -> DrawableRes.bg_coupon_sport_0
    }

    fun isLoadMore(smartRefreshLayout: SmartRefreshLayout?, size: Int, pageSize: Int = 20) {
        // A page as long as pageSize implies more may follow. With the default of 20, a result of
        // 20 keeps load-more on and a result of 15 turns it off. A null layout makes this a no-op.
        smartRefreshLayout?.setEnableLoadMore(size >= pageSize)
    }


    fun changePrice(price: String?): String? {
        // Gives "0.00" when valid rejects the price, so the caller always has text to show.
        return if (valid(price)) price else "0.00"
    }


    fun changeCount(count: String?): String? {
        return if (valid(count)) count else "0"
    }

    fun getNicknameSportTypeIcon(
        context: Context,
        tvView: TextView,
        nickName: CharSequence?,
        planSports: List<String>?
    ) {
        // Starts from the nickname, or empty text when it is null, and each sport icon is then
        // added onto this builder.
        var builder = nickName ?: ""
        try {
            // Empty sport names are skipped, but the index still counts them, so the strings
            // handed to addSpan follow list positions. For ["", "网球"], one span is added, with
            // "1".
            planSports?.forEachIndexed { index, t ->
                if (t.isNotEmpty()) {
                    // Matches getSportEditSelected except for the fallback: an unknown sport gets
                    // the golf icon here instead of 0.
                    val drawable = when (t) {
                        "攀岩" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_12_s
                        )
                        "滑冰" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_8_s
                        )
                        "瑜伽" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_10_s
                        )
                        "高尔夫" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_1_s
                        )
                        "登山" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_6_s
                        )
                        "网球" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_2_s
                        )
                        "跑步" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_7_s
                        )
                        "骑行" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_5_s
                        )
                        "乒乓球" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_4_s
                        )
                        "羽毛球" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_3_s
                        )
                        "普拉提" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_11_s
                        )
                        "健身" -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_9_s
                        )
                        else -> ContextCompat.getDrawable(
                            context,
                            DrawableRes.icon_edit_sport_1_s
                        )
                    }
                    // The non-null assertion throws if the drawable cannot be loaded. The catch
                    // below then handles it like any other failure.
                    val align = AlignedDrawableSpan(drawable!!).apply {
                        // Each icon is sized to 16dp and centred, with 5dp passed as the first
                        // horizontal margin and 0 as the second.
                        setDrawableSize(DensityUtils.dip2px(16f))
                        setAlign(AlignedDrawableSpan.Alignment.CENTER)
                        setMarginHorizontal(DensityUtils.dip2px(5f), 0)
                    }
                    builder = builder.addSpan("$index", align)
                }
            }
            // The text is set only after all spans have been built, so a failure part-way never
            // leaves a half-decorated nickname.
            tvView.text = builder
        } catch (error: Exception) {
            // Any exception drops every icon and shows the plain nickname, or empty text when it
            // is null.
            tvView.text = nickName ?: ""
        }

    }

    fun chooseCity(city: String?): String? {
        // Stands in the placeholder label when valid rejects the city.
        return if (valid(city)) {
            city
        } else {
            "当前位置城市"
        }
    }

    fun removeS(input: String): String {
        // Removes only one trailing "市" or "省": "杭州市" becomes "杭州", and a name without either
        // suffix is returned unchanged.
        return if (input.endsWith("市") || input.endsWith("省")) {
            input.substring(0, input.length - 1)
        } else {
            input
        }
    }

    fun positionCity(city: String?): String? {
        // The two location status labels "定位" and "定位失败" turn into an empty string, and any other
        // value, null included, passes through.
        return if (city == "定位" || city == "定位失败") "" else city
    }

    fun chooseTime(c: Context, place: PlaceData?) {
        if (AppUtils.getSportType() == "高尔夫") {
            // The dialog receives the place and the list from DateHelper.getNext7Days() as its
            // selectable dates.
            val popupView: BasePopupView = TimeChooseGolfDialog(
                c, place, DateHelper.getNext7Days()
            )
            popupView.popupInfo = PopupInfo().apply {
                isDestroyOnDismiss = false//是否销毁
                animationDuration = -3
            }
            popupView.show()
        } else {
            val popupView: BasePopupView = TimeChooseGolfDialog(
                c, place, DateHelper.getNext7Days()
            )
            popupView.popupInfo = PopupInfo().apply {
                isDestroyOnDismiss = false//是否销毁
                animationDuration = -3
            }
            popupView.show()
        }
    }

    /**
     * 不输出任何日志
     */
    fun logDebug(tag: String, msg: String) {
    }

    fun stringToZero(scoreBoard: String?): String? {
        // Gives "0" when valid rejects the score, otherwise the value unchanged.
        return if (valid(scoreBoard)) scoreBoard else "0"
    }

    fun picUrl(url: String?): String {
        return if (valid(url)) {
            // Any value starting with "http", https included, is used as given. A path starting
            // with "/" is appended straight to the image host, and any other value gets a "/"
            // between them, so exactly one slash separates host and path. An invalid url gives an
            // empty string.
            if (url?.startsWith("http") == true) {
                url
            } else if (url?.startsWith("/") == true) {
                "http://images.example$url"
            } else {
                "http://images.example/$url"
            }
        } else {
            ""
        }
    }

    fun getPositionById(value: String?, list: List<String>): Int {
        // Returns -1 when there is no match. Because the list holds non-null strings, a null value
        // always gives -1.
        return list.indexOfFirst { it == value }
    }

    fun endContain(url: String?, unit: String): String? {
        // Adds the unit only when it is missing: ("10", "kg") gives "10kg", and "10kg" is returned
        // unchanged.
        return if (url?.endsWith(unit) == true) {
            url
        } else {
            "$url$unit"
        }
    }


    /**
     * Each value is read from string resources once, when AppConfig is first accessed, so the
     * application context must be available by then.
     */
    object AppConfig {
        /**
         * 友盟
         */
        val UM_KEY = getStringValue(ConfigResourceIds.um_key)

        /**
         * 微信
         */
        val WX_APP_ID = getStringValue(ConfigResourceIds.wx_id)
        val WX_APP_SECRET = getStringValue(ConfigResourceIds.wx_secret)

        /**
         * qq
         */
        val QQ_APP_ID = getStringValue(ConfigResourceIds.qq_id)
        val QQ_APP_SECRET = getStringValue(ConfigResourceIds.qq_secret)

        /**
         * 微博
         */
        val WB_APP_ID = getStringValue(ConfigResourceIds.wb_id)
        val WB_APP_SECRET = getStringValue(ConfigResourceIds.wb_secret)

    }
}
