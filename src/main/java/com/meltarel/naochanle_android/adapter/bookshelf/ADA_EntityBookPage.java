/*
 * Pager adapter that shows KnowBean items as clickable cards and serves them to the card widget
 * through ICardAdapter. mViewList holds one slot per page and its size is the page count. The
 * slots start as null and are filled as instantiateItem creates each card. notifyChanged refills
 * the data and the slots, and the overridden notifyDataSetChanged works together with
 * getItemPosition so that the pages already shown are rebuilt after a data change.
 */
package com.meltarel.naochanle_android.adapter.bookshelf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.ui.entitybook.ACT_EntityBookList;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.cardview.ICardAdapter;
import com.bralarix.framework.library.common.log.Elog;

import java.util.ArrayList;
import java.util.List;

public class ADA_EntityBookPage extends PagerAdapter implements ICardAdapter {


    /**
     * getCardViewAt returns null for a page not yet created. A slot still holds its card after
     * destroyItem removes that card's view.
     */
    private List<CardView> mViewList;

    private List<KnowBean> mDatas;
    private float mBaseElevation;
    /**
     * Number of getItemPosition calls that must still answer POSITION_NONE after the last
     * notifyDataSetChanged.
     */
    private int mChildCount = 0;
    private ACT_EntityBookList mContext;

    public ADA_EntityBookPage(ACT_EntityBookList mContext, List<KnowBean> list) {
        this.mContext = mContext;
        mViewList = new ArrayList<>();
        // The caller's list is kept by reference, so notifyChanged clears and refills that same
        // list in place.
        mDatas = list;

        mViewList.clear();
        for (int i = 0; i < list.size(); ++i) {
            mViewList.add(null);
        }

    }

    public void notifyChanged(List<KnowBean> newDatas) {

        // newDatas must not be the same list object as mDatas, because mDatas is cleared before
        // the copy loop reads newDatas.
        mDatas.clear();
        mViewList.clear();

        for (int i = 0; i < newDatas.size(); ++i) {
            mViewList.add(null);
            mDatas.add(newDatas.get(i));

        }

        notifyDataSetChanged();

    }

    @Override
    public void notifyDataSetChanged() {

        // Example: with 3 pages, the next three getItemPosition calls return POSITION_NONE, so the
        // pager destroys and recreates those pages. After that, calls fall back to the default
        // answer.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getType_name();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final KnowBean bean = mDatas.get(position);

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_entity_book_page_card, container, false);
        // The inflated view itself is added and returned, which is why isViewFromObject compares
        // by identity.
        container.addView(view);


        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        ImageView cardBgIv = (ImageView) view.findViewById(R.id.iv_bg_image);

        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        TextView describeTv = (TextView) view.findViewById(R.id.tv_describe);
        titleTv.setText(bean.getTitle());
        describeTv.setText(bean.getDesc());

        GlideUtil.loadImage(bean.getNew_list_img(), cardBgIv, R.drawable.bg_private_page_defalt);

        cardView.setOnClickListener(v -> {
            IntentUtils.intentToEntityBookDetail(mContext, bean.getId(), bean.getTitle(), bean.getType());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        // The base elevation is read from the first card created; it is read again only while the
        // stored value is still 0. The maximum is eight times the base, so a base of 2 gives 16.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * 8);

        // Records the card in its slot so the card widget can look it up by position.
        mViewList.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

        Elog.e("删除的position" + position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
