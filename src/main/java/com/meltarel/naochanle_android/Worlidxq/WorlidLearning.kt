/*
 * Shows a course's content in a fragment: two vertical lists, interpretations and teacher
 * viewpoints, and a banner of question cover images with a caption under it. Data arrives either
 * through newInstance, which also fills the argument bundle, or later through setData; upData then
 * copies it into the adapters and the banner and hides each section whose list is empty.
 * onFirstUserVisible builds the adapters and must run before upData can fill the lists, since
 * upData refreshes them only when they exist. Tapping a banner page opens a question dialog for
 * VIP or purchasing users, a price reminder for other logged-in users, and the login screen
 * otherwise.
 */
package com.meltarel.naochanle_android.Worlidxq

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseWorldBean
import com.meltarel.naochanle_android.dialog.AskDetailsDialog
import com.meltarel.naochanle_android.dialog.CallBack
import com.meltarel.naochanle_android.dialog.ReminderDialog
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.eventbus.EventCenter

import java.util.ArrayList

class WorlidLearning : BaseFragment() {
    var cours: CourseWorldBean? = null
    /**
     * Banner image paths, rebuilt from quora_data on each upData and kept index-aligned with
     * list_title, so page n's caption is list_title[n-1].
     */
    val listBanner: MutableList<String> = ArrayList()
    val list_title: MutableList<String> = ArrayList()
    private  val chapter_id: String=""
    private  val id_2: String=""
    var reminderDialog: ReminderDialog? = null
    var radapter: BaseRecyclerAdapter<CourseWorldBean.Interpret_dataEntity.ListEntity>? = null

    var radapterMS: BaseRecyclerAdapter<CourseWorldBean.Teacher_viewpointEntity.ListEntity>? = null

    /**
     * Initial item lists given to the two adapters; they start empty and content comes in through
     * refreshAll in upData.
     */
    internal val listrecycler = ArrayList<CourseWorldBean.Interpret_dataEntity.ListEntity>()
    internal val listrecyclerMS = ArrayList<CourseWorldBean.Teacher_viewpointEntity.ListEntity>()
    var isJoinCart = false

    fun setData(cour: CourseWorldBean?) {
        // Stores the data on this fragment and then refreshes it from cours.
        cours = cour
        upData()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.layout_worlid_learning
    }

    override fun onFirstUserVisible() {
        // bindData does nothing, so each row shows only what the item layout itself holds, with no
        // per-item data.
        radapter = object : BaseRecyclerAdapter<CourseWorldBean.Interpret_dataEntity.ListEntity>(listrecycler) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_worlid_interpret
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CourseWorldBean.Interpret_dataEntity.ListEntity) {
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(context))
        view!!.findViewById<RecyclerView>(R.id.recyclerview).setAdapter(radapter)
        radapterMS = object : BaseRecyclerAdapter<CourseWorldBean.Teacher_viewpointEntity.ListEntity>(listrecyclerMS) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_worlid_teacher
            }

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: CourseWorldBean.Teacher_viewpointEntity.ListEntity) {
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerview_ms).setLayoutManager(LinearLayoutManager(context))
        view!!.findViewById<RecyclerView>(R.id.recyclerview_ms).setAdapter(radapterMS)
        // Runs after both adapters exist, so data set earlier through newInstance or setData
        // reaches the lists; an earlier upData skips the refresh because radapter and radapterMS
        // are still null.
        upData()
    }

    /**
     * Later visibility changes do nothing; the setup happens once, in onFirstUserVisible.
     */
    override fun onUserVisible() {}
    override fun onUserInvisible() {
    }

    override fun initViewsAndEvents() {}
    /**
     * Every view lookup here uses view!!, so a call before the fragment's view exists throws a
     * NullPointerException. With cours null, all three conditions fail and every section is
     * hidden.
     */
    fun upData() {
        // Cleared first so repeated calls rebuild the banner data instead of appending to the
        // previous call's entries.
        listBanner.clear()
        list_title.clear()
        // Needs a non-null interpret_data with at least one entry; for example, a list of 3 shows
        // the header, the divider and 3 rows.
        if (cours?.interpret_data != null && cours?.interpret_data!!.list.size > 0) {
            view!!.findViewById<TextView>(R.id.tv_recycler).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.view_recycler).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
            cours?.let { cours ->
                cours.interpret_data?.let { teach ->
                    radapter?.refreshAll(teach.list)
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.tv_recycler).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_recycler).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        }
        if (cours?.teacher_viewpoint != null && cours?.teacher_viewpoint!!.list.size > 0) {

            view!!.findViewById<TextView>(R.id.tv_ms).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.view_ms).visibility = View.VISIBLE
            view!!.findViewById<RecyclerView>(R.id.recyclerview_ms).visibility = View.VISIBLE

            cours?.let { cours ->
                cours.teacher_viewpoint?.let { teach ->
                    radapterMS?.refreshAll(teach.list)
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.tv_ms).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_ms).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.recyclerview_ms).visibility = View.GONE
        }

        // quora_data and its list may both be null; either of those, or an empty list, hides the
        // banner frame and its header.
        if (cours?.quora_data?.list != null && cours?.quora_data!!.list!!.size > 0) {

            cours?.let { cours ->
                cours.quora_data?.let { quor ->
                    quor.list?.let {
                        // Each question adds its cover image and text at the same index. The
                        // visibility and caption lines repeat on every pass, and because they
                        // always read list_title[0], the caption ends up as the first question's
                        // text.
                        for ((i, bean) in it.withIndex()) {
                            listBanner.add(bean.question_cover_image)
                            list_title.add(bean.question_text)
                            view!!.findViewById<FrameLayout>(R.id.frame).visibility=View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_banner).visibility = View.VISIBLE
                            view!!.findViewById<View>(R.id.view_banner).visibility = View.VISIBLE
                            if (list_title.size>0){
                            view!!.findViewById<TextView>(R.id.tv_title_bann)
                                .text=list_title.get(0)
                            }

                        }

                    }
                }
            }


        }  else {
            view!!.findViewById<FrameLayout>(R.id.frame).visibility=View.GONE
            view!!.findViewById<TextView>(R.id.tv_banner).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_banner).visibility = View.GONE
        }
        view!!.findViewById<Banner>(R.id.banner).setBannerStyle(1) //设置banner样式
        view!!.findViewById<Banner>(R.id.banner).setImageLoader(MyLoader()) //设置图
        // Receives listBanner as filled above; with no questions it is empty and the frame stays
        // hidden.
        view!!.findViewById<Banner>(R.id.banner).setImages(listBanner)
        view!!.findViewById<Banner>(R.id.banner).setBannerAnimation(Transformer.DepthPage) //设置轮播样式（没有默认为Default

        view!!.findViewById<Banner>(R.id.banner).setDelayTime(3000) //设置轮播时间
        view!!.findViewById<Banner>(R.id.banner).setIndicatorGravity(6) //设置指示器位置（当banner模式中有指示器时）
        // Clips the banner to a rounded rectangle of radius 45 px, matching the RoundedCorners(45)
        // that MyLoader applies to each image; the rectangle uses the banner's size at the moment
        // the outline is requested.
        view!!.findViewById<Banner>(R.id.banner).setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 45f)
            }
        })
        // Without clipping, the outline would only shape the shadow, not the drawn content.
        view!!.findViewById<Banner>(R.id.banner).setClipToOutline(true)
        view!!.findViewById<Banner>(R.id.banner).isAutoPlay(false)
        // Each upData call repeats this whole configuration and sets both listeners below again.
        view!!.findViewById<Banner>(R.id.banner).start()
        // The page index i is not used: any page opens the same dialog for the whole course.
        view!!.findViewById<Banner>(R.id.banner).setOnBannerClickListener { i ->
            if (MyApplication.isLogin) {
                // Access needs a non-null cours with is_vip == 1 or is_buy == 1; for example,
                // is_vip = 0 with is_buy = 1 still opens the details dialog.
                if ((cours != null && cours!!.is_vip == 1) || (  cours !=null && cours!!.is_buy == 1)) {
                    // Skipped when the fragment has no activity, since the dialog is built on the
                    // hosting activity.
                    if (activity != null) {
                        // The callbacks are empty, so the dialog's outcome does not change this
                        // fragment.
                        val dialog = AskDetailsDialog(activity!!, cours, object : CallBack {
                            override fun fail(msg: String) {}
                            override fun success() {}
                            override fun success(beanvote: Beanvote) {}
                        })
                        dialog.window?.setGravity(Gravity.BOTTOM)
                        dialog.show()
                    }
                } else {
                    // present_price comes from the arguments that newInstance stores; it is null
                    // if the fragment was created without them.
                    val reminderDialog = ReminderDialog(
                        mContext, arguments?.getString("present_price"), object : CallBack {
                            override fun fail(msg: String) {}
                            override fun success() {}
                            override fun success(beanvote: Beanvote) {}
                        }
                    )
                    reminderDialog.show()
                }
            } else {
                // Users who are not logged in go to login, with this screen's source string passed
                // along.
                IntentUtils.intentToLogin(mContext, this!!.getString(R.string.string_source_word_detail))
            }
        }
        view!!.findViewById<Banner>(R.id.banner).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                // Positions are treated as one-based: position p shows list_title[p-1]. With 3
                // titles, position 2 shows the second title, and positions above 3 are ignored.
                if (position <= list_title.size){
                    // Position 0 returns early while there are titles and the view exists, so
                    // list_title[-1] is not read in that case.
                    if (position==0&&list_title.size>0){
                        if (view?.findViewById<TextView>(R.id.tv_title_bann)!=null)
                            return}
                    if (list_title.size>0
                        &&view?.findViewById<TextView>(R.id.tv_title_bann)!=null)
                        view!!.findViewById<TextView>(R.id.tv_title_bann)
                            .text=list_title.get(position-1)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {}
    /**
     * Returns false, so this fragment does not take part in the event bus and onEventComming stays
     * empty.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Glide-based loader for the banner: each path is cast to String and drawn with 45 px rounded
     * corners, and nothing loads when the context or image view is null.
     */
    class MyLoader : ImageLoader() {
        override fun displayImage(
            context: Context?,
            path: Any,
            imageView: ImageView?
        ) {
            if (context!=null&&imageView!=null){
                 Glide.with(context).load(path as String?).apply(
                     RequestOptions().transform(
            RoundedCorners(45))).into(imageView!!)}
        }
        /**
         * Each banner page is a RoundImageView created here.
         */
        override fun createImageView(context: Context?): ImageView {
            return RoundImageView(context)!!
        }
    }

    /**
     * Loading and error pages are placed over the interpretation list; this throws if there is no
     * view.
     */
    override fun getLoadingTargetView(): View {
        return view?.findViewById<View>(R.id.recyclerview)!!
    }

    /**
     * The error argument is not read: any business error shows the generic request-failed page and
     * the same text as a toast.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext()!!.getString(R.string.common_request_fail), "","",null)
        CommonUtils.makeShortToast(MyApplication.getContext()!!.getString(R.string.common_request_fail))

    }
    companion object {
        /**
         * Holds the most recently created instance. Each newInstance call with arguments replaces
         * it, and the no-argument newInstance returns it, or null if none has been made.
         */
        var pagerFragment: WorlidLearning? = null
        var isvip = 0
        var isbuy = 0
        var cart_num = 0
        var is_add_cart = 0
        var courseIdCar: String  = ""
        fun newInstance(cour: CourseWorldBean?, worldview: String, number: Int, id: String,
            name: String, description: String, present_price: String, imageCover: String,
            is_buy: Int, isVip: Int, cart_num: Int, is_add_cart: Int): WorlidLearning {
            pagerFragment = WorlidLearning()
            // The bundle holds the string and int values; present_price is the one read back in
            // this class, by the banner click.
            val bundle = Bundle()
            bundle.putString("worldview", worldview)
            bundle.putInt("number", number)
            bundle.putString("id", id)
            bundle.putString("name", name)
            bundle.putString("description", description)
            bundle.putString("present_price", present_price)
            bundle.putString("imageCover", imageCover)
            bundle.putInt("is_buy", is_buy)
            bundle.putInt("isVip", isVip)
            bundle.putInt("cart_num", cart_num)
            bundle.putInt("is_add_cart", is_add_cart)
            pagerFragment!!.setArguments(bundle)
            // cours is set on the instance, not in the bundle, so it stays with this object only;
            // upData reads it once the view is ready.
            pagerFragment!!.cours = cour
            return  (pagerFragment!!)!!
        }
        fun newInstance(): WorlidLearning? {
            return pagerFragment
        }
    }
}
