/*
 * Forwards each label list emitted by the view model's flow to showSportLabel, which opens one
 * selection dialog per emission.
 */
package com.zensavik.sport.main.person.apply

import com.sellario.library.net.model.MultipleSelectLabelModel
import kotlinx.coroutines.flow.FlowCollector

class SportLabelCollector(private val activity: ApplyTwoActivity) : FlowCollector<List<MultipleSelectLabelModel>> {
    override suspend fun emit(value: List<MultipleSelectLabelModel>) {
        activity.showSportLabel(value)
    }

}
