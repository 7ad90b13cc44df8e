/*
 * Keeps a local copy of a sport type's labels in step with the server. fetchSportLabelData
 * replaces the copy, while addLabel and removeLabel change it only after their server call
 * succeeds. getSportLabel pushes the current copy to collectors. The network methods emit nothing
 * themselves, so getSportLabel must be called after them to publish a change.
 */
package com.zensavik.sport.main.viewmodel.setting

import androidx.lifecycle.viewModelScope
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.MultipleSelectLabelModel
import com.obnolia.base_library.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SportLabelViewModel : BaseViewModel() {

    /**
     * Null until a fetch succeeds; while it is null, successful adds and removes change nothing
     * locally.
     */
    private var mSportLabel: MutableList<MultipleSelectLabelModel>? = null

    /**
     * With no replay, a list emitted while nothing is collecting is lost.
     */
    private val sportLabel = MutableSharedFlow<List<MultipleSelectLabelModel>>()
    val _sportLabel: SharedFlow<List<MultipleSelectLabelModel>> = sportLabel.asSharedFlow()

    fun addLabel(sportType: String, model: MultipleSelectLabelModel) {
        SportNetApi.addLabel(sportType, model.name, object : ResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                mSportLabel?.add(model)
            }

            override fun onFailure(code: Int, msg: String?) {

            }

        })
    }

    fun fetchSportLabelData(sportType: String, page: Int) {
        SportNetApi.fetchSportLabel(sportType, page, object : ResultCallback<List<MultipleSelectLabelModel>> {
            override fun onSuccess(data: List<MultipleSelectLabelModel>?) {
                mSportLabel = data?.toMutableList()
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    fun removeLabel(sportType: String, model: MultipleSelectLabelModel){
        SportNetApi.removeLabel(sportType, model.name, object : ResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                // Removes the first element equal to model; a model not in the list leaves it
                // unchanged.
                mSportLabel?.remove(model)
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    fun getSportLabel() {
        viewModelScope.launch {
            sportLabel.emit(mSportLabel ?: emptyList())
        }
    }

}
