/*
 * Helpers for the sport app: login-token checks in shared preferences, a permission-settings
 * prompt, a server version check, mappings from Chinese sport names to icon and color resources,
 * and small converters for Chinese unit suffixes and sex codes. updateVersion sends the fixed
 * version name from getVersionNam, and UpdateVersionCallback sets the in-memory flag that
 * isNewVersion reports. showPermissionTips wraps the caller's listener in
 * PermissionSettingListener, which opens the settings page on "ok" and passes the choice back.
 */
package com.zensavik.sport.main.utils

import android.app.Activity
import android.content.Context
import com.hjq.permissions.XXPermissions
import com.zensavik.sport.R
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.UpdateDialog
import com.sellario.library.model.OrderItemData
import com.sellario.library.model.UpdateVersion
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.SPUtils
import com.sellario.library.utils.ValidationUtils

object SportUtils {

    /**
     * Logged in means the stored "golf_token" passes ValidationUtils.valid; clearToken removes
     * that same key.
     */
    fun isLogin(): Boolean {
        // 是否登录
        return ValidationUtils.valid(SPUtils.getString("golf_token"))
    }

    fun clearToken() {
        // 清除登录信息
        SPUtils.remove("golf_token")
    }

    /**
     * Strings that fail validation give 0, but a valid non-numeric string such as "12a" makes
     * parseInt throw NumberFormatException.
     */
    fun stringToInt(str: String?): Int {
        // 是否为空
        return if (ValidationUtils.valid(str)) Integer.parseInt(str!!) else 0
    }

    fun showPermissionTips(
        activity: Activity,
        listen: StringSuccessListener?,
        vararg permissions: String,
    ) {
        AppUtils.logDebug("permission_tag", "去设置中需要开启的权限 = " + permissions)
        DialogManager.okOrCancelDialog(activity, "授权提醒", "是否去设置中启用相关权限？", PermissionSettingListener(listen, activity, permissions)
        )
    }

    class PermissionSettingListener(
        private val listen: StringSuccessListener?,
        private val activity: Activity,
        private val permissions: Array<out String>?,
    ) : StringSuccessListener {
        /**
         * Only "ok" and "cancel" are acted on; any other string is ignored. On "ok" the settings
         * page opens before the caller hears "ok".
         */
        override fun onSuccess(t: String) {
            if (t == "cancel") {
                listen?.onSuccess("cancel")
            } else if (t == "ok") {
                XXPermissions.startPermissionActivity(
                    activity, permissions
                )
                listen?.onSuccess("ok")
            }
        }
    }

    fun updateVersion(mContext: Context, showLoading: Boolean = false) {
        // The server reply goes to UpdateVersionCallback, which decides whether to set the flag
        // and show the dialog.
        SportNetApi.updateVersion(getVersionNam(), 0, UpdateVersionCallback(mContext))
    }

    class UpdateVersionCallback(private val mContext: Context) : ResultCallback<UpdateVersion> {
        override fun onSuccess(updateVersion: UpdateVersion?) {
            // An update counts only when versionUrl is valid. A null reply or an invalid URL
            // leaves the flag unchanged, while a failure clears it.
            if (updateVersion != null) {
                if (ValidationUtils.valid(updateVersion.versionUrl))  {
                    setNewVersion(true)
                    UpdateDialog(mContext, updateVersion).show()
                }
            }
        }

        override fun onFailure(errorCode: Int, errorMessage: String?) {
            setNewVersion(false)
        }
    }

    /**
     * The flag is held only in memory, so it starts false in each process.
     */
    private var isNewVersion = false
    fun isNewVersion(): Boolean {
        return isNewVersion
    }
    fun setNewVersion(isNewVersion: Boolean) {
        this.isNewVersion = isNewVersion
    }

    fun getVersionNam(): String {
        return "1.14"
    }

    /**
     * 距上次更新时间是否已超过设定的天数
     */
    private fun isExceedDay(): Boolean {
        // The setting holds a number of days despite the variable name; 1 day becomes 86,400,000
        // ms, and 0 days makes the check always true.
        val minute = SPUtils.getInt("update_time_day", 0)
        val times = minute * 24 * 60 * 60 * 1000
        val currentTime = System.currentTimeMillis()
        val oldTime = SPUtils.getLong("update_time", 0)
        // No stored timestamp (0 or less) also counts as exceeded.
        if (oldTime <= 0 || currentTime - oldTime >= times) {
            return true
        }
        return false
    }

    fun getCurrentPortType(): Int {
        // Unknown or missing sport types fall back to the golf icon, unlike getCurrentType, which
        // returns 0.
        return when (AppUtils.getSportType()) {
            "高尔夫" -> R.mipmap.icon_home_golf_s
            "网球" -> R.mipmap.icon_home_menu_2_s
            "羽毛球" -> R.mipmap.icon_home_menu_3_s
            "跑步" -> R.mipmap.icon_home_menu_4_s
            "骑行" -> R.mipmap.icon_home_menu_5_s
            "登山" -> R.mipmap.icon_home_menu_6_s
            "乒乓球" -> R.mipmap.icon_home_menu_7_s
            "滑冰" -> R.mipmap.icon_home_menu_8_s
            "健身" -> R.mipmap.icon_home_menu_9_s
            "瑜伽" -> R.mipmap.icon_home_menu_10_s
            "普拉提" -> R.mipmap.icon_home_menu_11_s
            "攀岩" -> R.mipmap.icon_home_menu_12_s
            else -> R.mipmap.icon_home_golf_s
        }
    }

    fun getCurrentType(sportType: String?): Int {
        // 0 is returned for null or unrecognised names, meaning no icon.
        return when (sportType) {
            "高尔夫" -> R.mipmap.icon_home_golf_s
            "网球" -> R.mipmap.icon_home_menu_2_s
            "羽毛球" -> R.mipmap.icon_home_menu_3_s
            "跑步" -> R.mipmap.icon_home_menu_4_s
            "骑行" -> R.mipmap.icon_home_menu_5_s
            "登山" -> R.mipmap.icon_home_menu_6_s
            "乒乓球" -> R.mipmap.icon_home_menu_7_s
            "滑冰" -> R.mipmap.icon_home_menu_8_s
            "健身" -> R.mipmap.icon_home_menu_9_s
            "瑜伽" -> R.mipmap.icon_home_menu_10_s
            "普拉提" -> R.mipmap.icon_home_menu_11_s
            "攀岩" -> R.mipmap.icon_home_menu_12_s
            else -> 0
        }
    }

    fun getCurrentColorType(sportType: String?): Int {
        // Unrecognised or null names fall back to the golf colour.
        return when (sportType) {
            "高尔夫" -> R.color.c_226e4b
            "网球" -> R.color.c_96bb08
            "羽毛球" -> R.color.c_005bac
            "跑步" -> R.color.c_fe851a
            "骑行" -> R.color.c_4044b2
            "登山" -> R.color.c_753d14
            "乒乓球" -> R.color.c_e31937
            "滑冰" -> R.color.c_289ef5
            "健身" -> R.color.c_09298c
            "瑜伽" -> R.color.c_ff8686
            "普拉提" -> R.color.c_ff80e1
            "攀岩" -> R.color.c_6b7d7d
            else -> R.color.c_226e4b
        }
    }

    /**
     * 状态
     */
    fun auditStatus(status: Int): Int {
        // Status codes 1, 2 and 3 map to label icons; any other code gives 0, meaning no label.
        return when (status) {
            1 -> {
                R.mipmap.icon_cost_label_being
            }
            2 -> {
                R.mipmap.icon_cost_label_sxz
            }
            3 -> {
                R.mipmap.icon_cost_label_fail
            }
            else -> 0
        }
    }

    fun addYear(year: Int): String {
        return year.toString() + "年"
    }

    fun removeGan(score: String): String {
        // Strips the unit suffix, so "72杆" becomes "72"; the other remove* helpers work the same
        // way with their own suffix.
        return score.replace("杆", "")
    }

    fun removeYear(year: String?): String {
        // Null becomes an empty string here, while the other remove* helpers require non-null
        // input.
        return year.orEmpty().replace("年", "")
    }

    fun removeChang(score: String): String {
        return score.replace("场", "")
    }

    fun removeHours(hours: String): String {
        return hours.replace("小时", "")
    }

    fun removeJie(year: String): String {
        return year.replace("节", "")
    }

    /**
     * Null or any code other than "0" or "1" shows the "no restriction" text.
     */
    fun changeValueSex(sex: String?): String {
        // 0:男，1:女
        return when (sex) {
            "0" -> "男"
            "1" -> "女"
            else -> "不限"
        }
    }

    fun changeSex(sex: String?): String {
        // This reverses changeValueSex, but unmatched text, including "不限", gives "" rather than a
        // code.
        return when (sex) {
            "男" -> {
                "0"
            }
            "女" -> {
                "1"
            }
            else -> ""
        }
    }

    fun skipToOrderState(mActivity: Activity, data: OrderItemData) {
        // 仅读取订单状态，不做跳转
        data.orderStatus
    }
}
