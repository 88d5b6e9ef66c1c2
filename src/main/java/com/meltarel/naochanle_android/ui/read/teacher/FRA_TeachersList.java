/*
 * Fragment that shows a letter-indexed list of teachers under a header holding a banner image, a
 * horizontal row of hot teachers and an intro link. startViewEvents reads the source, title and
 * bottom mask from the hosting ACT_TeachersList, builds the header and both adapters, then starts
 * the banner request and the presenter's two teacher loads before wiring listeners. getTeacher
 * derives each teacher's pinyin initial, sorts by it, feeds the distinct initials to the letter
 * index and marks dividers inside each letter group. Scrolling then drives the sticky letter
 * header, the status bar text colour, the letter index visibility and the bottom mask, and
 * touching a letter scrolls to that letter's first teacher.
 */
package com.meltarel.naochanle_android.ui.read.teacher;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_AllTeacherList;
import com.meltarel.naochanle_android.adapter.ADA_HotTeacherList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment;
import com.meltarel.naochanle_android.mvp.contract.TeacherContract;
import com.meltarel.naochanle_android.mvp.model.TeacherModel;
import com.meltarel.naochanle_android.mvp.presenter.TeacherPresenter;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.PinYinUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.ScrollerUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.LetterIndexView;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.loading.VaryViewHelperController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
* StringDescription: 老师无轮播图
 */
public class FRA_TeachersList extends BaseMvpFragment<TeacherPresenter, TeacherModel> implements TeacherContract.View {
    //所有老师列表
    @BindView(R.id.lv_all_teacher_list)
    LRecyclerView rvTeacherList;
    //遮罩View
    private RelativeLayout mBottomView;
    @BindView(R.id.letterIndexView)
    LetterIndexView mLetterIndexView;
    @BindView(R.id.tv_stick_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.ll_stikyHeader_layout)
    LinearLayout layoutStickyHeader;
    @BindView(R.id.ll_common_sustitle)
    LinearLayout ll_common_sustitle;
    @BindView(R.id.tv_title_sus)
    TextView tv_title_sus;
    @BindView(R.id.title_divider_sus)
    View title_divider_sus;

    //来源
    private String source;
    //热门老师列表
    private RecyclerView rvHotTeacher;
    //所有老师列表adapter
    private ADA_AllTeacherList mAdapter;
    private ADA_HotTeacherList mAdapterHotTeacher;

    /**
     * Set together with mToPosition only by the third branch of smoothMoveToPosition, when the
     * target lies past the last visible item.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Built in initListener and handed to both error pages; its logo click repeats the two teacher
     * requests.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;
    private ImageView ivTopImage;
    private TextView tvTeacherMsg;
    private View rlHeaderCover;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return rvTeacherList;
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void startViewEvents() {
        // The host activity must be an ACT_TeachersList or this cast throws; its bottom view,
        // source and title are read once here.
        ACT_TeachersList ACT_TeachersList = (com.meltarel.naochanle_android.ui.read.teacher.ACT_TeachersList) getActivity();
        mBottomView = ACT_TeachersList.layoutBottomView;
        source = ACT_TeachersList.source;
        tv_title_sus.setText((ACT_TeachersList).title);
        // The floating title gets the page title but starts with transparent text.
        tv_title_sus.setTextColor(Color.TRANSPARENT);
        //初始化所有老师列表的集合
        mAdapter = new ADA_AllTeacherList(mContext);
        // Wrapping the adapter lets the header view sit ahead of the data rows, so data indexes
        // and list positions differ (see the item click and updateListView offsets).
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);

        //添加头部布局View
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_teacherlist_header_view, null, false);
        ivTopImage = headerView.findViewById(R.id.iv_image);
        rlHeaderCover = headerView.findViewById(R.id.rl_header_cover);
        rvHotTeacher = headerView.findViewById(R.id.rv_hot_teacher);
        tvTeacherMsg = headerView.findViewById(R.id.tv_teacher_msg);
        tvTeacherMsg.setText((ACT_TeachersList).title+"简介");
        // Opens the intro page with an empty ProductBean and id "1", the same id used by the
        // banner request in getTopInfo.
        tvTeacherMsg.setOnClickListener(v -> {
            IntentUtils.intentToProductInfo(mContext,new ProductBean(),"1",(ACT_TeachersList).title, source);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //布局：热门老师列表
        rvHotTeacher.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mAdapterHotTeacher = new ADA_HotTeacherList(mContext);
        rvHotTeacher.setAdapter(mAdapterHotTeacher);

        //初始化列表
        RecyclerViewHelper.initHeaderRecyclerView(mContext,headerView,rvTeacherList,lRecyclerViewAdapter,"");

        //纵向越界回弹
        OverScrollDecoratorHelper.setUpOverScroll(rvTeacherList, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // The adapters must exist before initListener, which attaches click listeners to them; the
        // three requests are asynchronous and fill the views when they return.
        getTopInfo();
        //网络请求
        mMvpPresenter.getTeacher(true);
        mMvpPresenter.getTeacherHot(false);
        initListener();
    }

    private void getTopInfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        // GET to the product info URL with "/1" appended and no parameters; on success the top
        // banner URL is loaded into the header image, with the default banner drawable as
        // placeholder.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO + "/1", params, new ReqCallBackNew<TopInfoBean>() {
            @Override
            public void onReqSuccess(TopInfoBean result) {
                GlideUtil.loadImage(result.getTop_banner(),ivTopImage,R.drawable.bg_default_top_banner);
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
            }
            @Override
            public void onFailure(String msg) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(msg);
            }
        });
    }

    private void initListener() {
        ScrollerUtils.scrollyToTitleBarChange(getActivity(),rvTeacherList,null,rlHeaderCover,ll_common_sustitle,title_divider_sus,0,0);
        //滑动事件监听，字符串跳转到recyclerView对应的item位置
        mLetterIndexView.setOnTouchTextChangeListener(new LetterIndexView.OnTouchTextChangeListener() {
            @Override
            public void onTouch(boolean isTouch, String textTag) {
            }

            @Override
            public void onTextChanger(String currentWord) {
                // Each new letter from the index view is forwarded to updateListView.
                updateListView(currentWord);
            }
        });
        //rvTeacherList滑动监听
        int[] y = new int[1];
        rvTeacherList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                y[0] = y[0] + dy;
                // Threshold for switching modes: header cover height minus the floating title bar
                // height. For example a 600px cover and a 150px bar give 450, so the sticky header
                // and letter index appear once the total scroll passes 450.
                int maxScrollDistance = rlHeaderCover.getHeight() - ll_common_sustitle.getHeight();
                //头部图片：字母栏StickyHeaderView显示和隐藏
                if (y[0] <= maxScrollDistance){
                    StatusBarHelper.setStatusTextColor(false, getActivity());
                    layoutStickyHeader.setVisibility(View.GONE);
                    tvStickyHeaderView.setTranslationY(0);
                    mLetterIndexView.setVisibility(View.GONE);
                } else {
                    StatusBarHelper.setStatusTextColor(true, getActivity());
                    layoutStickyHeader.setVisibility(View.VISIBLE);
                    mLetterIndexView.setVisibility(View.VISIBLE);
                }
                //StickyHeaderView悬停
                View stickyInfoView = recyclerView
                        .findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, ll_common_sustitle.getHeight());
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                //StickyHeaderView悬停
                View transInfoView = recyclerView
                        .findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2,
                                tvStickyHeaderView.getMeasuredHeight()+ll_common_sustitle.getHeight());
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The row tag must be an Integer or this cast throws.
                    int tag = (Integer) transInfoView.getTag();
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight()-ll_common_sustitle.getHeight();
                    // Tag 2 pushes the sticky header up as that row arrives: with a 150px title
                    // bar, a 60px header and the row top at 180, dealtY is 180-60-150 = -30, so
                    // the header shifts up 30px; once the row top is at or above the title bar it
                    // snaps back to 0. Tag 3 resets to 0; other tags leave the translation as it
                    // is.
                    if (tag == 2) {
                        if (transInfoView.getTop()-ll_common_sustitle.getHeight() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (tag == 3) {
                        dealtY = 0;
                        tvStickyHeaderView.setTranslationY(dealtY);
                    }
                }

                //遮罩随着RecyclerView滑动而滑动
                ScrollerUtils.scrollByRecyclerView(rvTeacherList,mBottomView,dy);
            }
        });
        //所有老师列表item点击事件
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Data starts at list position 2, so positions 0 and 1 are ignored and position 5
                // maps to data index 3; null teachers or ids are skipped and NoFastClickUtils
                // drops rapid repeat clicks.
                if (position - 2 >= 0) {
                    if (mAdapter.getDataList().get(position - 2) != null && mAdapter.getDataList().get(position - 2).getTeacher_id() != null) {
                        if (!NoFastClickUtils.isFastClick()){
                            IntentUtils.intentToTeacherDetail(mContext,mAdapter.getDataList().get(position - 2).getTeacher_id(), source);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //热门老师点击事件
        mAdapterHotTeacher.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The hot list has no header, so the position indexes its data directly.
                if (mAdapterHotTeacher.getDataList().get(position) != null&& mAdapterHotTeacher.getDataList().get(position).getTeacher_id() != null) {
                    if (!NoFastClickUtils.isFastClick()){
                        IntentUtils.intentToTeacherDetail(mContext,mAdapterHotTeacher.getDataList().get(position).getTeacher_id(), source);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onLogoIconClick() {
                mMvpPresenter.getTeacher(true);
                mMvpPresenter.getTeacherHot(false);
            }

            @Override
            public void onBtnOneClick() {

            }

            @Override
            public void onBtnTwoClick() {

            }
        };

    }

    /**
     * 蓝色悬浮条
     *
     * @param recyclerView
     */
    private void handleStickyHeader(RecyclerView recyclerView) {
        //取第一个子View
        View stickyInfoView = recyclerView.getChildAt(0);
        // A top at or above zero means the first attached child is still fully in view, so the bar
        // stays hidden; a negative top means it has scrolled partly off.
        if (stickyInfoView.getTop() >= 0) {
            //隐藏
            layoutStickyHeader.setVisibility(View.GONE);
        } else {
            //显示
            layoutStickyHeader.setVisibility(View.VISIBLE);
        }
    }

    private void updateListView(String currentWord) {
        // The list is sorted by initial, so the first match is the start of that letter's group;
        // it is passed on as position i+1, and a letter with no teacher does nothing.
        for (int i = 0; i < mAdapter.getDataList().size(); i++) {
            if (currentWord.equals(mAdapter.getDataList().get(i).getPingyin())) {
                smoothMoveToPosition(rvTeacherList, i+1);
                break;
            }
        }
    }

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param mRecyclerView
     * @param position      目标项的位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Three cases by where the target lies against the visible range. With first 3, last 8 and
        // target 5, movePosition is 2 and the list scrolls by child 2's top, bringing it to the
        // top; a target before 3 or after 8 uses smoothScrollToPosition, which only scrolls it
        // into view.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // The sticky layout can be null once the view binding has been cleared, since unbind sets
        // it to null.
        if (layoutStickyHeader != null) {
            layoutStickyHeader.setVisibility(View.GONE);
        }
        // Shows the common error page with the network error text, no button labels and the retry
        // listener.
        showCommomErrorPage(
                0,
                MyApplication.getContext().getString(R.string.string_network_error),
                "",
                "",
                onButtonClickListener);
    }

    @Override
    public void showException(String exp) {
        // Same handling as a business error: hide the sticky bar and show the network error page.
        if (layoutStickyHeader != null) {
            layoutStickyHeader.setVisibility(View.GONE);
        }
        //网络请求异常
        showCommomErrorPage(
                0,
                MyApplication.getContext().getString(R.string.string_network_error),
                "","",onButtonClickListener);
    }



    @Override
    public void getShareImage(ShareBean dataBean) {

    }

    @Override
    public void getTeacher(List<TeacherBean> dataList) {
        // A null or empty result leaves the list and letter index untouched.
        if (dataList != null && dataList.size() > 0) {
            if (layoutStickyHeader != null) {
                layoutStickyHeader.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < dataList.size(); i++) {
                TeacherBean teacherBean = dataList.get(i);
                // Each teacher name's pinyin must be non-empty, since substring(0, 1) needs one
                // character; the upper-cased first letter becomes the grouping key.
                String firstAssii = PinYinUtils.getPinYin(teacherBean.getTeacher_name()).substring(0, 1).toUpperCase();
                teacherBean.setPingyin(firstAssii);
            }
            //排序
            Collections.sort(dataList, new Comparator<TeacherBean>() {
                /**
                 * 按拼音首字母比较
                 * @param lhs 对象1
                 * @param rhs 对象2
                 */
                @Override
                public int compare(TeacherBean lhs, TeacherBean rhs) {
                    // Collections.sort is stable, so teachers with the same initial keep the order
                    // they arrived in.
                    int num = lhs.getPingyin().compareTo(rhs.getPingyin());
                    return num;
                }
            });

            // The map is used only as a set of distinct initials; sorting its keys gives the index
            // letters, for example initials Z, A, A, C become A, C, Z.
            HashMap<String, String> map = new HashMap<>();
            for (int i=0;i<dataList.size();i++){
                String pingyin = dataList.get(i).getPingyin();
                map.put(pingyin,null);
            }
            List<String> sortingList = new ArrayList<>(map.keySet());
            //排序
            Collections.sort(sortingList, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    int num = lhs.compareTo(rhs);
                    return num;
                }
            });
            if (sortingList.size()>0) {
                if (mLetterIndexView!=null) {
                    // The new letter list is given to the index view and redrawn.
                    mLetterIndexView.setTotalLettleList(sortingList);
                    mLetterIndexView.invalidate();
                }
            }

            // In the sorted list a teacher gets a divider only when the next one shares its
            // initial, so the last of each group has none: for A1, A2, C1 only A1 is marked; flags
            // are only ever set to true here.
            for (int i = 0; i < dataList.size(); i++) {
                TeacherBean teacherBean = dataList.get(i);
                if (i >= 1) {
                    TeacherBean lastTeacherBean = dataList.get(i - 1);
                    if (teacherBean.getPingyin().equals(lastTeacherBean.getPingyin())) {
                        lastTeacherBean.setIsShowDivider(true);
                    }
                }
            }

            //刷新数据
            mAdapter.update(dataList, true);
        }
    }

    @Override
    public void getTeacherHot(List<TeacherBean> dataList) {
        //刷新数据
        if (dataList != null && dataList.size() > 0) {
            // Null or empty hot lists keep the previous hot teachers.
            mAdapterHotTeacher.update(dataList, true);
        }
    }

    @Override
    public void getCourseActivityList(List<CourseActivityEntity> dataBeans) {

    }

    @Override
    public void getTeacherIntroduction(TeacherIntroEntity dataBean) {

    }

    @Override
    public void getTeacherArticals(List<TeacherArticalEntity> dataBean) {

    }

    @Override
    public void getTeacherArticalsDetail(TeacherArticalBean dataBean) {

    }

    @Override
    public void getTeacherBookList(List<TeacherBookDetailBean> dataList) {

    }

    @Override
    public void getTeacherSelfVideo(TeacherSelfBean data) {

    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout holding the list, letter index, sticky header and floating title bar bound above.
        return R.layout.fra_teachers_list;
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume with the teacher list as anchor.
        showAudioFloating(rvTeacherList,false);
    }
}
