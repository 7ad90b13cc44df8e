/*
 * Declares the data-binding type for the activity_mvvm_test layout: four TextView fields and a
 * bindable MvvmTestViewModel, with setViewModel left to a concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, so the data-binding library supplies the implementation. The overloads without a component
 * argument pass null.
 */
package com.zensavik.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.sport.R;
import com.zensavik.sport.test.viewModel.MvvmTestViewModel;

public abstract class ActivityMvvmTestBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameClick;

  @Bindable
  protected MvvmTestViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the four
   * TextViews are stored as given.
   */
  protected ActivityMvvmTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvContentClick, TextView tvName, TextView tvNameClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvContentClick = tvContentClick;
    this.tvName = tvName;
    this.tvNameClick = tvNameClick;
  }

  /**
   * Left abstract; the concrete binding decides how a new view model reaches mViewModel and the
   * views.
   */
  public abstract void setViewModel(@Nullable MvvmTestViewModel viewModel);

  @Nullable
  public MvvmTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the deprecated four-argument overload called with a null component.
   */
  @NonNull
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mvvm_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mvvm_test, null, false, component);
  }

  public static ActivityMvvmTestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMvvmTestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityMvvmTestBinding)bind(component, view, R.layout.activity_mvvm_test);
  }
}
