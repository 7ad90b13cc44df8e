package com.sellario.library.base.mvvm;

import androidx.lifecycle.ViewModel;

/**
 * BaseViewModel基类
 */
public abstract class BaseViewModel extends ViewModel {
    // 基础ViewModel，子类可以扩展不同的业务功能
}
