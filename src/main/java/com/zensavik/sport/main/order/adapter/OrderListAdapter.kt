/*
 * Binds orders into list rows and opens order detail when a row is tapped. Each row prints header
 * fields such as order number, creation time, venue, gender limit, booking time and amount. When
 * type is 0 or 3, the row gets a fixed accept-style button and skips all status handling.
 * Otherwise orderGrabbingStatus picks the order-type label, and orderStatus (often with
 * orderGrabbingStatus) picks the button text, status icon and selected state. setType affects both
 * rendering and the value passed to the detail page.
 */
package com.zensavik.sport.main.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.model.OrderItemData
import java.math.BigDecimal

class OrderListAdapter(private var  context:Context, layoutResId: Int, data: MutableList<OrderItemData>) : BaseQuickAdapter<OrderItemData, BaseViewHolder>(layoutResId, data) {
    private var type = 0
    init {
        // Reads type when the tap happens, so the detail page gets whatever value setType last
        // stored. The list indexed here is the data passed to the constructor.
        setOnItemClickListener { adapter, view, position ->
            val data1 = data[position]
            PageNavigator.skipToOrderDetail(context,data1.orderId,type)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: OrderItemData) {
        // Registered before the early return, so tvOk reports clicks in every mode.
        helper.addOnClickListener(R.id.tvOk)
        //订单编号
        helper.setText(R.id.tvNo,"订单编号: ${item.orderId}")
        //创建时间
        helper.setText(R.id.tvTime,"创建时间: ${item.createdAt}")
        //场地
        helper.setText(R.id.tvPlace,"场地: ${item.venue}")
        //性别
        helper.setText(R.id.tvSex,"性别限制: ${SportUtils.changeValueSex(item.gender)}")
        //预定时间
        helper.setText(R.id.tvReserveTime,"预定时间: ${item.bookingTime}")
        //订单金额
        helper.setText(R.id.tvMoney,"订单金额: ${item.orderAmount?:BigDecimal("0.00")}")

        val imgLabel = helper.getView<ImageView>(R.id.imgLabel)
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvOk = helper.getView<TextView>(R.id.tvOk)
        //按钮是否选中
        var isSelect = true
        //默认是盲盒单
        var typeText = "盲盒单"
        //图标
        var imgRes = R.mipmap.icon_order_underway
        //按钮文字
        var okText = "等待支付赏金"
        // Types 0 and 3 return here. The status mapping and the final assignments below never run
        // for them: type 0 labels the row "盲盒单", type 3 labels it "抢单", and both get "立即抢单".
        when(type){
            0,3->{
                imgLabel.setImageResource(R.mipmap.icon_order_underway)
                typeText = if (type == 0) "盲盒单" else "抢单"
                tvType.text = "订单类型: ${typeText}"
                okText = "立即抢单"
                tvOk.text =okText
                tvOk.isSelected = isSelect
                return
            }
        }
        // 1 maps to "抢单", 2 maps to "盲盒单", and any other value, including null, maps to "下单".
        when(item.orderGrabbingStatus){//抢单类型 (1: 教练, 2: 队友)
            1->typeText = "抢单" //1
            2->typeText = "盲盒单" //2
            else->typeText = "下单"
        }
        // Example: orderStatus 2 with orderGrabbingStatus 1 gives the cancel icon and
        // "用户未支付赏金,订单取消". Statuses 10, 12 and 13 are the only cases that unselect the button.
        when(item.orderStatus){

            0->{//0待支付
                okText = "等待支付赏金"
            }
            1->{
                // Unlike the other branches, grabbing status 0 has its own wording here, and 2
                // falls into the default.
                okText = when(item.orderGrabbingStatus){//抢单类型
                    0->"等待用户支付教练费用" //0
                    1->"等待支付赏金"//1
                    else->"等待用户支付场地费用"//其余默认
                }
            }
            2->{//2已取消

                okText = when(item.orderGrabbingStatus){//抢单类型
                    1->"用户未支付赏金,订单取消" //1
                    2->"用户未支付费用,订单取消"//2
                    else->"用户未支付教练费用,订单取消" //其余默认0
                }
                imgRes = R.mipmap.icon_order_cancel
            }
            3,5->{//3待抢单
                okText = when(item.orderGrabbingStatus){//抢单类型
                    1->"等待教练抢单"
                    2->"等待队友接单"
                    else->"等待教练接单" //其余默认0
                }
            }
            4->{//4队友抢单/教练抢单

                okText = when(item.orderGrabbingStatus){//抢单类型
                    1->"教练已接单,等待平台预定场地"
                    2->"队友已接单,等待平台预定场地"
                    else->"教练已接单,等待平台预定场地"//其余默认0
                }
            }
            6->{//6平台预订成功，待预约
                okText = "场地预订成功，等待用户支付场地费用"
            }
            7->{//7订单成功

                imgRes = R.mipmap.icon_order_success
                okText = "订单成功"
            }
            8->{//8取消订单,平台退款

                imgRes = R.mipmap.icon_order_cancel
                okText = "场地预订失败，订单取消，平台退款"
            }
            9->{//9取消订单，平台退款

                okText = when(item.orderGrabbingStatus){//抢单类型
                    1->"暂无教练抢单，订单取消，平台退款" //1
                    2->"未接单，订单取消，平台退款" //2
                    else->"教练未接单，订单取消，平台退款" //其余默认0
                }

                imgRes = R.mipmap.icon_order_cancel
            }
            10,12,13->{//10结束

                imgRes = R.mipmap.icon_order_end
                okText = "订单已结束"
                isSelect = false
            }
            11->{//11超时微支付取消订单（场地费用）取消订单，平台退款

                imgRes = R.mipmap.icon_order_cancel
                okText = "超时未支付场地费用，订单取消，平台退款"
            }
        }
        // Applies the accumulated values in one place, so each branch only has to set what differs
        // from the defaults.
        imgLabel.setImageResource(imgRes)
        tvType.text = "订单类型: ${typeText}"
        tvOk.text =okText
        tvOk.isSelected = isSelect

    }
    fun setType(type:Int){
        this.type = type
    }
}
