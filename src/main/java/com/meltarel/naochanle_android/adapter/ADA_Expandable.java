/*
 * A grouped recycler adapter in which each ExpandableGroupEntity gives a header row and, only
 * while its expand flag is set, one child row per sentence. No group has a footer. The expand
 * state lives on the entities, so expandGroup and collapseGroup flip that flag and refresh.
 * getChildrenCount then reports the new count. mType only chooses the colour of the header's
 * number.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.pointsmall.ChildEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity;
import com.meltarel.naochanle_android.widgets.group.BaseViewHolder;
import com.meltarel.naochanle_android.widgets.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;

public class ADA_Expandable extends GroupedRecyclerViewAdapter {

    /**
     * The caller's list. getGroupCount allows it to be null, but every other method indexes it
     * directly.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;
    /**
     * 1 colours the number with color_f15642 and 2 with color_53c931; any other value keeps the
     * layout's colour.
     */
    private int mType;

    public ADA_Expandable(Context context, int type, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        this.mGroups = groups;
        this.mType = type;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, which is how collapsing hides their rows.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        ArrayList<ChildEntity> list = mGroups.get(groupPosition).getList();
        // An expanded group with a null list also counts as zero children.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is given, since hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        ExpandableGroupEntity groupEntity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_expandable_header, groupEntity.getDate());
        holder.setText(R.id.tv_expandable_num, groupEntity.getNum());

        // The arrow is rotated -180 degrees when expanded and 0 when collapsed.
        ImageView iv_header = (ImageView) holder.get(R.id.iv_state);
        TextView tv_expandable_num = (TextView) holder.get(R.id.tv_expandable_num);
        switch (mType) {
            case 1:
                tv_expandable_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_f15642));
                break;
            case 2:
                tv_expandable_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_53c931));
                break;
            default:
                break;
        }

        if (groupEntity.isExpand()) {
            iv_header.setRotation(-180);
        } else {
            iv_header.setRotation(0);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //设置child参数
        holder.setText(R.id.tv_child, mGroups.get(groupPosition).getList().get(childPosition).getSentence());
    }

    /**
     * 分组是否处于展开状态
     *
     * @param groupPosition 当前组索引
     * @return 当前状态
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the group entity itself.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开一个分组
     *
     * @param groupPosition 展开分组索引
     */
    public void expandGroup(int groupPosition) {
        // Defaults to a full, non-animated refresh.
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个分组
     *
     * @param groupPosition  展开分组索引
     * @param animate is animate change
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, because getChildrenCount reads it to count the
        // inserted rows.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            //带动画的刷新
            notifyChildrenInserted(groupPosition);
        } else {
            //不带动画的刷新
            notifyDataChanged();
        }
    }

    /**
     * 收缩一个分组
     *
     * @param groupPosition 分组索引
     */
    public void collapseGroup(int groupPosition) {
        // Defaults to a full, non-animated refresh.
        collapseGroup(groupPosition, false);
    }

    /**
     * 收缩一个分组
     *
     * @param groupPosition 分组索引
     * @param animate is animate change
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared before notifying, so afterwards getChildrenCount reports zero for
        // this group.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            //带动画的刷新
            notifyChildrenRemoved(groupPosition);
        } else {
            //不带动画的刷新
            notifyDataChanged();
        }
    }

}
