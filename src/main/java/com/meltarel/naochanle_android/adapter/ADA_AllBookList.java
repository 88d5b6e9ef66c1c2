/*
 * Binds BookListBean entries into item_book_list rows. For each row, convert toggles the new tag
 * from is_new and hides the divider under the final row. It fills the list name, description and a
 * book count line, and loads the list cover through Glide with rounded corners, falling back to a
 * square default image.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.util.glidehelper.RoundCornersTransformation;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_AllBookList extends CommonAdapter<BookListBean> {
    private Context context;


    public ADA_AllBookList(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_book_list;
    }

    @Override
    protected void convert(ViewHolder holder, final BookListBean bean, int position) {

        // Both branches of each visibility check are set on every bind, because row views are
        // recycled and would otherwise keep a previous row's state.
        View view = holder.getView(R.id.v_divider);
        if (bean.getIs_new() == 1) {
            holder.setVisible(R.id.tv_book_tag, true);
        } else {
            holder.setVisible(R.id.tv_book_tag, false);
        }
        if (position == mDatas.size() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (bean != null) {

            holder.setText(R.id.tv_book_name, TextUtils.isEmpty(bean.getList_name()) ? "" : bean.getList_name());
            holder.setText(R.id.tv_book_introduce, !TextUtils.isEmpty(bean.getDesc()) ? bean.getDesc() : "");
            // The count line joins the string_total resource, the num value and the
            // string_unit_ben resource with no spaces. So num 8 yields the first string, then 8,
            // then the second.
            holder.setText(R.id.tv_book_count, MyApplication.getContext().getString(R.string.string_total)+bean.getNum() + MyApplication.getContext().getString(R.string.string_unit_ben));
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_default_square)
                    .error(R.drawable.bg_default_square)
                    .priority(Priority.HIGH)
                    .transform(new RoundCornersTransformation(mContext, 6, RoundCornersTransformation.CornerType.ALL));
            // list_img is appended to BASE_SOURCE_URL, so it is treated as a path under that base.
            Glide.with(MyApplication.getContext())
                    .load(API.getInstance().BASE_SOURCE_URL + bean.getList_img())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_book_icon));

        }


    }
}
