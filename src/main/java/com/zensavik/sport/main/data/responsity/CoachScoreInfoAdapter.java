/*
 * Binds each CommentTagPair to a row of layout_item_coach_score_info: the pair's first value
 * becomes the tv_idea text, and its second list feeds a new TagCheckAdapter on the row's rv_tag
 * RecyclerView.
 */
package com.zensavik.sport.main.data.responsity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensavik.sport.R;
import com.zensavik.sport.main.order.adapter.TagCheckAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import model.CommentTagPair;

public final class CoachScoreInfoAdapter extends BaseQuickAdapter<CommentTagPair, BaseViewHolder> {

    public CoachScoreInfoAdapter() {
        super(R.layout.layout_item_coach_score_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentTagPair item) {
        if (baseViewHolder == null) return;
        RecyclerView mTVRv = baseViewHolder.getView(R.id.rv_tag);
        String first;
        // A null item or a null first value shows an empty string, and a null list shows no tags,
        // so a recycled row never keeps the previous item's content.
        if (item == null || (first = item.getFirst()) == null) {
            first = "";
        }
        baseViewHolder.setText(R.id.tv_idea, first);
        List list;
        if (item == null || (list = item.getSecond()) == null) {
            list = CollectionsKt.emptyList();
        }
        mTVRv.setAdapter(new TagCheckAdapter(R.layout.layout_item_comment_tag, list));
    }
}
