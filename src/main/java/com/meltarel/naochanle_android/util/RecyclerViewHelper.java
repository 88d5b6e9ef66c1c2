/*
 * Static helpers that configure list views from the jdsjlzx library and plain RecyclerViews in one
 * call: set a layout manager, attach an adapter, and apply shared loading styles, colours and
 * footer texts. Most variants either wrap a MultiItemTypeAdapter in a new LRecyclerViewAdapter or
 * take a wrapper the caller already built. A caller who needs to add headers or refresh through
 * the wrapper later must keep a reference, so it has to use the wrapper-taking variants. Where a
 * footer_note is accepted, it replaces the list_footer_end text only when it is non-empty. The
 * class keeps no state, and each call changes only the objects passed in.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooterCustom;
import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter;
import com.bralarix.framework.library.common.utils.DP2PX;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Holds only static methods, so nothing carries over between calls; calling two of these on the
 * same view simply lets the later call's settings win wherever they overlap.
 */
public class RecyclerViewHelper {

    /**
     * Builds its own LRecyclerViewAdapter around mAdapter and does not return it, so later header
     * or footer work cannot reach that wrapper from here. The footer gets three texts: loading,
     * end-of-list and network error. The end text comes from footer_note when it is non-empty.
     */
    public static void initRecyclerView(LRecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter, Context mContext, String footer_note){

        final LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);

        // A LinearLayoutManager built with only a context lays items out vertically, top to
        // bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter content changes do not change the list's own size, so it
        // can skip a full relayout of itself on item updates.
        mRecyclerView.setHasFixedSize(true);
        // The same -1 is passed to both progress-style setters in every LRecyclerView variant in
        // this class.
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        // The first two colour arguments share one resource. Only the third argument changes
        // between variants: f5f5f5 and f8f8f8 in the gray ones, ffffff elsewhere.
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        // TextUtils.isEmpty treats both null and "" as empty. A null footer_note falls through to
        // the else branch and shows list_footer_end, while any other text, even a single space, is
        // shown as the end text unchanged.
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Attaches the caller's wrapper rather than building one, uses the f5f5f5 colour set, and
     * always shows the fixed list_footer_end text because there is no footer_note parameter.
     */
    public static void initGrayRecyclerView(LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter, MultiItemTypeAdapter<?, ?> mAdapter, Context mContext){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f5f5f5);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * Variant for lists that use a LoadingFooterCustom built from type. It is the only place type
     * is used. The footer is set before the styling calls, and those calls use the Custom forms of
     * the load-more progress-style and footer-colour setters in place of the plain ones.
     */
    public static void initShelfRecyclerView(int type, LRecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter, Context mContext, String footer_note){
        mRecyclerView.setLoadMoreFooter(new LoadingFooterCustom(mContext, type));

        final LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyleCustom(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColorCustom(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Takes the layout manager from the caller, such as a GridLayoutManager, instead of forcing a
     * vertical linear one. It sets no footer hint texts at all, unlike most other wrapping
     * variants.
     */
    public static void initLayoutManagerRecyclerView(LRecyclerView mRecyclerView,
                                                    MultiItemTypeAdapter<?, ?> mAdapter,
                                                    RecyclerView.LayoutManager layoutManager, Context mContext){

        final LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
    }

    /**
     * Overload for the raw adapter from the adapter.rv package. Its signature matches the
     * databinding overload further down except for the adapter's type. A call such as
     * initRecyclerView(view, null, context) fits both overloads and will not compile without a
     * cast to one adapter type.
     */
    public static void initRecyclerView(LRecyclerView mRecyclerView, com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter mAdapter, Context mContext){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mAdapter));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * Adds headView to the caller's wrapper and only then sets that wrapper on the list. Each call
     * adds the header again, so calling this twice with the same wrapper and view asks the wrapper
     * to add it twice.
     */
    public static void initHeaderRecyclerView(Context mContext, View headView, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter, String footer_note){

        //add a HeaderView
        mLRecyclerViewAdapter.addHeaderView(headView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Same as the previous header overload, except the caller supplies the layout manager. This
     * lets a header sit above a grid or horizontal list.
     */
    public static void initHeaderRecyclerView(Context mContext, View headView, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter, RecyclerView.LayoutManager layoutManager, String footer_note){

        //add a HeaderView
        mLRecyclerViewAdapter.addHeaderView(headView);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Builds the wrapper itself around the raw adapter.rv adapter, adds the header to it before
     * attaching it, and shows the fixed end text. The wrapper is not returned.
     */
    public static void initHeaderRecyclerView(Context mContext, View headView, LRecyclerView mRecyclerView, com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter mAdapter){

        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);

        //add a HeaderView
        adapter.addHeaderView(headView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * Same as the raw-adapter header overload, but takes the databinding MultiItemTypeAdapter.
     * Overload resolution picks between the two by the static type of mAdapter.
     */
    public static void initHeaderRecyclerView(Context mContext, View headView, LRecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter){

        final LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);
        //add a HeaderView
        adapter.addHeaderView(headView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * Variant for a LuRecyclerView placed inside a SwipeRefreshLayout. Pull-to-refresh visuals
     * come from the SwipeRefreshLayout here, so no refresh progress style or header colours are
     * set on the list. Only load-more styling and footer texts are applied.
     */
    public static void initHeaderLuRecyclerView(Context mContext, SwipeRefreshLayout swipeRefreshLayout, View headView, LuRecyclerView mRecyclerView, LuRecyclerViewAdapter mLRecyclerViewAdapter , RecyclerView.LayoutManager layoutManager, String footer_note){

        //add a HeaderView
        mLRecyclerViewAdapter.addHeaderView(headView);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);

        // With scale false, the spinner starts at offset 0 and ends at the value DP2PX.dip2px
        // returns for 48 with this context. setProgressViewOffset reads both offsets as pixels.
        swipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(mContext, 48));
        // The refresh spinner cycles through these four framework colours in this order while it
        // is shown.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Attaches a wrapper the caller already owns, with no header added, in a vertical linear
     * layout. The footer_note rule is the same as in the other variants.
     */
    public static void initLRecyclerView(Context mContext, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter, String footer_note){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Same as the previous method, but with a caller-supplied layout manager, so the caller's
     * wrapper can drive any layout.
     */
    public static void initLRecyclerView(Context mContext, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter, RecyclerView.LayoutManager layoutManager, String footer_note){

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Caller-owned wrapper with the f8f8f8 colour set, a slightly different third colour from the
     * f5f5f5 used by initGrayRecyclerView. It also takes the optional footer_note.
     */
    public static void initGrayLRecyclerView(Context mContext, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter, String footer_note){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f8f8f8);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_f8f8f8);
        if (!TextUtils.isEmpty(footer_note)) {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), footer_note, mContext.getResources().getString(R.string.list_footer_network_error));
        } else {
            mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
        }
    }

    /**
     * Turns off both pull-to-refresh and load-more on the caller's wrapper. It sets no colours or
     * footer texts, so the list works as a plain scrolling list with header and footer behaviour
     * disabled.
     */
    public static void initNormalLRecyclerView(Context mContext, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        // Adds a vertical over-scroll effect to the list, so dragging past either end stretches
        // the content instead of stopping hard.
        OverScrollDecoratorHelper.setUpOverScroll(mRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

    }

    /**
     * Plain RecyclerView with no wrapper: there are no header, footer, refresh or load-more
     * features, only the layout manager and the raw adapter.rv adapter.
     */
    public static void initNormalRecyclerView(RecyclerView mRecyclerView, com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter mAdapter, RecyclerView.LayoutManager layoutManager){

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Same as the previous method for the databinding adapter. The two overloads differ only in
     * adapter type.
     */
    public static void initNormalRecyclerView(RecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter, RecyclerView.LayoutManager layoutManager){

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Horizontal list with reverseLayout false, so the first item sits at the start edge and items
     * run toward the end edge.
     */
    public static void initNormalHorizantalRecyclerView(Context mContext, RecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter){

        //setup the layoutManager
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
            // The anonymous subclass reports no vertical scrolling, so vertical drags over this
            // list are not consumed by it and stay with any enclosing scrolling parent.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Disables only pull-to-refresh. Load-more is not turned off here, so the footer, its colours
     * and its fixed texts still apply when more items are loaded.
     */
    public static void initNotRefreshRecyclerView(LRecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter, Context mContext){

        final LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * Same as the footer_note overload of initRecyclerView called with a null or empty note: it
     * always shows list_footer_end.
     */
    public static void initRecyclerView(LRecyclerView mRecyclerView, MultiItemTypeAdapter<?, ?> mAdapter, Context mContext){

        final LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * Returns without doing anything when the list view is null, which makes it usable before a
     * view is bound. The other arguments are not checked, so a null mContext still fails with a
     * NullPointerException once getResources is reached.
     */
    public static void initRefreshRecyclerView(Context mContext, LRecyclerView mRecyclerView, LRecyclerViewAdapter mLRecyclerViewAdapter){
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(-1);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setHeaderViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }

    /**
     * No-header counterpart of initHeaderLuRecyclerView. It uses a vertical linear layout, the
     * same spinner offset and colours, and the fixed footer texts, with no footer_note.
     */
    public static void initLuRecyclerView(Context mContext, SwipeRefreshLayout swipeRefreshLayout, LuRecyclerView mRecyclerView, LuRecyclerViewAdapter mLRecyclerViewAdapter){

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        swipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(mContext, 48));
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setLoadingMoreProgressStyle(-1);
        mRecyclerView.setFooterViewColor(R.color.color_73787d, R.color.color_73787d, R.color.color_ffffff);
        mRecyclerView.setFooterViewHint(mContext.getResources().getString(R.string.list_footer_loading), mContext.getResources().getString(R.string.list_footer_end), mContext.getResources().getString(R.string.list_footer_network_error));
    }
}
