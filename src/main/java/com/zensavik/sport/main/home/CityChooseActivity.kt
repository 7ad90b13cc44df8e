/*
 * Lets the user pick a city from four sources: a full list loaded from CityDataParser with a
 * letter sidebar, a fixed grid of hot cities, the last located city, or a search over the loaded
 * list. Every pick posts a CityChoose event on the default EventBus and then finishes the screen.
 * Pressing refresh starts the shared MapUtils location client and spins the refresh icon.
 * eventData stops the spin when a matching CommonString result arrives. Search only finds anything
 * after initData has filled mList.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.databinding.CityChooseBinding
import com.zensavik.sport.main.home.adapter.CityChoiceAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.BaseEventMap.CityChoose
import com.sellario.library.model.BaseEventMap.CommonString
import com.sellario.library.model.CityData
import com.sellario.library.utils.CityDataParser
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class CityChooseActivity : BaseActivity(),ClickListenerHost {
	private val binding by lazy { CityChooseBinding.inflate(layoutInflater) }
	/**
	 * The grid adapter uses this list directly, so a click position indexes it and the name is
	 * posted unchanged.
	 */
	private val hotList = mutableListOf("北京","上海","广州","杭州","西安","哈尔滨","成都","武汉")
	private val mList = mutableListOf<CityData>()
	private var rotate :RotateAnimation?=null
	private val mAdapter by lazy { CityChoiceAdapter(this@CityChooseActivity,mList) }
	private val searchList = mutableListOf<CityData>()
	private val searchAdapter by lazy { SearchCityAdapter(R.layout.layout_item_city_choice,searchList) }
	/**
	 * True while no location request is pending; onClick sets it false, and only a success or
	 * failure string in eventData sets it back, so repeated taps start just one request.
	 */
	private var isFlush = true
	companion object{
		fun skipTo(activity: Activity){
			val intent = Intent(activity,CityChooseActivity::class.java)
			activity.startActivity(intent)
		}
	}

	override fun setConView(): CityChooseBinding {
		return binding
	}

	override fun initData(bundle: Bundle?) {
		// mList is cleared before it is refilled, so the list holds one copy of the parsed data;
		// it mixes title rows (isTitle) with city rows, and both the sidebar and search depend on
		// that.
		mList.clear()
		val list = CityDataParser.parseCityData(this@CityChooseActivity)
		mList.addAll(list)
		mAdapter.notifyDataSetChanged()
	}

	override fun initView() {
		// The lambda returns true for every action, so the editor consumes even the actions that
		// do not start a search.
		binding.eContent.setOnEditorActionListener { _, actionId, event ->
			if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE
				|| (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)) {
				val content = binding.eContent.text.toString().trim()
				getListData(content)
			}
			true
		}

		binding.eContent.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable) {
				// Emptying the box brings back the hot and located panel; typing alone never
				// searches, only a submit action or tvSearch does.
				if (s.isEmpty()){
					binding.clContent.visibility = View.VISIBLE
					binding.flList.visibility = View.GONE
				}
			}
		})
		binding.mRecyclerView.adapter = mAdapter
		binding.sidebar.setOnStrSelectCallBack { _, s ->
			for(i in 0 until mList.size){
				if (s == mList[i].firstLetter){
					binding.mRecyclerView.setSelection(i)
					return@setOnStrSelectCallBack
				}
			}
		}

		binding.mRecyclerView.setOnItemClickListener { _, _, position, _ ->
			val d = mList[position]
			if (d.isTitle){
				return@setOnItemClickListener
			}
			EventBus.getDefault().post(d.schoolName?.let { CityChoose(it) })
			finish()
		}

		binding.tvPlace.text = MapUtils.positionCity

		//热门城市
		val adapter = HotCityAdapter(R.layout.layout_item_hot_city_choice,hotList)
		val manager = GridLayoutManager(this@CityChooseActivity,3)
		binding.rv.layoutManager = manager
		binding.rv.adapter = adapter
		binding.rv.itemAnimator = null
		adapter.setOnItemClickListener{ _, _, position ->
			EventBus.getDefault().post(CityChoose(hotList[position]))
			finish()
		}

		val manager1 = LinearLayoutManager(this)
		binding.wry.layoutManager = manager1
		binding.wry.adapter = searchAdapter
		binding.wry.itemAnimator = null
		searchAdapter.setOnItemClickListener { _, _, position ->
			EventBus.getDefault().post(searchList[position].schoolName?.let { CityChoose(it) })
			finish()
		}
		// One full turn about the view's own center every 1000 ms, repeating until clearAnimation
		// is called in eventData or onDestroy.
		rotate = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,0.5f)
		rotate?.apply { duration = 1000 }
		rotate?.repeatCount = Animation.INFINITE
		setOnClickListener(binding.imgFlush,binding.tvFlush,binding.tvSearch,binding.tvPlace)
	}

	override fun onClick(v: View) {
		if (v == binding.imgFlush||v ==binding.tvFlush){
			if (isFlush) {
				isFlush = false
				binding.imgFlush.startAnimation(rotate)
				MapUtils.mLocationClient?.startLocation()
			}
		}else if (v == binding.tvSearch){
			getListData(binding.eContent.text.toString().trim())
		}else if (v ==binding.tvPlace){
			// Only a non-empty located name is posted; otherwise the tap does nothing.
			if (!MapUtils.positionCity.isNullOrEmpty()){
				EventBus.getDefault().post(CityChoose(MapUtils.positionCity!!))
				finish()
			}
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun getListData(s: String?) {
		// Invalid input only shows a toast, so the previous results and panel visibility stay as
		// they were.
		if (!ValidationUtils.valid(s)) {
			toast("请输入城市名")
			return
		}
		// Each search replaces the earlier results and swaps the hot panel for the result list.
		searchList.clear()
		val list = s?.let { filterCityDataBySchoolName(mList, it) }
		if (list != null) {
			searchList.addAll(list)
		}
		binding.clContent.visibility = View.GONE
		binding.flList.visibility = View.VISIBLE
		searchAdapter.notifyDataSetChanged()
		//隐藏键盘
		hideKeyboard(currentFocus)
	}

	private fun filterCityDataBySchoolName(cityList: List<CityData>, name: String): List<CityData> {
		val filteredCityList = mutableListOf<CityData>()
		for (cityData in cityList) {
			// Case-insensitive substring test on schoolName; rows with a null name or marked as
			// titles never match. For example, the query "州" would match both "广州" and "杭州".
			val f = cityData.schoolName?.contains(name,true) == true && !cityData.isTitle
			if (f){
				filteredCityList.add(cityData)
			}
		}
		return filteredCityList
	}

	private class HotCityAdapter(layoutResId: Int,data: List<String>): BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data) {
		override fun convert(helper: BaseViewHolder, item: String) {
			helper.setText(R.id.name,item)
		}
	}

	private class SearchCityAdapter(layoutResId: Int,data: List<CityData>): BaseQuickAdapter<CityData, BaseViewHolder>(layoutResId,data) {
		override fun convert(helper: BaseViewHolder, item: CityData) {
			helper.setText(R.id.name,item.schoolName)
		}
	}

	override fun eventData(event: BaseEventMap.BaseEvent) {
		if (event is CommonString){
			val str = event.str
			// The string must match exactly; any other CommonString leaves isFlush and the
			// animation untouched.
			if (str == "CityChooseActivity定位成功!"){
				isFlush = true
				binding.imgFlush.clearAnimation()
				toast("重新定位成功!")
				binding.tvPlace.text = MapUtils.positionCity
			}else if (str == "CityChooseActivity定位失败!"){
				isFlush = true
				binding.imgFlush.clearAnimation()
				toast("重新定位失败!")
			}
		}
	}

	override fun isRegisterBus(): Boolean {
		// Registering for the bus is what lets eventData receive the location results.
		return true
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops an icon that may still be spinning if no result arrived before the screen closed.
		binding.imgFlush.clearAnimation()
	}
}
