/*
 * Lists teachers grouped by pinyin, with a section header on rows that begin a group. convert
 * fills the name, identity, avatar and hot icon. It also tags each itemView with one of the three
 * sticky constants and sets its content description to the pinyin, so code reading those values
 * can tell which rows open a section and which letter they belong to.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_AllTeacherList extends CommonAdapter<TeacherBean> {
    /**
     * Tag values stored on itemView that record whether a row carries a section header.
     */
    public static final int FIRST_STICKY_VIEW = 1;                //第一个的sticky view
    public static final int HAS_STICKY_VIEW = 2;                    //有sticky view
    public static final int NONE_STICKY_VIEW = 3;                //没有sticky view
    private int hotCount;


    public ADA_AllTeacherList(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.layout_item_teacher_list;
    }

    public void setHotCount(int hotCount) {
        this.hotCount = hotCount;
    }

    /**
     * Scans mDatas from the start and returns the index of the first teacher whose pinyin equals
     * word, or -1 when none matches.
     */
    private int getFirstVisibleWordPostion(String word) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (word.equals(mDatas.get(i).getPingyin())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(ViewHolder holder, TeacherBean bean, int position) {
        View view = holder.getView(R.id.view_common_divider);
        if (bean.getIs_new()==1){
            holder.setVisible(R.id.tv_book_tag, true);
        }else {
            holder.setVisible(R.id.tv_book_tag, false);
        }
        // Divider visibility comes from the bean's own flag rather than from the row position.
        if (bean.getIsShowDivider()){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.INVISIBLE);
        }
        LinearLayout itemLayout = (LinearLayout) holder.getConvertView();
        // The layout params are reset to full width and wrap-content height on each bind, so the
        // row spans the list width.
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (bean != null) {
            ImageView iv_itemTeacherList_image = holder.getView(R.id.iv_little_icon);
            holder.setText(R.id.tv_name, bean.getTeacher_name());
            holder.setText(R.id.tv_identity, bean.getIdentity());
            // Rows whose pinyin equals the string_hot_men resource show the hot icon; the bean's
            // pinyin must be non-null here.
            if (bean.getPingyin().equals(MyApplication.getContext().getString(R.string.string_hot_men))){
                holder.setVisible(R.id.iv_hot, true);
            }else {
                holder.setVisible(R.id.iv_hot, false);
            }
            GlideUtil.loadCircleCropImage(bean.getTeacher_avatar(),iv_itemTeacherList_image,R.drawable.ic_teacher_default);

            // Position 2 always opens the first section. Any later row shows a header only when
            // its pinyin differs from the entry at position - 3, so row 5 compares against
            // mDatas.get(2).
            if (position == 2) {                //第一个header
                holder.setVisible(R.id.tv_common_catelog, true);
                holder.setText(R.id.tv_common_catelog, bean.getPingyin());
                holder.itemView.setTag(FIRST_STICKY_VIEW);
            } else if (!TextUtils.equals(bean.getPingyin(), mDatas.get(position - 3).getPingyin())) {     //其余有需要header的
                holder.setText(R.id.tv_common_catelog, bean.getPingyin());
                holder.setVisible(R.id.tv_common_catelog, true);
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {    //不需要header的
                holder.setVisible(R.id.tv_common_catelog, false);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
            holder.itemView.setContentDescription(bean.getPingyin());

        }


    }
}
