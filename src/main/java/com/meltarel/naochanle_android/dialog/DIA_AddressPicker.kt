/*
 * Shows a bottom-sheet address picker that steps through three levels of RegionBean lists
 * (province, city, area), each as a RecyclerView page in a ViewPager linked to a sliding tab
 * strip. Construction inflates the layout into a separately styled Dialog, then builds the pages,
 * the tab titles and the click handlers, in that order. Callers push each level's data through the
 * update methods and hear about taps through OnChooseAddressListener. Tapping a province or city
 * rebuilds the tab title array, which also sets how many pages the pager exposes, and then moves
 * to the next page.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.order.ADA_Address
import com.meltarel.naochanle_android.bean.order.RegionBean
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.common.log.Elog

class DIA_AddressPicker(protected var mContext: Activity) : Dialog(mContext) {
    /**
     * Holds the inflated content and gets the window setup in getDialog, so this is the Dialog to
     * show, not the outer Dialog this class extends.
     */
    protected var mDialog: Dialog
    protected var mContentView: View
    private var listener: OnChooseAddressListener? = null
    lateinit var provinceRecyclerView: RecyclerView
    lateinit var cityRecyclerView: RecyclerView
    lateinit var areaRecyclerView: RecyclerView
    var viewpager: ViewPager? = null
    var tablayout: SlidingTabLayout? = null
    lateinit var mTabTitleArray: Array<String>
    private var viewPagerAdapter: ViewPagerAdapter? = null
    var views: ArrayList<View>? = null
    lateinit var provinceView: View
    lateinit var cityView: View
    lateinit var areaView: View
    lateinit var mProvinceAdapter: ADA_Address
    lateinit var mCityAdapter: ADA_Address
    lateinit var mAreaAdapter: ADA_Address
    /**
     * Reapplies the same window setup on each call: cancel on outside touch, bottom gravity,
     * slide-in animation, 0.6 dim and full width.
     */
    fun getDialog(): Dialog {
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        window.setGravity(Gravity.BOTTOM)
        // full width, two thirds of the screen height
        val params = window.attributes
        params.dimAmount = 0.6f
        params.alpha = 1.0f
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Divides before multiplying, so the result rounds down: a 1000 px screen gives 333 * 2 =
        // 666, and 1920 px gives 1280.
        params.height = ScreenUtil.getScreenHeight(mContext) / 3 * 2
        return mDialog
    }

    val contentView: View
        get() = mContentView

    fun setOnChooseAddressListener(listener: OnChooseAddressListener) {
        this.listener = listener
    }

    /**
     * All three pages inflate the same layout but each gets its own adapter. The order they are
     * added to views (province, city, area) is the page index that instantiateItem and
     * setCurrentItem rely on.
     */
    private fun initView() {
        provinceView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false)
        cityView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false)
        areaView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false)
        provinceRecyclerView = provinceView.findViewById(R.id.recyclerview)
        cityRecyclerView = cityView.findViewById(R.id.recyclerview)
        areaRecyclerView = areaView.findViewById(R.id.recyclerview)
        mProvinceAdapter = ADA_Address(mContext)
        mCityAdapter = ADA_Address(mContext)
        mAreaAdapter = ADA_Address(mContext)
        RecyclerViewHelper.initNormalRecyclerView(provinceRecyclerView, mProvinceAdapter, LinearLayoutManager(mContext))
        RecyclerViewHelper.initNormalRecyclerView(cityRecyclerView, mCityAdapter, LinearLayoutManager(mContext))
        RecyclerViewHelper.initNormalRecyclerView(areaRecyclerView, mAreaAdapter, LinearLayoutManager(mContext))
        views = ArrayList()
        views?.add(provinceView)
        views?.add(cityView)
        views?.add(areaView)
    }

    /**
     * Starts with a single title, so getCount returns 1 and only the province page can be reached
     * until a province is tapped.
     */
    private fun initEvents() {
        mTabTitleArray = arrayOf("请选择")
        viewPagerAdapter = ViewPagerAdapter()
        viewpager?.setAdapter(viewPagerAdapter)
        tablayout?.setTextBold(2)
        tablayout?.setViewPager(viewpager, mTabTitleArray)
    }

    var mProvinceList: List<RegionBean>? = ArrayList()
    var mCityList: List<RegionBean>? = ArrayList()
    var mAreaList: List<RegionBean>? = ArrayList()
    private fun initListener() {
        mProvinceAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Stored so that a later city tap can rebuild the tab titles with the province
                // name first.
                mSelectProvinceBean = mProvinceAdapter.dataList[position]
                listener?.onChooseProvince(mSelectProvinceBean!!)
                // Two titles make the pager expose two pages, so page 1 (cities) becomes
                // reachable. Picking a province again after a city was chosen shrinks the titles
                // back to two, which hides the area page.
                mTabTitleArray = arrayOf(mSelectProvinceBean!!.region_name, "请选择")
                tablayout?.setViewPager(viewpager, mTabTitleArray)
                tablayout?.setTextBold(1)
                // Both the pager adapter and the tab strip are refreshed so the new page count and
                // titles show before the jump to the city page.
                viewPagerAdapter?.notifyDataSetChanged()
                tablayout?.notifyDataSetChanged()
                viewpager?.setCurrentItem(1)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
        mCityAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                val cityBean = mCityAdapter.dataList[position]
                listener?.onChooseCity(cityBean)
                // Titles are only rebuilt when a province is stored. The three-entry array raises
                // the page count to 3, which makes index 2 (areas) valid for setCurrentItem.
                if (mSelectProvinceBean != null) {
                    mTabTitleArray = arrayOf(mSelectProvinceBean!!.region_name,
                            cityBean!!.region_name, "请选择")
                }
                tablayout?.setViewPager(viewpager, mTabTitleArray)
                tablayout?.setTextBold(1)
                viewPagerAdapter?.notifyDataSetChanged()
                tablayout?.notifyDataSetChanged()
                viewpager?.setCurrentItem(2)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
        mAreaAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // An area tap only reports the bean. It changes no tabs and does not close the
                // dialog here.
                val bean = mAreaAdapter.dataList[position]
                listener?.onChooseArea(bean)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the highlighted tab in step when the user swipes between pages instead of
            // tapping.
            override fun onPageSelected(position: Int) {
                Elog.e("TAG", "onPageSelected=$position")
                tablayout?.setCurrentTab(position)
                tablayout?.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tablayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}
            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Callbacks fire per tap. Nothing in this class loads region data, so the next level's list
     * arrives only when the caller passes it to updateCitys or updateAreas.
     */
    interface OnChooseAddressListener {
        fun onChooseArea(bean: RegionBean)
        fun onChooseCity(bean: RegionBean)
        fun onChooseProvince(bean: RegionBean)
    }

    var mTabTitles = ArrayList<String>()
    /**
     * Replaces the province page's rows. mProvinceList keeps a reference to the list last passed
     * in.
     */
    fun updateProvice(addressList: List<RegionBean>) {
        mProvinceList = addressList
        mProvinceAdapter.update(addressList, true)
    }

    var mSelectProvinceBean: RegionBean? = null

    fun updateCitys(addressList: List<RegionBean>) {
        mCityList = addressList
        mCityAdapter.update(addressList, true)
    }

    fun updateAreas(addressList: List<RegionBean>) {
        mAreaList = addressList
        mAreaAdapter.update(addressList, true)
    }

    /**
     * Takes its page count and titles from mTabTitleArray, while the page views come from the
     * fixed three-item views list. The title array never has more than three entries, so every
     * index stays in range of views.
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mTabTitleArray.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabTitleArray[position]
        }

        /**
         * Adds the pre-inflated page view itself and returns it as the key, so isViewFromObject
         * can match by identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views!![position])
            return views!![position]
        }

        /**
         * Removing the view lets the same instance be added again when the page comes back; a view
         * that still has a parent cannot be added to another container.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views!![position])
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            return view === o
        }
    }

    /**
     * Order matters: viewpager and tablayout must be found before initEvents uses them, and
     * initView must set the lateinit adapters before initListener attaches click handlers to them.
     */
    init {
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_address_picker, null)
        ButterKnife.bind(this, mContentView)
        viewpager = mContentView.findViewById(R.id.viewpager)
        tablayout = mContentView.findViewById(R.id.tablayout)
        mDialog.setContentView(mContentView)
        initView()
        initEvents()
        initListener()
    }
}
