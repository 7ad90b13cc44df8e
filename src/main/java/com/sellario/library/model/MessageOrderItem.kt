/*
 * Carries one order entry's booking, time, price, venue and flag fields between Android components
 * as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always be changed
 * together. Each nullable number or flag is written with a leading presence marker; the strings
 * are written directly.
 */
package com.sellario.library.model

import android.os.Parcel
import android.os.Parcelable

data class MessageOrderItem(
        val bookingTime: String?,
        val endTime: Int?,
        val id: Int?,
        val orderId: String?,
        val price: String?,
        val sellFlag: Boolean?,
        val stadiumId: Int?,
        val startTime: Int?,
        val validFlag: Int?,
        val venueGroupId: Int?,
        val venueId: Int?,
        val venueName: String?
) : Parcelable {
    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(bookingTime)
            // A marker of 0 alone stands for null, while 1 is followed by the value, so a null
            // endTime takes one int and an endTime of 9 writes 1 then 9.
            if (endTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(endTime)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(orderId)
            writeString(price)
            if (sellFlag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an int after its marker, with true written as 1 and
                // false as 0.
                writeInt(if (sellFlag) 1 else 0)
            }
            if (stadiumId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stadiumId)
            }
            if (startTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(startTime)
            }
            if (validFlag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(validFlag)
            }
            if (venueGroupId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(venueGroupId)
            }
            if (venueId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(venueId)
            }
            writeString(venueName)

        }
    }

    class Creator : Parcelable.Creator<MessageOrderItem> {
        /**
         * Kotlin evaluates arguments left to right, so each marker readInt runs before its value
         * readInt. For sellFlag, any nonzero value reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): MessageOrderItem {
            return MessageOrderItem(
                    parcel.run{readString()},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.run{readString()},
                    parcel.run{readString()},
                    parcel.run{if (readInt() == 0) null else readInt() != 0},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.run{if (readInt() == 0) null else readInt()},
                    parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<MessageOrderItem?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageOrderItem> = Creator()
    }
}
