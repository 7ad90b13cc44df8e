/*
 * Arranges label views left to right and wraps a view onto a new row when it would pass the right
 * padding, while tracking which labels are selected. onMeasure and onLayout walk the visible
 * children with the same wrapping rule, so the measured size and the placement agree. setData and
 * addTag inflate multi-select tags: clicking one toggles its place in the shared selectList, and
 * its delete icon removes the view. setSingleData builds single-choice tags that only report
 * clicks. A listener must be set before a click happens for it to be called.
 */
package com.sellario.library.view.fl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellario.library.LayoutRes;
import com.sellario.library.ViewIds;
import com.sellario.library.model.FlBean;
import com.sellario.library.net.model.MultipleSelectLabelModel;
import com.sellario.library.utils.ValidationUtils;
import com.sellario.library.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

/*
* 标签流式布局（可设计自定义布局）
*/
public class FlowViewGroup extends ViewGroup {
    /**
     * Holds the views added by addTag and setData, so removeTag can drop each one from here and
     * from the children; setSingleData does not add to it.
     */
    private List<View> tagViews = new ArrayList<>();
    /**
     * Holds the selected labels in the order they were selected; every tag's click handler shares
     * it, and selectedTags returns it.
     */
    private List<MultipleSelectLabelModel> selectList = new ArrayList<>();
    private DeleteClickListener deleteClick;
    private ItemClickListener itemOnclick;
    private Context mContext;

    //移除标签
    private void removeTag(View tagView) {
        tagViews.remove(tagView);
        // removeView triggers a new measure and layout pass, so the remaining tags reflow.
        removeView(tagView);
    }

    //添加标签
    public void addTag(MultipleSelectLabelModel labelModel, FlowViewGroup flowView, boolean isSelect) {
        // Adds one multi-select tag at the end with no selection limit and without clearing
        // earlier selections. A null flowView adds nothing. flowView is only the inflation parent,
        // so the tag joins this view.
        if (flowView == null) {
            return;
        }
        //自定义布局
        View tag = LayoutInflater.from(getContext()).inflate(LayoutRes.layout_flow_custom_2, flowView, false);
        TextView textView = tag.findViewById(ViewIds.tv_content);
        ImageView imageView = tag.findViewById(ViewIds.img_delete);
        imageView.setVisibility(labelModel.getFlag() ? View.GONE : View.VISIBLE);
        // Selection is read from the TextView, and the tag and its text are flipped together so a
        // selector on either one updates.
        tag.setOnClickListener(view -> {
            if (textView.isSelected()) {
                tag.setSelected(false);
                textView.setSelected(false);
                // List.remove matches by the model's equals, so with duplicate labels the first
                // equal entry is removed.
                selectList.remove(labelModel);
            } else {
                tag.setSelected(true);
                textView.setSelected(true);
                selectList.add(labelModel);
            }
        });
        imageView.setOnClickListener(view -> {
            // Deleting also unselects the label, so selectedTags does not keep a removed tag.
            removeTag(tag);
            selectList.remove(labelModel);
            if (deleteClick != null) {
                deleteClick.delete(labelModel);
            }
        });
        textView.setText(labelModel.getName());
        // isSelect preselects the tag directly; no click handler or listener runs.
        if (isSelect) {
            tag.setSelected(true);
            textView.setSelected(true);
            selectList.add(labelModel);
        }
        tagViews.add(tag);
        addView(tag);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places children row by row using the sizes from onMeasure. Example: width 300, padding
        // 10 on each side, children 100 wide with margins of 5. The first starts at left 15 and cl
        // becomes 120. The second starts at 125 and cl becomes 230. The third needs 230+110=340 >
        // 290, so it wraps: cl resets to 10 and ct drops by the row height.
        int width = getWidth();

        int cCount = getChildCount();

        int cWidth = 0;
        int cHeight = 0;
        MarginLayoutParams cParams = null;

        // 用于换行的
        int cl = getPaddingLeft();
        int ct = getPaddingTop();
        int cr = 0;
        int cb = 0;
        int rb = getPaddingRight();
        // 当前行最高子View占据的高度，换行时按它下移
        int lastHeight = 0;
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // 8 is View.GONE; gone children take no space here, matching the skip in onMeasure.
            if (8 == childView.getVisibility()) {
                continue;
            }
            cWidth = childView.getMeasuredWidth();
            cHeight = childView.getMeasuredHeight();
            // The cast depends on generateLayoutParams, which gives MarginLayoutParams to tags
            // inflated against a FlowViewGroup.
            cParams = (MarginLayoutParams) childView.getLayoutParams();

            // 如果已经需要换行
            if (cl + cWidth + cParams.leftMargin + cParams.rightMargin > width - rb) {
                cl = getPaddingLeft();
                ct += lastHeight;
                lastHeight = 0;
            }
            cr = cl + cParams.leftMargin + cWidth;
            cb = ct + cParams.topMargin + cHeight;
            childView.layout(cl + cParams.leftMargin, ct + cParams.topMargin, cr, cb);
            cl = cr + cParams.rightMargin;
            // The row height is the tallest child including vertical margins, so the next row does
            // not overlap it.
            lastHeight = Math.max(lastHeight, cHeight + cParams.topMargin + cParams.bottomMargin);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int mWidth = 0;
        int mHeight = 0;
        int lWidth = 0;// 每一行的宽度
        int lHeight = 0;// 每一行的高
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (8 == childView.getVisibility()) {
                continue;
            }

            // measureChild subtracts padding but not margins; the margins are added separately
            // below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            // 子View占据的宽度(只存在获取子View的测量宽度getMeasuredWidth() - 不存在getWidth())
            int cWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // 子View占据的高度
            int cHeight = childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // Uses the same wrap test as onLayout, but against the inner width. lWidth and lHeight
            // hold the current row and are folded into mWidth and mHeight when a new row starts.
            if (lWidth + cWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                mWidth = Math.max(mWidth, lWidth);
                lWidth = cWidth;
                mHeight += lHeight;
                lHeight = cHeight;
            } else {
                lWidth += cWidth;
                lHeight = Math.max(lHeight, cHeight);
            }

        }

        // The last visible row is added once every child has been measured.
        mWidth = Math.max(mWidth, lWidth);
        mHeight += lHeight;

        // EXACTLY specs are used as given. Otherwise the widest row and the summed row heights
        // plus padding are reported. For example, rows 230 and 110 wide, each 40 high, with
        // padding 10 all round give 250 by 100.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : mWidth + getPaddingLeft() + getPaddingRight(), modeHeight == MeasureSpec.EXACTLY ? sizeHeight : mHeight + getPaddingTop() + getPaddingBottom());
    }

    //加载数据
    public void setData(List<MultipleSelectLabelModel> tagList, FlowViewGroup flowView, int maxSize) {
        // Appends one multi-select tag per label and clears the selection, but only for a
        // non-empty list. Existing children stay, so a second call adds a second set.
        if (flowView == null) {
            return;
        }
        if (tagList != null && tagList.size() > 0) {
            selectList.clear();
            for (int i = 0; i < tagList.size(); i++) {
                // index is captured by the lambdas, so click and delete refer to that position in
                // tagList, and itemOnClick receives it.
                final int index = i;
                //自定义布局
                View tag = LayoutInflater.from(getContext()).inflate(LayoutRes.layout_flow_custom_2, flowView, false);
                TextView textView = tag.findViewById(ViewIds.tv_content);
                ImageView imageView = tag.findViewById(ViewIds.img_delete);
                imageView.setVisibility(tagList.get(i).getFlag() ? View.GONE : View.VISIBLE);
                tag.setOnClickListener(view -> {
                    if (textView.isSelected()) {
                        tag.setSelected(false);
                        textView.setSelected(false);
                        selectList.remove(tagList.get(index));
                    } else {
                        // At the limit the click is refused with a toast and returns before
                        // itemOnClick, so the listener hears only accepted changes. For example,
                        // with maxSize 3 and three labels selected, a fourth is blocked until one
                        // is deselected.
                        if (selectList.size() >= maxSize) {
                            CustomToast.Companion.showText("最多选中" + maxSize + "个标签");
                            return;
                        }
                        tag.setSelected(true);
                        textView.setSelected(true);
                        selectList.add(tagList.get(index));

                    }
                    if (itemOnclick != null) {
                        itemOnclick.itemOnClick(index);
                    }
                });
                imageView.setOnClickListener(view -> {
                    removeTag(tag);
                    selectList.remove(tagList.get(index));
                    // A true flag already hides the icon; this check also keeps deleteClick from
                    // being told about flagged labels.
                    if (deleteClick != null && !tagList.get(index).getFlag()) {
                        deleteClick.delete(tagList.get(index));
                    }
                });
                textView.setText(tagList.get(i).getName());
                tagViews.add(tag);
                addView(tag);
            }
        }
    }

    //加载数据
    public void setSingleData(List<FlBean> tagList, String selectName, FlowViewGroup flowView) {
        // Builds single-choice tags from FlBean names. The children of flowView are cleared first,
        // and the new tags are added to this view. A TextView starts selected only when its name
        // passes ValidationUtils and equals selectName. Clicks change no state and only report the
        // position.
        if (flowView == null) {
            return;
        }
        flowView.removeAllViews();
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                final int index = i;
                //自定义布局
                View tag = LayoutInflater.from(getContext()).inflate(LayoutRes.layout_flow_custom_1, flowView, false);
                TextView textView = tag.findViewById(ViewIds.tv_content);
                String mData = tagList.get(i).getName();
                textView.setSelected(ValidationUtils.INSTANCE.valid(mData) && mData.equals(selectName));
                tag.setOnClickListener(view -> {
                    if (itemOnclick != null) {
                        itemOnclick.itemOnClick(index);
                    }
                });
                textView.setText(mData);
                addView(tag);
            }
        }
    }

    public FlowViewGroup(Context context) {
        super(context);
        mContext = context;
    }

    public FlowViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives inflated children MarginLayoutParams, so the casts in onMeasure and onLayout hold
        // and margins set in XML are applied.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public interface ItemClickListener {
        /**
         * position is the index in the list passed to setData or setSingleData.
         */
        void itemOnClick(Integer position);
    }

    //获取选中的标签
    public List<MultipleSelectLabelModel> selectedTags() {
        // Returns the same list object, so later clicks change what a caller already holds.
        return selectList;
    }

    public void setDeleteClickListen(DeleteClickListener mListen) {
        // Stored as a raw type; this view passes the removed MultipleSelectLabelModel to delete.
        deleteClick = mListen;
    }

    public void setItemOnclick(ItemClickListener mListen) {
        itemOnclick = mListen;
    }

    public interface DeleteClickListener<T> {
        void delete(T obj);
    }
}
