/*
 * Gives the custom views in this package the app's styleable arrays and attribute indices, each
 * copied from the app R class. A view passes an int[] array to obtainStyledAttributes, then reads
 * each attribute from the returned TypedArray using the matching int index. An index is a position
 * in that array, not a resource id.
 */
package com.sellario.library;

import com.zensavik.sport.R;

/**
 * Styleable arrays and attribute indices of the library views.
 */
public final class StyleableAttrs {
    /**
     * The constructor is private, so no instance is made; the class only holds constants.
     */
    private StyleableAttrs() {}

    /**
     * Java copies only the reference, so each array field points at the same array object as R's.
     * Unlike the int indexes, these are not compile-time constants, so they are set when this
     * class initialises.
     */
    public static final int[] EmptyViewLayout = R.styleable.EmptyViewLayout;
    /**
     * An index is valid only with its own array. Using EmptyViewLayout_e_bg on a TypedArray
     * obtained with the ImgTextView array reads whichever attribute sits at that position instead.
     */
    public static final int EmptyViewLayout_e_bg = R.styleable.EmptyViewLayout_e_bg;
    public static final int EmptyViewLayout_e_click = R.styleable.EmptyViewLayout_e_click;
    public static final int EmptyViewLayout_e_click_show = R.styleable.EmptyViewLayout_e_click_show;
    public static final int EmptyViewLayout_e_hint = R.styleable.EmptyViewLayout_e_hint;
    public static final int EmptyViewLayout_e_hint_show = R.styleable.EmptyViewLayout_e_hint_show;
    public static final int EmptyViewLayout_e_icon = R.styleable.EmptyViewLayout_e_icon;
    public static final int EmptyViewLayout_e_top = R.styleable.EmptyViewLayout_e_top;
    public static final int[] ImgTextView = R.styleable.ImgTextView;
    /**
     * Example: getColor(ImgTextView_contentColor, fallback) on the TypedArray from
     * obtainStyledAttributes(attrs, ImgTextView) returns the layout's contentColor, or the
     * fallback when the layout omits it.
     */
    public static final int ImgTextView_contentColor = R.styleable.ImgTextView_contentColor;
    public static final int ImgTextView_imgHeight = R.styleable.ImgTextView_imgHeight;
    public static final int ImgTextView_imgSrc = R.styleable.ImgTextView_imgSrc;
    public static final int ImgTextView_imgWidth = R.styleable.ImgTextView_imgWidth;
    public static final int ImgTextView_mTop = R.styleable.ImgTextView_mTop;
    public static final int ImgTextView_textSize = R.styleable.ImgTextView_textSize;
    public static final int ImgTextView_tvContent = R.styleable.ImgTextView_tvContent;
    public static final int[] MyTabLayout = R.styleable.MyTabLayout;
    public static final int MyTabLayout_isBold = R.styleable.MyTabLayout_isBold;
    public static final int MyTabLayout_textSelectColor = R.styleable.MyTabLayout_textSelectColor;
    public static final int MyTabLayout_textSelectSize = R.styleable.MyTabLayout_textSelectSize;
    public static final int MyTabLayout_textUnSelectColor = R.styleable.MyTabLayout_textUnSelectColor;
    public static final int MyTabLayout_textUnSelectSize = R.styleable.MyTabLayout_textUnSelectSize;
    public static final int[] MyTitleBar = R.styleable.MyTitleBar;
    public static final int MyTitleBar_left_icon = R.styleable.MyTitleBar_left_icon;
    public static final int MyTitleBar_right_content = R.styleable.MyTitleBar_right_content;
    public static final int MyTitleBar_right_content_show = R.styleable.MyTitleBar_right_content_show;
    public static final int MyTitleBar_right_icon = R.styleable.MyTitleBar_right_icon;
    public static final int MyTitleBar_right_icon_show = R.styleable.MyTitleBar_right_icon_show;
    public static final int MyTitleBar_title_content = R.styleable.MyTitleBar_title_content;
    public static final int MyTitleBar_title_content_color = R.styleable.MyTitleBar_title_content_color;
    public static final int[] TextLeftRightView = R.styleable.TextLeftRightView;
    /**
     * These names, suffixes included, must match the declare-styleable entries in the app's
     * resources, or this file stops compiling.
     */
    public static final int TextLeftRightView_contentColor2 = R.styleable.TextLeftRightView_contentColor2;
    public static final int TextLeftRightView_describeColor2 = R.styleable.TextLeftRightView_describeColor2;
    public static final int TextLeftRightView_isContentBold = R.styleable.TextLeftRightView_isContentBold;
    public static final int TextLeftRightView_isDescribeBold = R.styleable.TextLeftRightView_isDescribeBold;
    public static final int TextLeftRightView_tvContent2 = R.styleable.TextLeftRightView_tvContent2;
    public static final int TextLeftRightView_tvContentSize2 = R.styleable.TextLeftRightView_tvContentSize2;
    public static final int TextLeftRightView_tvDescribe2 = R.styleable.TextLeftRightView_tvDescribe2;
    public static final int TextLeftRightView_view_type = R.styleable.TextLeftRightView_view_type;
    public static final int[] TextTopBottomView = R.styleable.TextTopBottomView;
    public static final int TextTopBottomView_contentColor1 = R.styleable.TextTopBottomView_contentColor1;
    public static final int TextTopBottomView_describeColor = R.styleable.TextTopBottomView_describeColor;
    public static final int TextTopBottomView_tvContent1 = R.styleable.TextTopBottomView_tvContent1;
    public static final int TextTopBottomView_tvContentSize = R.styleable.TextTopBottomView_tvContentSize;
    public static final int TextTopBottomView_tvDescribe = R.styleable.TextTopBottomView_tvDescribe;
}
