package com.sellario.library.dialog;

/**
 * dialog 基类
 */
public abstract class BaseDialog {

}
