/*
 * Creates the activity's view model right after the base onCreate and then calls bindData, so
 * subclasses only name the view model class and wire it up.
 */
package com.sellario.library.base.mvvm

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sellario.library.base.BaseActivity

/**
 * 功能描述：BaseMvvmActivity的基类
 */
abstract class BaseMvvmActivity<T : BaseViewModel> : BaseActivity() {

    /**
     * viewModel实例对象
     */
    protected var mViewModel: T? = null


    /**
     * 返回需要创建的ViewModel的类型
     *
     * @return ViewModel的Class对象
     */
    protected abstract fun createViewModel(): Class<T>

    /**
     * 绑定数据到View层, 创建事件监听等操作..
     */
    protected abstract fun bindData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) keeps the instance across configuration changes; it is assigned
        // before bindData so bindData can use mViewModel.
        mViewModel = ViewModelProvider(this).get(createViewModel())
        bindData()
    }
}
