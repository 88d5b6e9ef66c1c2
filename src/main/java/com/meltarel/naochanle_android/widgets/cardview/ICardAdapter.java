/*
 * Contract for a card-style pager adapter: page count, each page's CardView, and the base shadow
 * elevation.
 */
package com.meltarel.naochanle_android.widgets.cardview;

import androidx.cardview.widget.CardView;

/**
 * 卡片式ViewPager的Adapter：提供每页的CardView与基础阴影高度
 */
public interface ICardAdapter {

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
