/*
 * Full-screen photo browser: it reads a list of image addresses and a start position from the
 * launching intent's extras, then hosts an AlbumFragment that pages through them while a
 * "current/total" label tracks the page. The field curr is the shared cursor: the fragment's page
 * callback writes it, and both the label and the save button read it. The extras must be read
 * before startViewEvents, because initData builds nothing while mData is still null. Pulling or
 * tapping the album closes the screen.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.photoview.AlbumFragment
import com.bralarix.framework.library.bean.ErrorBean

class ACT_PhotoBrowse : MvpActivity<BookPresenter, BookModel>() {

    private var mTitleTv: TextView? = null

    private var mSave: TextView? = null

    private var mData: ArrayList<String>? = null

    /**
     * Zero-based index of the visible photo; it starts from the "photo_browse_index" extra and
     * defaults to 0 when that key is absent.
     */
    private var curr = 0
    /**
     * Size of mData, set once in initData and used only as the denominator of the label.
     */
    private var total = 0

    private var mAlbumView: AlbumFragment? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_photo_browse
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.FADE
    }

    /**
     * A null bundle leaves mData null and curr at 0, which later makes initData skip the whole
     * view setup.
     */
    override fun getBundleExtras(extras: Bundle?) {
        if (null != extras) {
            mData = extras.getStringArrayList("photo_browse_list")
            curr = extras.getInt("photo_browse_index", 0)
        }
    }

    override fun startViewEvents() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // 设置透明状态栏
        translucentStatusBar()

        initData()
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun showException(msg: String?) {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    private fun initData() {
        mData?.let { data ->
            if (data.size == 0) {
                findViewById<TextView>(R.id.index).visibility = View.INVISIBLE
            }

            total = data.size

            setupView()
        }
    }

    private fun setupView() {
        mTitleTv = findViewById(R.id.index)
        mSave = findViewById(R.id.save)

        // Example: curr 2 with total 5 formats to "3/5", because the label is one-based while curr
        // is zero-based.
        mTitleTv?.let { title ->
            val index = String.format(INDEX, curr + 1, total)

            //获取到TextView对象后，给其指定内容
            title.text = index
        }

        mSave?.setOnClickListener {
            // Saves whichever photo curr points at when tapped, so it follows any paging done
            // after setup.
            GlideUtil.saveImgToLoca(mContext, mData?.get(curr))
        }

        //新添加一个AlbumFragment作为内容View
        mAlbumView = AlbumFragment.newInstance(mData, curr)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.content, mAlbumView!!, AlbumFragment::class.java.name)
        transaction.commit()

        mAlbumView!!.setOnAlbumEventListener(object : AlbumFragment.OnAlbumEventListener {
            override fun onPageChanged(index: Int) {
                // Storing the new index before redrawing keeps the label and the save button on
                // the same photo.
                curr = index

                mTitleTv?.let { title ->
                    val index = String.format(INDEX, curr + 1, total)

                    //获取到TextView对象后，给其指定内容
                    title.text = index
                }
            }

            override fun onStartPull() {

            }

            override fun onPullFinished() {
                finish()
            }

            override fun onClick() {
                finish()
            }
        })
    }

    private fun translucentStatusBar() {
        val window = window

        // Below KitKat neither branch runs, so the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // clear translucent flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            // lay the content out behind the status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // set translucent
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    companion object {
        /**
         * Positional format with a minimum width of 1, so numbers are never padded; photo 10 of 12
         * prints "10/12".
         */
        private const val INDEX = "%1$01d/%2$01d"
    }
}
