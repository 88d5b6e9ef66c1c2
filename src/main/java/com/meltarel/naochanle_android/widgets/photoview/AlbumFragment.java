/*
 * Shows a list of image URIs as full-screen pages that swipe sideways, and turns a downward drag
 * on a page into a pull-to-dismiss gesture. The fragment reads the URI list and start index from
 * its arguments. AlbumAdapter builds one PhotoPage per URI and passes the fragment to each page as
 * its pull listener. A page moves and shrinks its image as the finger goes down and reports
 * progress, which the fragment turns into background transparency. On release the page either
 * snaps back or the fragment tells OnAlbumEventListener that the pull finished; page changes and
 * taps go to the same optional listener.
 */
package com.meltarel.naochanle_android.widgets.photoview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 图片相册：左右滑动浏览多张图片，单击或下拉超过阈值后松手时通知页面（通常关闭浏览）
 */
public class AlbumFragment extends Fragment implements OnPullProgressListener {

    /**
     * Argument keys written by newInstance and read back by onCreate, so the two must stay in
     * step.
     */
    private static final String KEY_LIST = "album_list";
    private static final String KEY_INDEX = "album_index";

    /**
     * Starts empty so the adapter reports zero pages when no list was passed in the arguments.
     */
    private ArrayList<String> mUrls = new ArrayList<>();
    /**
     * Holds the start page from the arguments, then the last selected page, so a view rebuilt by
     * onCreateView reopens on the page the user last saw.
     */
    private int mCurrent;
    private ViewPager mViewPager;
    private OnAlbumEventListener mListener;

    /**
     * The values go into the arguments Bundle rather than into fields, so the framework can
     * restore them when it recreates the fragment.
     */
    public static AlbumFragment newInstance(ArrayList<String> urls, int current) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_LIST, urls);
        args.putInt(KEY_INDEX, current);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in this field, not in the arguments. Every callback checks it for
     * null, so leaving it unset simply drops the events.
     */
    public void setOnAlbumEventListener(OnAlbumEventListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> urls = args.getStringArrayList(KEY_LIST);
            if (urls != null) {
                mUrls = urls;
            }
            mCurrent = args.getInt(KEY_INDEX, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewPager = new ViewPager(inflater.getContext());
        mViewPager.setBackgroundColor(Color.BLACK);
        // The adapter reads mUrls, which is already filled because onCreate runs before
        // onCreateView.
        mViewPager.setAdapter(new AlbumAdapter());
        // Set after the adapter so the index is checked against its count; false jumps straight to
        // the page without a scroll animation.
        mViewPager.setCurrentItem(mCurrent, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                if (mListener != null) {
                    mListener.onPageChanged(position);
                }
            }
        });
        return mViewPager;
    }

    @Override
    public void onProgress(float progress) {
        // 下拉越多背景越透明
        if (mViewPager != null) {
            // Progress is capped at 1 so alpha stays within 0..255. Progress 0.5 gives 127, and
            // anything at or past 1 gives 0; the drawable is the one set by setBackgroundColor.
            mViewPager.getBackground().setAlpha((int) (255 * (1 - Math.min(1f, progress))));
        }
    }

    @Override
    public void startPull() {
        if (mListener != null) {
            mListener.onStartPull();
        }
    }

    @Override
    public void stopPull(boolean pullOut) {
        // pullOut is true when the drag passed the dismiss threshold. The image is then left where
        // it was dragged, and only the listener is told.
        if (pullOut) {
            if (mListener != null) {
                mListener.onPullFinished();
            }
        } else if (mViewPager != null) {
            // Released short of the threshold, so the opaque background comes back while the page
            // animates its image back into place.
            mViewPager.getBackground().setAlpha(255);
        }
    }

    private class AlbumAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so an identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The fragment is the pull listener for every page, so all pages drive the same
            // background.
            PhotoPage page = new PhotoPage(container.getContext(), AlbumFragment.this);
            page.loadImage(Uri.parse(mUrls.get(position)));
            // Fires only for a touch that is not a pull, because a pull's ACTION_UP is consumed in
            // onTouchEvent before View's own click handling sees it.
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick();
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 单页图片：图片随下拉移动并缩小，拉动进度交给OnPullProgressListener
     */
    private static class PhotoPage extends FrameLayout implements IRender {
        private final ImageView mImageView;
        private final OnPullProgressListener mPullListener;
        private float mDownX;
        private float mDownY;
        /**
         * True from the first move more than 30 px below the down point until the finger is lifted
         * or the gesture is cancelled.
         */
        private boolean isPulling;

        PhotoPage(Context context, OnPullProgressListener pullListener) {
            super(context);
            mPullListener = pullListener;
            mImageView = new ImageView(context);
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        public void loadImage(Uri imageUri) {
            Glide.with(getContext()).load(imageUri).into(mImageView);
        }

        @Override
        public void onRender(int parentWidth, int parentHeight) {
            // Gives the image a fixed size equal to the page, so its scale and translation act on
            // a full-page view.
            mImageView.setLayoutParams(new LayoutParams(parentWidth, parentHeight));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (w != oldw || h != oldh) {
                // Posted so the layout params change happens after the current layout pass instead
                // of during it; the size check skips the call when nothing changed.
                post(() -> onRender(w, h));
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Raw screen coordinates are used, so the image's own translation during a pull
                // does not shift the measured distance.
                float dy = ev.getRawY() - mDownY;
                float dx = Math.abs(ev.getRawX() - mDownX);
                // 明显向下拖动时开始下拉
                if (dy > 30 && dy > dx * 2) {
                    // A drag counts as a pull only when the finger is more than 30 px below the
                    // down point and the vertical move is over twice the horizontal one. For
                    // example, dy 40 with dx 15 qualifies, but dy 40 with dx 25 does not. The
                    // parent ViewPager is then stopped from treating the gesture as a page swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            float dy = ev.getRawY() - mDownY;
            // Progress reaches 1 when the drag equals a quarter of the page height: on a 1600 px
            // page, dy 200 gives 0.5 and dy 400 gives 1. Upward movement counts as 0, and a page
            // not yet laid out gives 0 instead of dividing by zero.
            float progress = getHeight() > 0 ? Math.max(0, dy) / (getHeight() / 4f) : 0;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getRawX();
                    mDownY = ev.getRawY();
                    // Passing the down event to FrameLayout lets a plain tap still become a click,
                    // and returning true keeps the rest of the gesture coming here.
                    super.onTouchEvent(ev);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!isPulling && dy > 30) {
                        isPulling = true;
                        mPullListener.startPull();
                    }
                    if (isPulling) {
                        mImageView.setTranslationY(Math.max(0, dy));
                        // The image shrinks by a quarter of the progress, with a floor of half
                        // size. Progress 0.5 gives a scale of 0.875, and the scale stays at 0.5
                        // from progress 2 on.
                        float scale = 1 - Math.min(0.5f, progress / 4);
                        mImageView.setScaleX(scale);
                        mImageView.setScaleY(scale);
                        mPullListener.onProgress(progress);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isPulling) {
                        isPulling = false;
                        // Decided from where the finger is released, so dragging past the
                        // threshold and back above it before lifting makes the image snap back.
                        boolean pullOut = progress >= 1;
                        if (!pullOut) {
                            // A 200 ms animation returns the image to its resting position and
                            // size, while stopPull(false) restores the background.
                            mImageView.animate().translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                        }
                        mPullListener.stopPull(pullOut);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Events the album sends to its host: onPageChanged gets the new page index, onStartPull fires
     * once per pull, onPullFinished only when a pull passes the threshold, and onClick on a tap
     * that was not a pull.
     */
    public interface OnAlbumEventListener {
        void onPageChanged(int index);

        void onStartPull();

        void onPullFinished();

        void onClick();
    }
}
