// Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiItemEntity (com.chad.library), which no
// registry here serves.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
