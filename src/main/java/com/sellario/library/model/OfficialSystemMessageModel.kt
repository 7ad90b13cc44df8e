/*
 * Parcelable form of one message. writeToParcel and the nested Creator must agree on field order
 * and on how each field is written. CREATOR in the companion is the static field the platform
 * looks up to rebuild the object.
 */
package com.sellario.library.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One official/system message. messageType picks the list layout (20 order, 30 like, 31 medal,
 * 32/33 coach audit); messageContent holds the type's details. picture, title and brief are the
 * activity-notice fields.
 */
data class OfficialSystemMessageModel(
    val messageType: Int?,
    val createTime: String?,
    val messageContent: MessageContent?,
    val picture: String?,
    val title: String?,
    val brief: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    // createFromParcel reads the fields back in this order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags the value's type, so a null messageType comes back as null and not as 0.
        out.writeValue(messageType)
        out.writeString(createTime)
        // A null messageContent is written as a null marker and read back as null.
        out.writeParcelable(messageContent, flags)
        out.writeString(picture)
        out.writeString(title)
        out.writeString(brief)
    }

    class Creator : Parcelable.Creator<OfficialSystemMessageModel> {
        override fun createFromParcel(parcel: Parcel): OfficialSystemMessageModel {
            // The class loaders let readValue rebuild the boxed Int and readParcelable rebuild the
            // MessageContent.
            return OfficialSystemMessageModel(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readParcelable(MessageContent::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfficialSystemMessageModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialSystemMessageModel> = Creator()
    }
}
