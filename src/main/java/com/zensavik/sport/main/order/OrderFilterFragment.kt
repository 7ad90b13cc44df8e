/*
 * Hosts a filter bar of sport, time, distance, price and combined-choose headers above an
 * OrderListFragment2 child, and turns the user's picks into string parameters for that child's
 * setRefreshParams. createView wires three single-selection grids and the header clicks, then
 * installs the child; initData fills the grids afterwards. Header taps go through
 * switchArrowStatus, which records mCurPos and the arrow state. The grid listeners read mCurPos to
 * decide whether a pick refreshes the list at once or waits for the OK button.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentOrderChooseBinding
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.adapter.CommonChooseAdapter
import com.sellario.library.model.CommonChooseBean
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData

class OrderFilterFragment : BaseFragment(), ClickListenerHost {

    /**
     * Read from the "type" argument. A value of 3 hides the price header, and a value of 2 shows
     * the price section in the combined panel.
     */
    private var type    = 0
    /**
     * Lazy so that setConView and createView work on the same binding instance.
     */
    private val binding by lazy { FragmentOrderChooseBinding.inflate(layoutInflater) }

    override fun setConView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): FragmentOrderChooseBinding {
        return binding
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): OrderFilterFragment {
            val fragment = OrderFilterFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val  sportList     = mutableListOf<CommonChooseBean>()
    /**
     * Lazy because requireActivity needs an attached fragment. Each adapter wraps its list
     * directly, so initData's clear and add calls show up after notifyDataSetChanged.
     */
    private      val sportAdapter by lazy { CommonChooseAdapter(requireActivity(), R.layout.dialog_item_common_choose, sportList) }
    private var  mCurSelectedSportType: String? = null

    private var  CHECKED_NONE = 0
    private val  CHECKED_UP   = 1
    private val  CHECKED_DOWN = 2

    /**
     * A value of -1 means no header has been tapped yet, and switchImgStatus ignores negative
     * indexes. Values 0 to 4 are sport, time, distance, price and choose.
     */
    private var  mCurPos = -1
    /**
     * Passed as curCheckStatus by the time, distance and price headers, so a repeated tap on the
     * same header flips the arrow.
     */
    private var  mCurCheckedStatus = CHECKED_UP

    private val  timeList        = mutableListOf<CommonChooseBean>()
    private val  timeAdapter by lazy { CommonChooseAdapter(requireActivity(), R.layout.dialog_item_common_choose, timeList) }
    private var  mTimePos        = -1
    private var  mCurSelectedTime: String? = null

    private val  distanceList    = mutableListOf<CommonChooseBean>()
    private val distanceAdapter by lazy { CommonChooseAdapter(requireActivity(), R.layout.dialog_item_common_choose, distanceList) }
    private var  mDistancePos    = -1
    private var  mCurSelectedDistance: String? = null

    /**
     * Assigned at the end of createView. The listeners and onClick use it only after that point.
     */
    private lateinit var  mOrderListFragment: OrderListFragment2

    /**
     * True while the combined panel was opened from clChoose, so a sport pick keeps the menu open
     * instead of closing it.
     */
    private var  isChooseClick   = false

    @SuppressLint("NotifyDataSetChanged")
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        type = requireArguments().getInt("type")
        setOnClickListener(
            binding.clSport,binding.clTime,binding.clDistance,binding.clPrice,binding.clChoose,
           binding.clMenu,binding.tvReset,binding.tvOk)


        // region 运动类型
        val sportLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.clPrice.visibility =  if(type==3) View.GONE else View.VISIBLE

        binding.wrySport.layoutManager = sportLayoutManager
        binding.wrySport.adapter = sportAdapter
        binding.wrySport.itemAnimator = null
        // Only the tapped entry stays selected. For example, tapping index 2 clears index 0, which
        // starts selected after initData.
        sportAdapter.setOnItemClickListener { _, _, position ->  // 添加绑定事件
            sportList.forEachIndexed { index, info ->
                info.isSelected = (index == position)
            }
            sportAdapter.notifyDataSetChanged()
            // An entry without a name keeps the new highlight but changes nothing else.
            sportList[position].name ?:return@setOnItemClickListener
            // Index 0 is the "全部" entry and maps to an empty string, meaning no sport filter.
            mCurSelectedSportType = if (position == 0) "" else sportList[position].name
            binding.tvSport.text =  sportList[position].name
            // The list refreshes immediately only when the sport header was the last one tapped.
            // From the combined panel mCurPos is 4, so the value waits for tvOk.
            if(mCurPos==0)mCurSelectedSportType?.let { mOrderListFragment.setRefreshParams(sportType =it) }
            binding.tvSport.setTextColor(AppUtils.getColor(R.color.c_226e4b))
            if(!isChooseClick)binding.clMenu.visibility=View.GONE
        }
        // endregion

        // region 时间类型
        val timeLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.wryTime.layoutManager = timeLayoutManager
        binding.wryTime.adapter = timeAdapter
        binding.wryTime.itemAnimator = null
        timeAdapter.setOnItemClickListener {
                _, _, position ->

            timeList.forEachIndexed { index, bean ->
                bean.isSelected = (index == position)
            }
            // The position becomes a code string, for example position 3 ("本周末") becomes "3".
            mCurSelectedTime = convertTimeToInt(position)
            if(mCurPos==1) mOrderListFragment.setRefreshParams(mCurSelectedSportType ?: "", mCurSelectedTime ?: "")
            timeAdapter.notifyDataSetChanged()

        }


        // endregion

        // region 距离类型
        val distanceLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.wryDistance.layoutManager = distanceLayoutManager
        binding.wryDistance.adapter = distanceAdapter
        binding.wryDistance.itemAnimator = null
        distanceAdapter.setOnItemClickListener {
                _, _, position ->
            distanceList.forEachIndexed { index, info ->
                info.isSelected = index == position
            }
            mCurSelectedDistance = convertDistanceToNum(position)
            // For example, position 2 ("5km") becomes "5". The refresh fires only when mCurPos is
            // 2.
            if(mCurPos==2) mOrderListFragment.setRefreshParams(mCurSelectedSportType ?: "", distance = mCurSelectedDistance!!)
            distanceAdapter.notifyDataSetChanged()
        }
        // endregion

        mOrderListFragment = OrderListFragment2.newInstance(type)
        // Must run inside createView, because every listener above dereferences
        // mOrderListFragment.
        childFragmentManager.beginTransaction().replace(R.id.flContent, mOrderListFragment).commit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Delegates to the private no-argument initData, which fills all three lists.
        initData()
    }

    override fun onClick(view: View) {
        when {
            view === binding.clSport -> {
                isChooseClick=false
                // isAutomatic is false, so no sort parameters are sent. Index 0 clears the arrows
                // of the previously tapped header.
                switchArrowStatus(0, isAutomatic = false)
                // Toggles the menu and shows only the sport section, hiding the other sections.
                binding.clMenu.visibility  = if (binding.clMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.menuSport.visibility=binding.clMenu.visibility
                binding.menuTime.visibility = View.GONE
                binding.menuDistance.visibility = View.GONE
                binding.menuPrice.visibility = View.GONE
                binding.menuBottom.visibility = View.GONE
            }

            view === binding.clTime -> {
                // Passes the current arrow state, so tapping this header twice flips it from up to
                // down and triggers a sorted refresh.
                switchArrowStatus(1, mCurCheckedStatus)
                binding.clMenu.visibility = View.GONE
            }
            view === binding.clDistance -> {
                switchArrowStatus(2, mCurCheckedStatus)
                binding.clMenu.visibility = View.GONE
            }
            view === binding.clPrice -> {
                switchArrowStatus(3, mCurCheckedStatus)
                binding.clMenu.visibility = View.GONE
            }
            view===binding.clChoose ->{
                switchArrowStatus(4, isAutomatic = false)
                isChooseClick = true
                // Toggles the menu with every section visible together. Sport picks made here are
                // sent only by tvOk, since mCurPos becomes 4.
                binding.clMenu.visibility  = if (binding.clMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.menuSport.visibility    = binding.clMenu.visibility
                binding.menuTime.visibility     = binding.clMenu.visibility
                binding.menuDistance.visibility = binding.clMenu.visibility
                if(type==2) binding.menuPrice.visibility = binding.clMenu.visibility
                binding.menuBottom.visibility   = binding.clMenu.visibility

            }
            view === binding.clMenu -> {
                binding.clMenu.visibility = View.GONE
            }
            view === binding.tvReset ->{
                // This rebuilds the three lists with their first entries selected and clears the
                // stored selections. The price fields stay as they are.
                initData()
                mCurSelectedSportType = null
                mCurSelectedTime = null
                mCurSelectedDistance = null
            }
            view === binding.tvOk ->{
                binding.clMenu.visibility = View.GONE
                val lowPrice=binding.etLowPrice.text.toString()
                val highPrice=binding.etHighPrice.text.toString()
                // Blank or unparseable text counts as 0.0 only for this comparison, and the raw
                // strings are what get sent. For example, low "50" with a blank high compares 50.0
                // against 0.0 and shows the toast.
                val lowInt : Double = if(lowPrice.isNotBlank())  lowPrice.toDoubleOrNull() ?: 0.0  else 0.0
                val highInt: Double = if(highPrice.isNotBlank())  highPrice.toDoubleOrNull() ?: 0.0  else 0.0
                // Sends all five filters at once, with unset selections as empty strings.
                if(lowInt<=highInt) mOrderListFragment.setRefreshParams(mCurSelectedSportType ?: "", mCurSelectedTime ?: "", mCurSelectedDistance ?: "",lowPrice,highPrice)
                else {
                    toast("最低价不能高于最高价")
                    return
                }

                mTimePos     = -1
                mDistancePos = -1
            }
        }
    }

    /**
     * 切换箭头的状态
     *
     * @param curPos         当前点击的位置
     * @param curCheckStatus 当前箭头的状态
     * @param isAutomatic    是否将排序参数同步到列表
     */
     private fun switchArrowStatus(curPos: Int, curCheckStatus: Int = CHECKED_NONE, isAutomatic: Boolean=true) {
        // Sport (0) and choose (4) carry no arrows, so the previous header's icons are reset and
        // the state becomes CHECKED_NONE.
        if (curPos <= 0 || curPos == 4) {
            mCurCheckedStatus = CHECKED_NONE
            switchImgStatus(mCurPos, CHECKED_NONE) //离开上一个位置, 将图标取消选中
        } else {
            if (mCurCheckedStatus == CHECKED_NONE) mCurCheckedStatus = CHECKED_UP
            // Example: the first time tap moves from -1 to 1, giving UP. A second tap passes UP as
            // curCheckStatus and gives DOWN, and a third gives UP again.
            if (curPos == mCurPos) { //如果是当前位置
                mCurCheckedStatus = if (curCheckStatus == CHECKED_UP) CHECKED_DOWN
                else CHECKED_UP
            } else { //不是当前位置
                // Moving to another sortable header resets the old header's icons and always
                // starts the new one at UP.
                switchImgStatus(mCurPos, CHECKED_NONE)
                mCurCheckedStatus = CHECKED_UP
            }
            switchImgStatus(curPos, mCurCheckedStatus)
        }
        mCurPos = curPos
        if (isAutomatic) {
            // The distance header sends sortType "1" and the price header sends "2". Any other
            // header sends an empty sortType. A price header tapped twice therefore sends sortType
            // "2" with sortRule "2".
            val sortType: String = when (curPos) {
                2 -> "1"
                3 -> "2"
                else -> ""
            }
            val order = if (mCurCheckedStatus == CHECKED_UP) "1" else if (mCurCheckedStatus == CHECKED_DOWN) "2" else ""
            mOrderListFragment.setRefreshParams(sortType = sortType, sortRule = order)

        }
    }


    // region 切换箭头状态
    /**
     * 切换图片的状态
     * @param index   当前位置
     * @param status  当前状态
     */
    private fun switchImgStatus(index: Int, status: Int) {
        // Covers the initial mCurPos of -1. Indexes 0 and 4 fall through the when without drawing
        // anything.
        if (index < 0) return
        // Only the arrow matching the status is highlighted, so CHECKED_NONE shows both arrows in
        // their normal state.
        val imgUp = if (status == CHECKED_UP) R.mipmap.icon_common_up_s else R.mipmap.icon_common_up_normal
        val imgDown = if (status == CHECKED_DOWN) R.mipmap.icon_common_down_s else R.mipmap.icon_common_down_normal
        when (index) {
            1 -> {
                binding.imgUp.setImageResource(imgUp)
                binding.imgDown.setImageResource(imgDown)
            }
            2 -> {
                binding.imgUp1.setImageResource(imgUp)
                binding.imgDown1.setImageResource(imgDown)
            }
            3 -> {
                binding.imgUp2.setImageResource(imgUp)
                binding.imgDown2.setImageResource(imgDown)
            }
        }
    }
    // endregion

    // region 初始化数据

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        val tempSportList =  mutableListOf<String>()
        // Filtering a separate list leaves CommonData.sportTypeList itself unchanged.
        tempSportList.addAll(CommonData.sportTypeList )   //浅拷贝
        tempSportList.removeAll(CommonData.notSupportedSportList.toSet()) //剔除不支持的运动类型
        // region 运动类型
        sportList.clear()
        // Entry 0 is preselected, which matches the listener treating position 0 as no filter.
        sportList.add(CommonChooseBean("全部", true))
        tempSportList.forEach { sportType ->
            sportList.add(CommonChooseBean(sportType))
        }
        sportAdapter.notifyDataSetChanged()
        // endregion

        // region 设置时间类型
        timeList.clear()
        // The order here must match convertTimeToInt, which works by position.
        timeList.add(CommonChooseBean("不限", true))
        timeList.add(CommonChooseBean("今天"))
        timeList.add(CommonChooseBean("明天"))
        timeList.add(CommonChooseBean("本周末"))
        timeList.add(CommonChooseBean("7天内"))
        timeList.add(CommonChooseBean("14天内"))
        timeAdapter.notifyDataSetChanged()
        // endregion

        // region 设置距离类型
        distanceList.clear()
        // The order must match convertDistanceToNum; for example, index 1 ("2km") becomes "2".
        distanceList.add(CommonChooseBean("不限", true))
        distanceList.add(CommonChooseBean("2km"))
        distanceList.add(CommonChooseBean("5km"))
        distanceList.add(CommonChooseBean("10km"))
        distanceList.add(CommonChooseBean("20km"))
        distanceAdapter.notifyDataSetChanged()
        // endregion
    }
    // endregion


    private fun convertTimeToInt(pos: Int) = when (pos) {
        0    -> ""
        1    -> "1"
        2    -> "2"
        3    -> "3"
        4    -> "4"
        else -> "5"
    }

    /**
     * The else branch covers position 4 ("20km").
     */
    private fun convertDistanceToNum(pos: Int) = when (pos) {
        0    -> ""
        1    -> "2"
        2    -> "5"
        3    -> "10"
        else -> "20"
    }


}
