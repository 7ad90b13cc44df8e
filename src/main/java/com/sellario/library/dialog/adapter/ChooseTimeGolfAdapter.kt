/*
 * Binds each StadiumModel row into three nested RecyclerViews: a vertical time column, a
 * horizontal strip of venue names, and a price grid of order items with one column per venue. Each
 * nested list gets its layout manager, decoration and adapter on the first bind of that view;
 * later binds only swap data. Tapping a grid cell toggles its order item in selectedData and
 * reports the row position and item through the callback set by setAddOrRemoveData. The time
 * column and price grid copy each other's vertical scroll, steered by mCurrScroller, one field
 * shared by every row.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.net.model.StadiumModel
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.net.model.StadiumVenue
import com.obnolia.base_library.utils.LogUtil
import com.obnolia.base_library.view.SpacingItemDecoration
import util.StringUtils

class ChooseTimeGolfAdapter(val ctx: Context) :
    BaseQuickAdapter<StadiumModel, BaseViewHolder>(R.layout.item_venue_price_parent) {

    /**
     * Reads the total vertical scroll range of both lists and only logs them; a null list logs as
     * "null".
     */
    private fun fixScrollRange(rvTimeLine: RecyclerView?, rvVenuePrice: RecyclerView?) {
        val rvTimeRange = rvTimeLine?.computeVerticalScrollRange()
        val rvPriceRange = rvVenuePrice?.computeVerticalScrollRange()
        LogUtil.i("fixScrollRange", "rvTimeRange: $rvTimeRange, rvPriceRange: $rvPriceRange")
    }

    /**
     * Values for mCurrScroller, naming which list started the current drag.
     */
    private val SCROLL_TIME_LINE = 1
    private val SCROLL_VENUE_PRICE_VERTICAL = 2
    /**
     * Starts at 0, meaning no drag yet, and is never set back to 0; since one field serves all
     * rows, a drag in any row sets it for every row.
     */
    private var mCurrScroller = 0
    override fun convert(holder: BaseViewHolder?, model: StadiumModel?) {
        // A model with no time slots empties the nested lists, so a reused row shows nothing of
        // the model it showed before, and returns.
        if (model?.timeList.isNullOrEmpty()) {
            intArrayOf(R.id.rv_time_line, R.id.rv_venue_name, R.id.rv_venue_price).forEach {
                (holder?.getView<RecyclerView>(it)?.adapter as? BaseQuickAdapter<*, *>)?.setNewData(null)
            }
            return
        }
        // Nothing is bound when the holder is null.
        holder?.run {
            var rvVenuePrice: RecyclerView?
            val rvTimeLine = getView<RecyclerView>(R.id.rv_time_line)?.apply {
                // A null adapter marks a view that has not been set up yet, so a recycled view
                // does not get a second decoration.
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                    addItemDecoration(
                        SpacingItemDecoration(
                            0f,
                            10.25f,
                            0f,
                            10.45f
                        )
                    )
                    adapter = ChooseTimeGolfVenueNameAdapter(R.layout.item_venue_time_line)
                }
                // Turns the slots into boundary labels: the first slot's start, then each slot's
                // end, so n slots give n+1 entries. Example: slots 08:00–09:00 and 09:00–10:00
                // give three entries, built from 08:00, 09:00 and 10:00.
                val timeData = model?.timeList
                val dataList = mutableListOf<StadiumVenue?>()
                timeData?.forEachIndexed { index, it ->
                    if (index == 0) {
                        dataList.add(
                            StadiumVenue(
                                -1,
                                StringUtils.subString(it.startTimeShow, ":")
                            )
                        )
                    }
                    dataList.add(
                        StadiumVenue(
                            -1,
                            StringUtils.subString(it.endTimeShow, ":")
                        )
                    )
                }
                (adapter as ChooseTimeGolfVenueNameAdapter).run {
                    setNewData(dataList)

                }
            }

            getView<RecyclerView>(R.id.rv_venue_name)?.apply {
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
                    addItemDecoration(
                        SpacingItemDecoration(
                            4f,
                            0f,
                            4f,
                            0f
                        )
                    )
                    adapter = ChooseTimeGolfVenueNameAdapter(R.layout.item_venue_name)
                }
                (adapter as ChooseTimeGolfVenueNameAdapter).setNewData(model?.venueList)
            }

            rvVenuePrice = getView<RecyclerView>(R.id.rv_venue_price)?.apply {
                if (adapter == null) {
                    addItemDecoration(
                        SpacingItemDecoration(
                            4f,
                            4f,
                            4f,
                            4f,
                            true
                        )
                    )
                    // The first span count comes from this model's venue count, or 1 when the
                    // venue list is null.
                    layoutManager = GridLayoutManager(
                        ctx,
                        model?.venueList?.size ?: 1
                    )
                    adapter = ChooseTimeGolfVenuePriceAdapter(R.layout.item_venue_price, null)
                }
                // A reused row may have shown a model with another venue count.
                (layoutManager as GridLayoutManager).spanCount = model?.venueList?.size ?: 1
                (adapter as ChooseTimeGolfVenuePriceAdapter).run {
                    setSelectedData(selectedData)
                    setNewData(model?.orderItem)
                    // Set again on every bind, so the listener reads this bind's model and
                    // position indexes its orderItem list.
                    setOnItemClickListener { adapter, view, position ->
                        // toggles the tapped item; at most 4 items can be selected
                        model?.orderItem?.get(position)?.run {
                            // Found with indexOf, so a match depends on StadiumOrderItem equality.
                            // With four already held, tapping an unselected item adds nothing, yet
                            // the row is still redrawn and the callback still fires.
                            val index = selectedData.indexOf(this)
                            if (index >= 0) {
                                selectedData.removeAt(index)
                            } else {
                                if (selectedData.size < 4) {
                                    selectedData.add(this)
                                }
                            }
                            setSelectedData(selectedData)
                            notifyItemChanged(position)
                            // Fired for both adding and removing with the same arguments, so the
                            // receiver has to tell from its own state which one happened. Nothing
                            // is reported while no callback is set.
                            addOrRemoveData?.invoke(
                                holder.absoluteAdapterPosition,
                                this
                            )
                        }
                    }
                }

                // the list the user drags drives the other one, so both stay aligned; a reused row
                // drops the listeners of its last bind first, so each drag is forwarded once
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // The marker is set when a drag starts and stays set through the fling
                            // that follows.
                            mCurrScroller = SCROLL_VENUE_PRICE_VERTICAL
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only the dragged list forwards dy. The scrollBy on the other list fires
                        // that list's onScrolled, but its marker does not match, so the move is
                        // not sent back.
                        if (mCurrScroller == SCROLL_VENUE_PRICE_VERTICAL) {
                            rvTimeLine?.run {
                                scrollBy(0, dy)
                            }
                        }
                    }
                })
            }

            rvTimeLine?.clearOnScrollListeners()
            rvTimeLine?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Mirrors the price grid: dragging the time column makes it the list that
                        // leads.
                        mCurrScroller = SCROLL_TIME_LINE
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Runs on every time-column scroll, including the ones forwarded from the
                    // price grid.
                    fixScrollRange(rvTimeLine, rvVenuePrice)
                    if (mCurrScroller == SCROLL_TIME_LINE) {
                        rvVenuePrice?.run {
                            scrollBy(0, dy)
                        }
                    }
                }
            })
        }

    }

    /**
     * Null until setAddOrRemoveData is called.
     */
    private var addOrRemoveData: ((position: Int, item: StadiumOrderItem) -> Unit)? = null
    fun setAddOrRemoveData(callback: (position: Int, item: StadiumOrderItem) -> Unit) {
        addOrRemoveData = callback
    }

    private val selectedData = arrayListOf<StadiumOrderItem>()

    /**
     * Replaces the contents but keeps the same list object; null leaves the list empty.
     */
    fun setSelectedData(list: List<StadiumOrderItem>?) {
        selectedData.clear()
        list ?: return
        selectedData.addAll(list)
    }
}
