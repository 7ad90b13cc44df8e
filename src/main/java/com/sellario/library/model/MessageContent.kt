/*
 * Holds the data for several kinds of message in one immutable record, including coupon, activity,
 * order and user-profile details, and converts it to and from an Android Parcel. writeToParcel
 * writes every field in a fixed order, and Creator.createFromParcel reads them back in exactly the
 * same order. Nullable Int fields and the order item list are written behind a 0/1 presence flag,
 * and each order item is written and read through MessageOrderItem's own parcel code. Adding,
 * removing or reordering a field means changing both methods in the same way, or every value read
 * after the change comes out shifted.
 */
package com.sellario.library.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Nearly every property is nullable, so one class can hold whichever subset a given message fills
 * in. Only value, couponName and couponPrice are non-null, so those three are written without any
 * null handling.
 */
data class MessageContent(
    val createTime: String?,//消息时间
    val medalName: String?, //勋章名称	string
    val msg: String?,
    val title: String?,

    val activityId: String?,//	活动ID
    val applicableScenarios: Int?,//适用场景 ( 0:全部, 1:服务）	整数类型
    val brief: String?,//	活动简介	string
    val code: String?,//优惠券编号	string
    val endTime: String?,//截止时间	date
    val id: Int?,//优惠券id	整数类型
    val imageUrl: String?,//	活动主页图片地址	string
    val isGet: String?,//	是否领取 (true:已领取, false:未领取 , null:未开始领取)	string
    val messageInfo: String?,//消息内容	string
    val minConsumption: String?,//最小消费金额	string
    val name: String?,//优惠券使用范围名称	string
    val picture: String?,//优惠券背景图	string
    val sportType: String?,//	运动类型 (0:全部, 1:足球, 2:羽毛球, 3 : 乒乓球, 4:篮球, 5:网球, 6:排球, 7:其它)	string
    val startTime: String?,//开始时间	date
    val status: Int?,//状态 (0:可用, 1:已作废, 2:已过期)	整数类型
    val type: Int?,//优惠券类型 (0:平台, 1:商家)	整数类型
    val updateTime: String?,//	更新时间	date
    val useRule: String?,//使用规则	string
    val userIds: String?,//	用户ids	string

    val value: Double,//面额
    val messageType: Int?,//消息性质类型 (0:体育圈, 1:我的消息)	整数类型

    val userId: String?,//用户id
    val coverImg: String?,//比赛封面图
    val topBackImage: String?,//用户顶部图片
    val nickname: String?,//用户昵称
    val sportTypeList: List<String>?,//已参加过的运动比赛
    val bookingTime: String?,
    val orderId: String?,
    val orderItemList: List<MessageOrderItem>?,
    val orderPrice: String?,
    val payTime: String?,
    val stadiumName: String?,
    val userName: String?,
    val venuePrice: String?,
    val dynamicImage: String?,


    // 以下两个字段是领取优惠券返回的
    val couponName: String,
    val couponPrice: Double
) : Parcelable {

    // The bitmask is 0, meaning no special contents are reported for this object.
    override fun describeContents(): Int {
        return 0;
    }

    // The write order here is the wire format, and createFromParcel must read the fields in this
    // same order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createTime)
        out.writeString(medalName)
        out.writeString(msg)
        out.writeString(title)
        out.writeString(activityId)

        // Parcel has no nullable int, so a flag comes first: null writes a single 0, while a value
        // such as 5 writes 1 and then 5.
        if(applicableScenarios == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(applicableScenarios!!)
        }

        out.writeString(brief)
        out.writeString(code)
        out.writeString(endTime)

        if(id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }

        out.writeString(imageUrl)
        out.writeString(isGet)
        out.writeString(messageInfo)
        out.writeString(minConsumption)
        out.writeString(name)
        out.writeString(picture)
        out.writeString(sportType)
        out.writeString(startTime)

        if(status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status!!)
        }

        if(type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }

        out.writeString(updateTime)
        out.writeString(useRule)
        out.writeString(userIds)
        // The non-null Double is written directly with no flag, between userIds and the
        // messageType flag.
        out.writeDouble(value)
        if(messageType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(messageType!!)
        }
        out.writeString(userId)
        out.writeString(coverImg)
        out.writeString(topBackImage)
        out.writeString(nickname)

        // writeStringList also handles a null list, so createStringArrayList gives back null
        // rather than an empty list in that case.
        out.writeStringList(sportTypeList)
        out.writeString(bookingTime)
        out.writeString(orderId)
        // Layout is flag, count, then each item's own fields. For two items this writes 1, 2, the
        // fields of item 0, then the fields of item 1, and a null list writes only 0.
        if(orderItemList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderItemList!!.size)
            for(i in 0 until orderItemList!!.size) {
                orderItemList!![i].writeToParcel(out, flags)
            }
        }

        out.writeString(orderPrice)
        out.writeString(payTime)
        out.writeString(stadiumName)
        out.writeString(userName)
        out.writeString(venuePrice)
        out.writeString(dynamicImage)
        // couponName is non-null, so a real string is always written here and the reader's
        // non-null assertion holds.
        out.writeString(couponName)
        out.writeDouble(couponPrice)
    }

    // Rebuilds a MessageContent by mirroring writeToParcel read for read; any mismatch makes later
    // fields pick up the wrong bytes.
    class Creator : Parcelable.Creator<MessageContent> {
        override fun createFromParcel(parcel: Parcel): MessageContent {
            val createTime = parcel.readString()
            val medalName = parcel.readString()
            val msg = parcel.readString()
            val title = parcel.readString()
            val activityId = parcel.readString()
            // 可空的整数先写入一个标记：0 表示 null
            val applicableScenarios = if (parcel.readInt() == 0) null else parcel.readInt()
            val brief = parcel.readString()
            val code = parcel.readString()
            val endTime = parcel.readString()
            // The same flag pattern as applicableScenarios: a flag of 0 means null and consumes no
            // second int.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val imageUrl = parcel.readString()
            val isGet = parcel.readString()
            val messageInfo = parcel.readString()
            val minConsumption = parcel.readString()
            val name = parcel.readString()
            val picture = parcel.readString()
            val sportType = parcel.readString()
            val startTime = parcel.readString()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val updateTime = parcel.readString()
            val useRule = parcel.readString()
            val userIds = parcel.readString()
            // This is read at the same point it was written, after userIds and before the
            // messageType flag.
            val value = parcel.readDouble()
            val messageType = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId = parcel.readString()
            val coverImg = parcel.readString()
            val topBackImage = parcel.readString()
            val nickname = parcel.readString()
            val sportTypeList = parcel.createStringArrayList()
            val bookingTime = parcel.readString()
            val orderId = parcel.readString()

            val orderItemList: ArrayList<MessageOrderItem>?
            val hasValue = parcel.readInt() != 0
            // A nonzero flag means a count follows, then that many items, each read through
            // MessageOrderItem.CREATOR so it consumes exactly what that item's writeToParcel
            // wrote.
            if (hasValue) {
                val size = parcel.readInt()
                // Presizing with the count from the parcel sets the list's capacity to match the
                // items that follow.
                orderItemList = ArrayList(size)
                for(i in 0 until size) {
                    orderItemList.add(MessageOrderItem.CREATOR.createFromParcel(parcel))
                }
            } else {
                orderItemList = null
            }
            val orderPrice = parcel.readString()
            val payTime = parcel.readString()
            val stadiumName = parcel.readString()
            val userName = parcel.readString()
            val venuePrice = parcel.readString()
            val dynamicImage = parcel.readString()
            // The value was written from a non-null property, so the assertion only fails if the
            // parcel was not produced by writeToParcel.
            val couponName = parcel.readString()!!
            val couponPrice = parcel.readDouble()
            return MessageContent(
                createTime, medalName, msg, title, activityId, applicableScenarios, brief, code,
                endTime, id, imageUrl, isGet, messageInfo, minConsumption, name, picture, sportType,
                startTime, status, type, updateTime, useRule, userIds, value, messageType, userId,
                coverImg, topBackImage, nickname, sportTypeList, bookingTime, orderId, orderItemList,
                orderPrice, payTime, stadiumName, userName, venuePrice, dynamicImage, couponName,
                couponPrice
            )
        }

        /**
         * Supplies a typed array of the requested size, filled with nulls, for reading arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator when reading this class from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageContent> = Creator()
    }


}
