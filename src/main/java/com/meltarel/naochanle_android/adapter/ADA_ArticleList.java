/*
 * Fills a ListView of column articles from item_article_list, showing title, description and cover
 * image. It highlights the one row whose position equals selectPosition.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ColumnArticleListBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_ArticleList extends CommonAdapterListView<ColumnArticleListBean.ColumnListEntity> {

    private Context mContext;
    /**
     * The starting value -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectPosition = -1;

    /**
     * Only stores the value; rows change colour the next time the list calls convert, for example
     * after notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public ADA_ArticleList(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_article_list;
    }

    @Override
    protected void convert(ViewHolderListView holder, ColumnArticleListBean.ColumnListEntity bean, int position) {
        TextView tvArticleTitle = holder.getView(R.id.tv_item_article_title);
        TextView tvArticleDesc = holder.getView(R.id.tv_item_article_desc);
        ImageView ivArticleIcon = holder.getView(R.id.iv_item_article_img);
        tvArticleTitle.setText(bean.getTitle());
        tvArticleDesc.setText(bean.getDesc());
        GlideUtil.loadImage(bean.getCover_img(),ivArticleIcon,R.drawable.bg_book_cover_default);
        // Both colour branches run on every bind so that a reused row does not keep highlight
        // colours. The selected row uses one colour for title and description, while other rows
        // use a dark title and a grey description.
        if (getSelectPosition() == position) {
            tvArticleTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_085b8d));
            tvArticleDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_085b8d));
        } else {
            tvArticleTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvArticleDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
    }
}
