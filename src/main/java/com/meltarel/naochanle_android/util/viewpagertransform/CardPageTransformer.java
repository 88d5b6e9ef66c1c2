/*
 * Stacks ViewPager pages like a deck of cards: every page is scaled to SCALE, pages from position
 * 0 to SHOW_NUM are pulled back over the current one and fade as position grows, and later pages
 * are hidden.
 */
package com.meltarel.naochanle_android.util.viewpagertransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 项目名称:NaoChanLe_Android
 * 类描述:ViewPager切换动画
 */
public class CardPageTransformer implements ViewPager.PageTransformer {

    private float SHOW_NUM = 3;
    private float SCALE = 0.8f;    //缩放力度

    /**
     * ViewPager效果构造方法
     */
    public CardPageTransformer() {
    }

    public CardPageTransformer(float SHOW_NUM, float SCALE) {
        this.SHOW_NUM = SHOW_NUM;
        this.SCALE = SCALE;
    }

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();// pager的宽度

        view.setScaleX(SCALE);
        view.setScaleY(SCALE);
        // The pivot moves by (position - (SHOW_NUM - 1) / 2) * (1 - SCALE) * width; with 3, 0.8
        // and width 1000, position 0 gives pivotX 500 - 200 = 300 and pivotY height/2 + 200.
        view.setPivotX(pageWidth / 2 + ((position - (SHOW_NUM - 1) / 2) * (1 - SCALE) * pageWidth));
        view.setPivotY(view.getHeight() / 2 - ((position - (SHOW_NUM - 1) / 2) * (1 - SCALE) * pageWidth));
        if (position < 0) {//(-Infinity,0)
            view.setTranslationY(0);
            view.setClickable(true);
            view.setAlpha(1);
        } else if (position <= SHOW_NUM) {// [0,SHOW_NUM]
            view.setClickable(false);
            // Cancels the pager's sideways offset so these pages sit under the current one.
            view.setTranslationX(-pageWidth * position);
            view.setAlpha(SHOW_NUM - position);
        } else { // (SHOW_NUM,+Infinity]
            view.setAlpha(0);
        }

    }
}
