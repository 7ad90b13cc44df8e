/*
 * Gives each screen of the app one entry point, so code that holds only a Context can open any
 * activity without knowing which class it lives in. Every function casts its Context to Activity
 * and passes its arguments, with their defaults filled in, to that activity's own skipTo. No
 * function keeps state, so calls can be made in any order. Only skipToMain does more than forward:
 * it also finishes the calling activity.
 */
package com.zensavik.sport.main.utils

import android.app.Activity
import android.content.Context

import com.zensavik.sport.main.MainActivity
import com.zensavik.sport.main.common.AlbumCommonActivity
import com.zensavik.sport.main.common.CommonPayActivity
import com.zensavik.sport.main.common.PhotoEditActivity
import com.zensavik.sport.main.common.WebViewCommonActivity
import com.zensavik.sport.main.home.CityChooseActivity
import com.zensavik.sport.main.home.MapPlacerActivity
import com.zensavik.sport.main.home.PlaceDetailActivity
import com.zensavik.sport.main.home.PlaceDetailNewActivity
import com.zensavik.sport.main.home.ReleaseContentActivity
import com.zensavik.sport.main.home.SearchActivity
import com.zensavik.sport.main.order.AccountDetailActivity
import com.zensavik.sport.main.order.AccountWithdrawActivity
import com.zensavik.sport.main.order.AfterSaleActivity
import com.zensavik.sport.main.order.BlindBoxListActivity
import com.zensavik.sport.main.order.MyOrderListActivity
import com.zensavik.sport.main.order.OrderCenterActivity
import com.zensavik.sport.main.order.OrderCenterNewActivity
import com.zensavik.sport.main.order.OrderDetailActivity
import com.zensavik.sport.main.order.OrderDetailOneActivity
import com.zensavik.sport.main.order.OrderListActivity
import com.zensavik.sport.main.order.RefundCaseActivity
import com.zensavik.sport.main.order.TeacherOrderListActivity
import com.zensavik.sport.main.order.WithdrawActivity
import com.zensavik.sport.main.person.ApplyAssistantActivity
import com.zensavik.sport.main.person.ApplyTeacherActivity
import com.zensavik.sport.main.person.CommonEditActivity
import com.zensavik.sport.main.person.DynamicDetailActivity
import com.zensavik.sport.main.person.DynamicVideoActivity
import com.zensavik.sport.main.person.FaceDiscernActivity
import com.zensavik.sport.main.person.FeedBackActivity
import com.zensavik.sport.main.person.FollowingFollowerPagerActivity
import com.zensavik.sport.main.person.MineQrCodeActivity
import com.zensavik.sport.main.person.PersonCenterActivity
import com.zensavik.sport.main.person.PersonCenterNewActivity
import com.zensavik.sport.main.person.PersonCommentActivity
import com.zensavik.sport.main.person.PersonCommentNewActivity
import com.zensavik.sport.main.person.PersonDetailActivity
import com.zensavik.sport.main.person.PersonInfoActivity
import com.zensavik.sport.main.person.PersonMedalActivity
import com.zensavik.sport.main.person.RealNameActivity
import com.zensavik.sport.main.person.ScanCodeActivity
import com.zensavik.sport.main.person.SettingActivity
import com.zensavik.sport.main.person.message.ActivityDetailActivity
import com.sellario.library.model.DynamicData
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.model.OrderItemData

import java.util.ArrayList

/**
 * A stateless singleton with no fields, so it can be called from any thread that may start
 * activities.
 */
object PageNavigator {
    fun skipToAccountDetail(mContext: Context) {
        // The Context must really be an Activity; an application or service context makes the cast
        // throw ClassCastException before any navigation happens, and every other function here
        // has the same precondition.
        AccountDetailActivity.skipTo(mContext as Activity)
    }

    fun skipToAccountWithdraw(mContext: Context) {
        AccountWithdrawActivity.skipTo(mContext as Activity)
    }

    fun skipToActivityDetailActivity(mContext: Context,data: OfficialSystemMessageModel) {
        ActivityDetailActivity.skipTo(mContext as Activity,data)
    }

    fun skipToActivityFollowingPagerActivity(context: Context, userId: String, nickname: String, type: Int,
                                             source: String? = "") {
        // source is nullable but defaults to an empty string, so a caller that omits it sends ""
        // while an explicit null is passed on unchanged.
        FollowingFollowerPagerActivity.skipTo(context as Activity, userId, nickname, type, source)
    }

    /**
     * When omitted, orderId becomes "" and status becomes 0; both are handed over exactly as
     * received.
     */
    fun skipToAfterSale(mContext: Context, orderId: String? = "",status:Int=0) {
        AfterSaleActivity.skipTo(mContext as Activity, orderId,status)
    }

    /**
     * count has a default but the list after it does not, so a caller that omits count has to name
     * the list, as in skipToAlbum(ctx, list = paths).
     */
    fun skipToAlbum(mContext: Context, count: Int=0,list: ArrayList<String>) {
        AlbumCommonActivity.skipTo(mContext as Activity, count,list)
    }

    fun skipToApplyAssistant(mContext: Context) {
        ApplyAssistantActivity.skipTo(mContext as Activity)
    }

    fun skipToApplyTeacher(mContext: Context) {
        ApplyTeacherActivity.skipTo(mContext as Activity)
    }

    fun skipToBlindBoxList(mContext: Context, type: Int = 0) {
        BlindBoxListActivity.skipTo(mContext as Activity, type)
    }

    fun skipToCityChoose(mContext: Context) {
        CityChooseActivity.skipTo(mContext as Activity)
    }

    fun skipToCommonEdit(mContext: Context, title: String? = "") {
        CommonEditActivity.skipTo(mContext as Activity, title)
    }

    /**
     * Every argument has a default, so skipToCommonPayActivity(ctx) sends an empty order id, empty
     * money text, payType 0 and an empty createTime; the amount travels as text, not as a number.
     */
    fun skipToCommonPayActivity(mContext: Context, orderId: String = "", orderMoney: String = "",payType:Int=0,createTime:String = "") {
        CommonPayActivity.skipTo(mContext as Activity, orderId, orderMoney,payType,createTime)
    }

    /**
     * data defaults to null but the required position follows it, so a caller that skips data has
     * to name position, as in skipToDynamicDetail(ctx, position = 3).
     */
    fun skipToDynamicDetail(mContext: Context, data: DynamicData?=null, position: Int,flag: Boolean=false,type:Int=0) {
        DynamicDetailActivity.skipTo(mContext as Activity,data, position, flag,type)
    }

    /**
     * url, title and content are nullable but have no defaults, so callers must pass them, even if
     * only as null.
     */
    fun skipToDynamicVideo(mContext: Context, data: DynamicData?=null, url: String?, position: Int,title: String?, content: String?,flag: Boolean=false) {
        DynamicVideoActivity.skipTo(mContext as Activity,data, url, position, title, content, flag)
    }

    fun skipToFaceDiscern(mContext: Context, name: String?, idNumber: String?) {
        FaceDiscernActivity.skipTo(mContext as Activity, name, idNumber)
    }

    fun skipToFeedBack(mContext: Context) {
        FeedBackActivity.skipTo(mContext as Activity)
    }

    fun skipToMain(mContext: Context) {
        (mContext as Activity).let {
            // The new activity is requested first and the current one is finished after it, which
            // takes the calling screen off the back stack.
            MainActivity.skipTo(it)
            it.finish()
        }
    }

    fun skipToMapPlace(mContext: Context) {
        MapPlacerActivity.skipTo(mContext as Activity)
    }

    fun skipToMineQrCode(context: Context) {
        MineQrCodeActivity.skipTo(context as Activity)
    }

    /**
     * With no extra arguments this sends status 0 and type 1.
     */
    fun skipToMyOrderList(mContext: Context, status: Int = 0, type: Int = 1) {
        MyOrderListActivity.skipTo(mContext as Activity, status, type)
    }

    /**
     * Its defaults differ from skipToOrderCenterNew: type 0 instead of 1, and a fixed sex label
     * instead of an empty string.
     */
    fun skipToOrderCenter(mContext: Context, type: Int = 0, money: String = "0", sex: String = "不限") {
        OrderCenterActivity.skipTo(mContext as Activity, type, money, sex)
    }

    fun skipToOrderCenterNew(mContext: Context, type: Int = 1, money: String = "0", sex: String = "") {
        OrderCenterNewActivity.skipTo(mContext as Activity, type, money, sex)
    }

    fun skipToOrderDetail(mContext: Context, orderId: String? = "",status: Int = 0) {
        OrderDetailActivity.skipTo(mContext as Activity, orderId,status)
    }

    fun skipToOrderList(mContext: Context, status: Int = 0) {
        OrderListActivity.skipTo(mContext as Activity, status)
    }

    fun skipToOrderOne(mContext: Context, orderId: String? = "") {
        OrderDetailOneActivity.skipTo(mContext as Activity, orderId)
    }

    fun skipToPersonCenter(mContext: Context) {
        PersonCenterActivity.skipTo(mContext as Activity)
    }

    fun skipToPersonCenterNew(mContext: Context) {
        PersonCenterNewActivity.skipTo(mContext as Activity)
    }

    fun skipToPersonComment(mContext: Context, userId: String? = "") {
        PersonCommentActivity.skipTo(mContext as Activity, userId)
    }

    fun skipToPersonCommentNew(mContext: Context, orderItemData: OrderItemData) {
        PersonCommentNewActivity.skipTo(mContext as Activity, orderItemData)
    }

    /**
     * sportType comes after two defaulted parameters and has no default, so callers either pass
     * everything by position or name sportType.
     */
    fun skipToPersonDetail(mContext: Context, userId: String? = "",flag: Boolean = false,
                           sportType: String) {
        // The arguments are reordered here: the activity gets sportType before flag, although this
        // function declares flag first.
        PersonDetailActivity.skipTo(mContext as Activity, userId,sportType,flag)
    }

    fun skipToPersonInfo(mContext: Context) {
        PersonInfoActivity.skipTo(mContext as Activity)
    }

    fun skipToPersonMedal(mContext: Context, userId: String? = "", medalId: String? = "",medalName: String?="") {
        PersonMedalActivity.skipTo(mContext as Activity, userId, medalId,medalName)
    }

    fun skipToPhotoEdit(mContext: Context, count: Int=0,list: ArrayList<String>) {
        PhotoEditActivity.skipTo(mContext as Activity, count,list)
    }

    /**
     * Leaving out the coordinates sends latitude 0.0 and longitude 0.0, not an absent value, so
     * the target screen cannot tell them apart from a real point at 0,0.
     */
    fun skipToPlaceDetail(mContext: Context, placeId: String? = "", latitude: Double = 0.0, longitude: Double = 0.0) {
        PlaceDetailActivity.skipTo(mContext as Activity, placeId, latitude, longitude)
    }

    /**
     * Takes the same parameters and defaults as skipToPlaceDetail but opens the newer detail
     * screen.
     */
    fun skipToPlaceDetailNew(mContext: Context, placeId: String? = "", latitude: Double = 0.0, longitude: Double = 0.0) {
        PlaceDetailNewActivity.skipTo(mContext as Activity, placeId, latitude, longitude)
    }

    /**
     * No parameter has a default, and none of the strings is nullable.
     */
    fun skipToRealName(mContext: Context,type: Int,userHeaderImg:String,nickName:String) {
        RealNameActivity.skipTo(mContext as Activity,type,userHeaderImg,nickName)
    }

    /**
     * orderId is nullable but required, unlike the order functions above that default it to "".
     */
    fun skipToRefundCase(mContext: Context, orderId: String?) {
        RefundCaseActivity.skipTo(mContext as Activity, orderId)
    }

    /**
     * Passing no data sends null.
     */
    fun skipToReleaseContent(mContext: Context,data: DynamicData?=null) {
        ReleaseContentActivity.skipTo(mContext as Activity,data)
    }

    fun skipToScanCode(mContext: Context) {
        ScanCodeActivity.skipTo(mContext as Activity)
    }

    fun skipToSearch(mContext: Context) {
        SearchActivity.skipTo(mContext as Activity)
    }

    fun skipToSetting(mContext: Context) {
        SettingActivity.skipTo(mContext as Activity)
    }

    /**
     * Takes the same defaults as skipToMyOrderList, status 0 and type 1, but opens the teacher's
     * list.
     */
    fun skipToTeacherOrderList(mContext: Context, status: Int = 0, type: Int = 1) {
        TeacherOrderListActivity.skipTo(mContext as Activity, status, type)
    }

    /**
     * url and title may be null, but data is non-null with an empty-string default, so callers
     * without extra data pass nothing rather than null.
     */
    fun skipToWeb(mContext: Context, url: String?="", title: String?="", type: Int=WebViewCommonActivity.LOAD_URL,data: String="") {
        // When type is not given, it is WebViewCommonActivity's LOAD_URL constant.
        WebViewCommonActivity.skipTo(mContext as Activity, url, title, type,data)
    }

    fun skipToWithdraw(mContext: Context, type: Int) {
        // type has no default, so every caller has to choose one.
        WithdrawActivity.skipTo(mContext as Activity, type)
    }
}
