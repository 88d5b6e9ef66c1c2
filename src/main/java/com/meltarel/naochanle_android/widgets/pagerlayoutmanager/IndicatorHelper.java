/*
 * Builds a row of dot indicators, one per page, inside the given LinearLayout, and keeps them in
 * step with a PagerGridLayoutManager. initIndicator creates the dots, highlights the first one,
 * and registers a page listener. On each page selection, the listener marks the matching dot
 * selected with the dark drawable and resets every other dot to light. The listener reads dotViews
 * and mContext, so the dots come from the latest initIndicator call.
 */
package com.meltarel.naochanle_android.widgets.pagerlayoutmanager;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltarel.naochanle_android.R;

public class IndicatorHelper {
  private ImageView dotViews[];
  private Context mContext;


  public void initIndicator(Context context, int count, LinearLayout imgLayout,
      PagerGridLayoutManager layoutManager) {
    mContext = context;
    LinearLayout.LayoutParams imageViewLayoutParam =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // A count of 0 yields an empty array, so no dots are added and the listener loop does nothing.
    dotViews = new ImageView[count];
    //给这个bmImage指定属性。
    imageViewLayoutParam.setMargins(10, 10, 10, 10);
    // These fixed values replace WRAP_CONTENT, giving 20-pixel dots with 10-pixel margins.
    imageViewLayoutParam.width = 20;
    imageViewLayoutParam.height = 20;

    for (int i = 0; i < count; i++) {
      ImageView bmImage = new ImageView(context);
      // All dots share this one LayoutParams instance, so a later change to it affects every dot.
      bmImage.setLayoutParams(imageViewLayoutParam);
      bmImage.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_dfdfdf_point));
      if (i == 0) {
        bmImage.setSelected(true);
      } else {
        bmImage.setSelected(false);
      }

      dotViews[i] = bmImage;
      //得到第一张图片，并把它的背景设置为深色，也就是第一个原点高亮
      dotViews[0].setBackground(context.getResources().getDrawable(R.drawable.bg_shape_828282_point));
      //把创建好的bmImage添加到linearlayout里面。
      imgLayout.addView(bmImage);
    }

    layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
      //当前被选中页面对应的原点设置为深色，其他原点为浅色
      @Override
      public void onPageSelect(int pageIndex) {

        // A pageIndex outside 0 to count-1 matches no dot, leaving every dot light.
        for (int i = 0; i < dotViews.length; i++) {
          if (pageIndex == i) {
            dotViews[i].setSelected(true);
            dotViews[i].setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_828282_point));
          } else {
            dotViews[i].setSelected(false);
            dotViews[i].setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_dfdfdf_point));
          }
        }
      }

      // Page size changes are ignored, so the dot count stays at the initial count.
      @Override
      public void onPageSizeChanged(int pageSize) {

      }
    });

  }

}
