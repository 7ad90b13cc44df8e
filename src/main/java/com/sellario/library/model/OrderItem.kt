/*
 * Holds the same twelve order fields as MessageOrderItem in a different order, all non-null, with
 * no Parcelable support.
 */
package com.sellario.library.model

data class OrderItem(
   val bookingTime:String,
   val endTime:Int,
   val id:Int,
   val price:String,
   val sellFlag:Boolean,
   val startTime:Int,
   val venueName:String,
   val orderId:String,
   val stadiumId:Int,
   val validFlag:Int,
   val venueGroupId:Int,
   val venueId:Int

){

}
