/*
 * Loads a stadium's detail, facility names and feed entries from the server and holds the latest
 * result of each in a StateFlow. The fetch methods are independent: each success callback emits
 * into its own flow from viewModelScope, and each failure posts the message to mFailLD. A
 * StateFlow keeps its current value, so a collector that starts late still receives it.
 */
package com.zensavik.sport.main.viewmodel.stadium

import androidx.lifecycle.viewModelScope
import com.sellario.library.model.DynamicData
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.StadiumDetailQueryParams
import com.obnolia.base_library.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StadiumViewModel : BaseViewModel() {
    private val stadiumDetail by lazy { MutableStateFlow<PlaceData?>(null) }
    /**
     * Reading the lazy delegate here creates the flow while the object is built, and callers get
     * the mutable flow itself.
     */
    val _stadiumDetail = stadiumDetail

    private val stadiumFacilities by lazy { MutableStateFlow<List<String>>(emptyList()) }
    val _stadiumFacilities = stadiumFacilities

    private val stadiumDynamicList by lazy { MutableStateFlow<List<DynamicData>>(emptyList()) }
    val _stadiumDynamicList = stadiumDynamicList

    fun fetchPlaceDynamic(stadiumName: String, fetchMore: Int) {

        SportNetApi.golfFeedList(stadiumName, fetchMore, listen = object : ResultCallback<List<DynamicData>> {
            override fun onSuccess(data: List<DynamicData>?) {
                val dynamicList = data
                viewModelScope.launch {
                    // A null result keeps the previous list; each new page replaces the list
                    // rather than adding to it.
                    dynamicList?.let { stadiumDynamicList.emit(it) }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mFailLD.postValue(msg)
            }
        })
    }

    fun fetchStadiumDetail(queryParams: StadiumDetailQueryParams) {
        SportNetApi.placeDetail(queryParams, object : ResultCallback<PlaceData> {
            override fun onSuccess(data: PlaceData?) {
                val stadiumInfo = data
                viewModelScope.launch {
                    // Unlike the other fetches, a null result is emitted here, which clears any
                    // detail shown before.
                    stadiumDetail.emit(stadiumInfo)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                mFailLD.postValue(msg)
            }
        })
    }

    fun fetchStadiumFacilities(stadiumId: String) {
        // A non-numeric id such as "A7" sends no request and reports no failure; "12" queries
        // stadium 12.
        stadiumId.toIntOrNull()?.let {
            SportNetApi.fetchStadiumFacilities(stadiumId = it, object : ResultCallback<List<String>> {
                override fun onSuccess(data: List<String>?) {
                    val stadiumFacilitiesList = data
                    viewModelScope.launch {
                        stadiumFacilitiesList?.let { stadiumFacilities.emit(it) }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    mFailLD.postValue(msg)
                }

            })
        }
    }
}
