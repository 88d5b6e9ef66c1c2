/*
 * Binds BookBean rows into item_about_book for a recycler list built on CommonAdapter. For each
 * row, convert shows the new tag when is_new is 1 and hides the divider under the final row. It
 * also fills the name, teacher, introduction and duration fields, and loads the cover through
 * Glide with rounded corners.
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
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.util.glidehelper.RoundCornersTransformation;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_AboutBookList extends CommonAdapter<BookBean> {
    private Context context;


    public ADA_AboutBookList(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_about_book;
    }

    @Override
    protected void convert(ViewHolder holder, final BookBean bean, int position) {

        View view = holder.getView(R.id.v_divider);
        if (bean.getIs_new() == 1) {
            holder.setVisible(R.id.tv_book_tag, true);
        } else {
            holder.setVisible(R.id.tv_book_tag, false);
        }
        // mDatas is the adapter's data list. With 5 books only position 4 hides its divider, and
        // INVISIBLE still keeps the row's height unchanged.
        if (position == mDatas.size() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (bean != null) {
            holder.setText(R.id.tv_book_name, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
            holder.setText(R.id.tv_book_read, TextUtils.isEmpty(bean.getTeachername()) ? "" : bean.getTeachername());
            holder.setText(R.id.tv_book_introduce, !TextUtils.isEmpty(bean.getIntroduce()) ? bean.getIntroduce() : "");
            // An empty or null duration shows as 00:00, so the time field is not left blank.
            holder.setText(R.id.tv_book_time, TextUtils.isEmpty(bean.getDuration()) ? "00:00" : bean.getDuration());
            // The placeholder and error images are the same square background, and corners are
            // rounded by 6 on all sides.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_default_square)
                    .error(R.drawable.bg_default_square)
                    .priority(Priority.HIGH)
                    .transform(new RoundCornersTransformation(mContext, 6, RoundCornersTransformation.CornerType.ALL));
            // book_img is appended to BASE_SOURCE_URL, so it is treated as a path under that base.
            Glide.with(MyApplication.getContext())
                    .load(API.getInstance().BASE_SOURCE_URL + bean.getBook_img())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_book_icon));

        }


    }
}
