/*
 * Bottom popup for choosing the city that MapUtils treats as the current position. getListData
 * fetches cities from SportNetApi.cityList for a search text, refills list with a placeholder at
 * index 0, and renders the names as tags in tflTag. A search runs on an IME send, search or done
 * action or on Enter, and clearing the field reloads the unfiltered list. A tag tap reads list at
 * the same index, so list and the tags must be rebuilt together. A change of city updates
 * MapUtils, posts a MapLocation event, closes the popup and reports the city through addCountCity.
 */
package com.sellario.library.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.FlBean
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.ClearEditText
import com.sellario.library.view.CustomToast
import com.sellario.library.view.fl.FlowViewGroup
import org.greenrobot.eventbus.EventBus

class LocationDialog constructor(context: Context): BottomPopupView(context) {
     var onClick1: ((Any?) -> Unit)?=null
    fun  setOnClick(onClick: (Any?) -> Unit){
        onClick1=onClick
    }
    private var eContent: ClearEditText? = null
    private var tvPlace: TextView? = null
    private var tflTag: FlowViewGroup? = null

    private val list: MutableList<PlaceData> = arrayListOf()
    override fun onCreate() {
        super.onCreate()
        eContent = findViewById(ViewIds.eContent)
         tvPlace = findViewById(ViewIds.tvPlace)
        tflTag = findViewById(ViewIds.tfl_tag)

        eContent?.setOnEditorActionListener  { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode &&
                KeyEvent.ACTION_DOWN == event.action
            ) {
                getListData(eContent?.text.toString().trim(), AppUtils.getSportType())
            }
             // Returning true consumes every editor action, including those that start no search.
             true
        }

        tvPlace?.text=MapUtils.getPositionCity()

        tflTag?.setItemOnclick {
            val data = list[it]
            // Tapping the city already in use does nothing, and the popup stays open.
            if (data.cityNameChinese != MapUtils.getPositionCity()) {
                // For the placeholder, the city from MapUtils.getRealCity is stored instead of the
                // placeholder's own label.
                MapUtils.setPositionCity(if (data.cityNameChinese == "当前位置城市") {
                    MapUtils.getRealCity()
                }else{
                    data.cityNameChinese
                })
                // The placeholder has no coordinates of its own: a new fix brings the real ones.
                if (data.cityNameChinese == "当前位置城市") {
                    MapUtils.mLocationClient?.startLocation()
                } else {
                    MapUtils.setLatitude(data.latitude)
                    MapUtils.setLongitude(data.longitude)
                }
               EventBus.getDefault().post(BaseEventMap.MapLocation(1))
                dismiss()
                // This runs after setPositionCity, so it reports the newly chosen city.
                SportNetApi.addCountCity(MapUtils.getPositionCity(), AppUtils.getSportType())
            }
        }
        eContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Only an emptied field triggers a reload. Typing alone does not search until an
                // editor action fires.
                if (s.isEmpty()) {
                    getListData("", AppUtils.getSportType())
                }
            }
        })
        getListData("", AppUtils.getSportType())
    }

    private fun getListData(text: String, sportType: String) {
        SportNetApi.cityList(text,sportType,object :ResultCallback<List<PlaceData>>{
            override fun onFailure(code: Int, msg: String?) {
                // On failure only a toast is shown, and list and the tags keep their previous
                // contents.
                msg?.let { it1 -> CustomToast.showText(it1) }
            }

            override fun onSuccess(t: List<PlaceData>?) {
                // The header is refreshed on each load so it shows any city picked earlier.
                tvPlace?.setText(MapUtils.getPositionCity())
                list.clear()
                 t?.let { list.addAll(it) }

                val data = PlaceData()
                data.cityNameChinese = "当前位置城市"
                // The placeholder goes first, so server city k becomes tag k + 1 and list[it]
                // still matches the tapped tag.
                list.add(0,data)
                val city = AppUtils.positionCity(MapUtils.getPositionCity())
                if (ValidationUtils.valid(list)) {
                    val beans = arrayListOf<FlBean>()
                    list.forEach {
                        beans.add(FlBean(it.cityNameChinese))
                    }
                    tflTag?.setSingleData(beans,AppUtils.chooseCity(city),tflTag)
                }else{
                    tflTag?.setSingleData(arrayListOf<FlBean>(),AppUtils.chooseCity(city),tflTag)
                }
            }

        })

    }

    override fun getImplLayoutId(): Int {
        return LayoutRes.layout_dialog_location
    }

    override fun getPopupHeight(): Int {
        return activity.window.attributes.height / 1 *0
    }

}
