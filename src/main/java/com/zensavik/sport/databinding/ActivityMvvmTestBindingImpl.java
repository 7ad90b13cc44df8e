/*
 * Implements data binding for a screen that shows a view model's test data name and content in two
 * text views and forwards clicks on a third text view to the view model. Setting the view model,
 * or a change in its observed LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and re-reads the
 * LiveData value. It then pushes the strings into the views. The click listener is attached only
 * when the whole binding was invalidated (bit 0x4), as in the constructor.
 */
package com.zensavik.sport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavik.sport.R;

public class ActivityMvvmTestBindingImpl extends ActivityMvvmTestBinding implements com.zensavik.sport.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps tv_name_click to slot 4 of the bindings array so mapBindings captures that view even
     * though no expression writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_click, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMvvmTestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array mapBindings fills: the root in slot 0, the tagged
        // text views in slots 1 to 3, and tv_name_click in slot 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMvvmTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; slot 0 is the view model's test data
        // LiveData, registered in executeBindings and reported through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers the layout placed on these
        // views, leaving the tags free for other use.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentClick.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zensavik.sport.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 and schedules a rebind, so the first executeBindings both sets the texts
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone passes both the 0x7 and the 0x4 tests
                // in executeBindings, so a full rebind already covers any pending 0x1 or 0x2 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the test data LiveData, is ever registered, so every other id
        // reports no change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestData((androidx.lifecycle.MutableLiveData<com.sellario.library.model.MvvmTestData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestData(androidx.lifecycle.MutableLiveData<com.sellario.library.model.MvvmTestData> ViewModelTestData, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; that sets 0x1 so the next pass
        // re-reads name and content.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged below; any
        // other id returns false so the caller learns this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.zensavik.sport.test.viewModel.MvvmTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavik.sport.test.viewModel.MvvmTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch the LiveData from the new view model and move the
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the mask inside the lock means a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTestDataContent = null;
        java.lang.String viewModelTestDataName = null;
        com.zensavik.sport.test.viewModel.MvvmTestViewModel viewModel = mViewModel;
        com.sellario.library.model.MvvmTestData viewModelTestData = null;
        androidx.lifecycle.LiveData<com.sellario.library.model.MvvmTestData> viewModelGetTestData = null;

        // Any of the three bits forces a full re-read; for example a LiveData change leaves 0x1,
        // and 0x1 & 0x7 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTestData()
                    viewModelGetTestData = viewModel.getTestData();
                }
            // Moves the slot 0 observation to the current LiveData; with no view model it passes
            // null, which drops any earlier observation.
            updateLiveDataRegistration(0, viewModelGetTestData);


            if (viewModelGetTestData != null) {
                // read viewModel.getTestData().getValue()
                viewModelTestData = viewModelGetTestData.getValue();
            }


            // With no view model or no value, both strings stay null and setText is still called
            // with null below.
            if (viewModelTestData != null) {
                // read viewModel.getTestData().getContent()
                viewModelTestDataContent = viewModelTestData.getContent();
                // read viewModel.getTestData().getName()
                viewModelTestDataName = viewModelTestData.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTestDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTestDataName);
        }
        // Only a full invalidation attaches the listener; a pass caused by 0x1 or 0x2 alone leaves
        // the existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvContentClick.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zensavik.sport.test.viewModel.MvvmTestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored rather than failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
