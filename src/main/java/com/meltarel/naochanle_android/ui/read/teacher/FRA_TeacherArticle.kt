/*
 * Shows a teacher's article list and article description inside ACT_TeacherDetail. startViewEvents
 * takes the host activity, attaches an adapter built with the host's teacher id and wires the
 * introduction button. The first time the fragment becomes visible, it copies teacher info from
 * the host's intro fragment and requests the articles. A TeacherIntroEntity arriving on the event
 * bus also replaces teacherInfo and the description text, so whichever of the two comes last sets
 * what is shown. Of the presenter's data callbacks, only getTeacherArticals has a body.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_TeacherArticalList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.TeacherSelfBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.TeacherContract
import com.meltarel.naochanle_android.mvp.model.TeacherModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherPresenter
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.log.Elog
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.fra_teacher_article.*

class FRA_TeacherArticle : BaseMvpFragment<TeacherPresenter, TeacherModel>(), TeacherContract.View {
    private var mAdapter: ADA_TeacherArticalList?=null
    // Set only in startViewEvents when the fragment has an activity; the `as` cast throws if the
    // host is not ACT_TeacherDetail.
    var actInstance: ACT_TeacherDetail?=null
    // Supplies the description text and the content passed to the introduction screen; written by
    // onFirstUserVisible and by receiveTeacherInfo.
    var teacherInfo: TeacherBean? = null

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    // Runs on the main thread because it writes to tv_artical_des; an event with a null teacher
    // leaves the current info and text as they are.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun receiveTeacherInfo(bean: TeacherIntroEntity) {
        if (bean.teacher!=null){
            teacherInfo=bean.teacher
            tv_artical_des.text = bean.teacher.article_desc
        }
    }

    protected override fun onFirstUserVisible() {
        // A null anywhere in this chain makes teacherInfo null and clears the description; a later
        // bus event can still fill it.
        teacherInfo = actInstance?.mFragmentTeacherIntro?.mDataBean?.teacher
        tv_artical_des.text = teacherInfo?.article_desc
        requestArticle()
    }

    protected override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun getLoadingTargetView(): View {
        return listview
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_teacher_article
    }

    override fun startViewEvents() {
        if (activity!=null){
            actInstance = activity as ACT_TeacherDetail
        }
        // Turned off again after each data update in getTeacherArticals.
        listview.setFocusableInTouchMode(false)

        // The adapter gets the host's teacher id, which is null if actInstance was not set.
        mAdapter= ADA_TeacherArticalList(mContext,actInstance?.mTeacherId)
        listview.setAdapter(mAdapter)

        tv_artical_introduction.setOnClickListener{

            // Taps that isFastClick reports as too quick are ignored.
            if (!NoFastClickUtils.isFastClick()){
                val bundle = Bundle()
                bundle.putString("setting_title", MyApplication.getContext().getString(R.string.string_artical_introduction))
                // A null or empty description is sent as an empty string.
                bundle.putString("setting_content", if (TextUtils.isEmpty(teacherInfo?.article_desc)) "" else teacherInfo?.article_desc)
                readyGo(ACT_ArticalIntroduction::class.java,bundle)
            }
        }

    }

    private fun requestArticle() {
        // Uses the same teacher id as the adapter; a null actInstance sends a null id.
        mMvpPresenter.getTeacherArticals(actInstance?.mTeacherId, false)
    }

    public override fun showException(msg: String) {
        // Both failure callbacks show the same net_broken error page and ignore the error details.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.net_broken), "", "", null)
    }

    public override fun showBusinessError(error: ErrorBean) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.net_broken), "", "", null)
    }

    override fun getTeacher(dataList: MutableList<TeacherBean>?) {
    }

    override fun getTeacherIntroduction(dataBean: TeacherIntroEntity?) {
    }

    override fun getShareImage(dataBean: ShareBean?) {
    }

    override fun getTeacherHot(dataList: MutableList<TeacherBean>?) {

    }

    override fun getTeacherBookList(dataList: List<TeacherBookDetailBean>?) {

    }
    override fun getTeacherArticals(dataList: MutableList<TeacherArticalEntity>?) {
        Elog.e("getTeacherArticals","getTeacherArticals+++++++++++++=")
        // A null or empty result leaves the list as it is and shows no empty page; otherwise the
        // adapter's update is called with true.
        if (dataList!=null && dataList.size>0){
            mAdapter?.update(dataList,true)
            listview?.setFocusableInTouchMode(false)
        }
    }

    override fun getTeacherArticalsDetail(dataBean: TeacherArticalBean?) {

    }

    public override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {

    }

    override fun getTeacherSelfVideo(data: TeacherSelfBean?) {
    }

}
