/*
 * Shows a full-screen pager of drawable images whose resource ids arrive as an int array extra;
 * show() packs the array into the intent and onCreate() reads it back. Pages are built on demand
 * as ImageViews, and only the final page closes the activity when tapped.
 */
package com.meltarel.naochanle_android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 新手引导：左右滑动查看引导图，点击最后一张关闭
 */
public class GuideActivity extends AppCompatActivity {

    private static final String EXTRA_IMAGES = "guide_images";

    /**
     * Start the screen through this method, since onCreate reads the images only from this extra
     * and every adapter method indexes that array.
     */
    public static void show(Context context, int[] images) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int[] images = getIntent().getIntArrayExtra(EXTRA_IMAGES);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(images[position]);
                // Only the last index gets a listener: with three images, position 2 calls
                // finish(); with one image, its only page does.
                if (position == images.length - 1) {
                    imageView.setOnClickListener(v -> finish());
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages the pager releases are removed here and built again by instantiateItem
                // when scrolled back to.
                container.removeView((View) object);
            }
        });
        setContentView(viewPager);
    }
}
