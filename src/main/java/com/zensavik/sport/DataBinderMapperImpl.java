/*
 * Maps layout resource ids and view tags to data binding classes for this module, which registers
 * one layout, activity_mvvm_test. A static SparseIntArray turns the resource id into a local
 * constant, and getDataBinder switches on that constant after checking the root view's tag.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names binding
 * variable ids. Layouts not listed here are left to the two mappers returned by
 * collectDependencies.
 */
package com.zensavik.sport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.sport.databinding.ActivityMvvmTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local id must be positive, because the lookup's miss value of 0 is how getDataBinder tells
   * unknown layouts apart.
   */
  private static final int LAYOUT_ACTIVITYMVVMTEST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mvvm_test, LAYOUT_ACTIVITYMVVMTEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sellario.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, so any layout not registered here
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMVVMTEST: {
          // This is the tag expected on the inflated root; any other non-null tag raises
          // IllegalArgumentException rather than binding the wrong views.
          if ("layout/activity_mvvm_test_0".equals(tag)) {
            return new ActivityMvvmTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mvvm_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // After the tag check on the first view, every path in this multi-root overload returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for unknown ids; for example, 1 gives "viewModel" and 0 gives
    // "_all".
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class BrIdLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_mvvm_test_0", R.layout.activity_mvvm_test);
    }
  }
}
