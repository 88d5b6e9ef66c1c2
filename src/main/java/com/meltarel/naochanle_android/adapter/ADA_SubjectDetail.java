/*
 * Supplies ViewPager pages from a list of banner beans. Each page shows the banner image and its
 * slogan with an enlarged first character, except the final page, which becomes a black
 * scroll-to-detail page with content and image hidden. Pages are created and attached in
 * instantiateItem and matched back by identity. A static helper also builds text with the first
 * occurrence of a keyword on a red background.
 */
package com.meltarel.naochanle_android.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.SubjectBannerBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ADA_SubjectDetail extends PagerAdapter {
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list itself.
     */
    private List<SubjectBannerBean> mDatas = new ArrayList<>();

    public ADA_SubjectDetail(List<SubjectBannerBean> datas) {
        mDatas = datas;
    }

    /**
     * 决定要展示多少页
     */
    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * 初始化一个条目(类似于ListView的getView)
     *
     * @param container viewpage
     * @param position  相对于viewpage的位置
     * @return 一个条目的布局
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //往容器中添加一个条目

        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_subject_detail, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_image);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        RelativeLayout rlParent = itemView.findViewById(R.id.rl_parent);
        TextView tvScrollToDetail = itemView.findViewById(R.id.tv_scrollto_detail);

        SubjectBannerBean item = mDatas.get(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getSlogan())) {
                SpannableString spanString = new SpannableString(item.getSlogan());
                // 60 is in pixels, since the single-argument span is not in dip. Only the first
                // character, range 0 to 1, gets that size, so a slogan Hello renders a large H.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(60);
                spanString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvContent.setText(spanString);

            } else {
                tvContent.setText(item.getSlogan());
            }
            GlideUtil.loadImage(item.getImg(), imageView, R.drawable.bg_subject_default);
        }

        // The last page overrides what was just bound. With three beans, position 2 shows only the
        // scroll hint on black, even though its image load was already started.
        if (position == mDatas.size() - 1) {
            tvScrollToDetail.setVisibility(View.VISIBLE);
            rlParent.setBackgroundColor(Color.BLACK);
            tvContent.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            tvScrollToDetail.setVisibility(View.GONE);
            rlParent.setBackgroundColor(Color.WHITE);
            tvContent.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
        }


        // The view is added here and also returned as the page key. That is why isViewFromObject
        // compares by identity and destroyItem casts the key back to a View.
        container.addView(itemView);
        return itemView;
    }

    /**
     * 移除一个条目
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 判断当前的View和instantiateItem返回的object是否为同一个对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Highlights only the first match. For contents abcabc with keywords bc, start is 1 and end is
     * 3, so characters 1 and 2 turn red while the second bc stays plain. With no match, the text
     * is returned unstyled.
     */
    public static SpannableStringBuilder getSpannableTextBackgroundColor(String contents, String keywords) {
        SpannableStringBuilder style = new SpannableStringBuilder(contents);
        if (contents.contains(keywords)) {
            int startIndex = contents.indexOf(keywords);
            int lastIndex = startIndex + keywords.length();
            //设置指定位置文字的背景色
            style.setSpan(new BackgroundColorSpan(Color.RED), startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }
}
