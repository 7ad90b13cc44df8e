/*
 * Holds one MvvmTestData instance and republishes it through testData after each change, so
 * observers see new content or name values.
 */
package com.zensavik.sport.test.viewModel

import androidx.lifecycle.MutableLiveData

import com.sellario.library.base.mvvm.BaseViewModel
import com.sellario.library.model.MvvmTestData

class MvvmTestViewModel : BaseViewModel() {
    private val data by lazy { MvvmTestData() }
    val testData = MutableLiveData<MvvmTestData>()

    fun click() {
        data.content = "自定义点击内容"
        // The same object is set each time, so observers receive one instance whose fields change
        // in place.
        testData.value = data
    }

    fun upDataName(name: String) {
        data.name = name
        testData.value = data
    }
}
