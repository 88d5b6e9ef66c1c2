/*
 * A ListView that loads more items when scrolled to the end, with a footer that shows a loading
 * indicator or a status message. Scroll callbacks record whether the last row is visible, and when
 * scrolling stops there, the view switches to loading and calls ILoadListener.onLoad. The
 * isLoading flag blocks repeat requests until the caller reports the result through loadComplete,
 * setNoMoreData or loadFail. After a failure, tapping the message calls onLoadError instead. The
 * list height can also be capped with setMaxHeight.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

public class LoadMoreLiveView extends ListView implements AbsListView.OnScrollListener {


    /**
     * Holds one past the index of the last visible row, so it equals totalItemCount when the end
     * of the list, footer included, is on screen.
     */
    private int lastVisibleItem;  //最后一个可见的item
    private int totalItemCount;  //总数量
    private LinearLayout loadMoreLl;  //底部View：正在加载中
    private TextView noDataTv;
    private Context mContext;


    public static final int STATE_LOADING = 0;  //正在加载中
    public static final int STATE_COMPLETE = 1; //加载完成
    public static final int STATE_NODATA = 2; //没有数据了(不再加载)
    public static final int STATE_FAIL = 3; //加载失败(加载)

    /**
     * Holds the last value passed to setState; the footer click handler reads it to decide whether
     * a retry is allowed.
     */
    public int mState = STATE_COMPLETE;

    public LoadMoreLiveView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_default_loading_more, null);
        noDataTv = view.findViewById(R.id.message_tv);
        loadMoreLl = view.findViewById(R.id.loading_more_footer_ll);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
        setState(STATE_LOADING); //初始为：加载中
        // The footer is added as non-selectable with no data. setState runs before this, once the
        // footer's child views have been found, because it uses them.
        addFooterView(view,null,false); //添加底部加载中布局
        requestFocus();

        setOnScrollListener(this);

        // Retry happens only from the failed state, and it needs a load listener to be set. In
        // that state isLoading is still true, so scrolling alone will not start another load.
        noDataTv.setOnClickListener(view1 -> {


            if (mState == STATE_FAIL) {
                setState(STATE_LOADING);
                iLoadListener.onLoadError();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public LoadMoreLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreLiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * Is true while a load is running or when automatic loading is stopped after "no more data" or
     * a failure. Only loadComplete clears it.
     */
    private boolean isLoading;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Example: first item 10, 5 visible and 15 in total gives 15, which marks the bottom.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Loading starts only when the list comes to rest with the last row visible, not while it
        // is still moving.
        if (totalItemCount == lastVisibleItem) {

            if (scrollState == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    isLoading = true;
                    setState(STATE_LOADING);
                    iLoadListener.onLoad();
                }
            }
        }
    }





    private float mMaxHeight = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int expandSpec;
        int maxHeiht = MeasureSpec.getSize(heightMeasureSpec);
        // With a cap of 600 and an offered size of 1000, the spec becomes AT_MOST 600. With no cap
        // (0) or a cap above the offered size, the parent's spec passes through unchanged.
        if (mMaxHeight <= maxHeiht && mMaxHeight > 0) {
            expandSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), MeasureSpec.AT_MOST);
        } else {
            expandSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    public void setMaxHeight(float maxHeight) {
        mMaxHeight = maxHeight;
    }


    public void loadComplete() { //加载完成
        isLoading = false;
        setState(STATE_COMPLETE);
    }

    public void setNoMoreData() {//没有数据了
        // Leaves isLoading true so reaching the bottom no longer calls onLoad until loadComplete
        // is called.
        isLoading = true;
        setState(STATE_NODATA);
    }

    public void loadFail() {//加载失败
        isLoading = true;
        setState(STATE_FAIL);
    }

    public void setState(int state) {
        // The indicator is shown by default, so a state value outside the four constants leaves it
        // visible while still being recorded in mState.
        loadMoreLl.setVisibility(VISIBLE);
        switch (state) {
            case STATE_COMPLETE: //加载完成
                loadMoreLl.setVisibility(GONE);
                break;
            case STATE_LOADING:
                loadMoreLl.setVisibility(VISIBLE);
                // The message is made invisible rather than gone, so it keeps its space while the
                // indicator shows.
                noDataTv.setVisibility(INVISIBLE);
                break;
            case STATE_NODATA:  //没有数据了(不再加载)
                loadMoreLl.setVisibility(GONE);
                noDataTv.setVisibility(VISIBLE);
                noDataTv.setText(mContext.getString(R.string.collection_no_more_data));
                break;
            case STATE_FAIL:
                loadMoreLl.setVisibility(GONE);
                noDataTv.setVisibility(VISIBLE);
                noDataTv.setText(mContext.getString(R.string.collection_loading_fail));
                break;
        }

        // The state is stored after the views are updated, for every value passed, including
        // unknown ones.
        mState = state;
    }

    public int getState() {
        return mState;
    }

    /**
     * 加载监听
     */
    public interface ILoadListener {
        void onLoad();

        void onLoadError();
    }

    /**
     * Must be set before the first automatic load or a retry tap, because both call it without a
     * null check.
     */
    ILoadListener iLoadListener;

    public void setLoadMoreListener(ILoadListener listener) {
        this.iLoadListener = listener;
    }

}
