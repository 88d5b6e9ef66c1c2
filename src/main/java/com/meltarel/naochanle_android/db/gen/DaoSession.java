/*
 * Sets up one greenDAO session over a single Database for 41 entity types. For each type, the
 * constructor clones the DaoConfig found in the map it is given, gives that copy an identity scope
 * of the requested kind, builds the DAO on it, and registers the DAO under the entity class. All
 * these objects are made once, in the constructor, and kept in final fields, so every getter
 * returns the same DAO for the life of the session. Callers reach a DAO either through its typed
 * getter or through the inherited generic session methods, which find the DAO through the
 * registration. clear() empties every per-session identity scope but leaves stored rows alone.
 */
package com.meltarel.naochanle_android.db.gen;

import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.TeacherDataBean;
import com.meltarel.naochanle_android.bean.home.CommonBean;
import com.meltarel.naochanle_android.bean.home.FreeTodayBean;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.bean.home.HomeMenuBean;
import com.meltarel.naochanle_android.bean.home.HomeWaterBean;
import com.meltarel.naochanle_android.bean.home.HotteacherarticleBean;
import com.meltarel.naochanle_android.bean.home.InnerRecommendBean;
import com.meltarel.naochanle_android.bean.home.RecommendBean;
import com.meltarel.naochanle_android.bean.home.TeacherCourseBean;
import com.meltarel.naochanle_android.db.bean.AboutBookBean;
import com.meltarel.naochanle_android.db.bean.BannerBean;
import com.meltarel.naochanle_android.db.bean.BannerData;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.BookDetailBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.db.bean.BookListDetailBean;
import com.meltarel.naochanle_android.db.bean.CourseListBean;
import com.meltarel.naochanle_android.db.bean.GuessLikeData;
import com.meltarel.naochanle_android.db.bean.HistoryData;
import com.meltarel.naochanle_android.db.bean.HomeBean;
import com.meltarel.naochanle_android.db.bean.HotData;
import com.meltarel.naochanle_android.db.bean.NewData;
import com.meltarel.naochanle_android.db.bean.RecoBannerBean;
import com.meltarel.naochanle_android.db.bean.RecoGuessLikeBean;
import com.meltarel.naochanle_android.db.bean.RecoHistoryBean;
import com.meltarel.naochanle_android.db.bean.RecoHotBean;
import com.meltarel.naochanle_android.db.bean.RecoNewBean;
import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.meltarel.naochanle_android.db.bean.SettingBean;
import com.meltarel.naochanle_android.db.bean.SubjectBannerBean;
import com.meltarel.naochanle_android.db.bean.SubjectBean;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.db.bean.VipRightsBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of each DAO's configuration, one per entity type. Each copy
     * holds the identity scope made in the constructor, and it is the object clear() later
     * empties. A few names start with a lower-case letter; each pairs with the DAO class of the
     * same name. Only the constructor and clear() read these fields.
     */
    private final DaoConfig PersonalRecBeanDaoConfig;
    private final DaoConfig SpecialBannerBeanDaoConfig;
    private final DaoConfig BookDetailEntityDaoConfig;
    private final DaoConfig BookDetailListBeanDaoConfig;
    private final DaoConfig TeacherDataBeanDaoConfig;
    private final DaoConfig CommonBeanDaoConfig;
    private final DaoConfig FreeTodayBeanDaoConfig;
    private final DaoConfig HomeContentBeanDaoConfig;
    private final DaoConfig HomeMenuBeanDaoConfig;
    private final DaoConfig HomeWaterBeanDaoConfig;
    private final DaoConfig HotteacherarticleBeanDaoConfig;
    private final DaoConfig innerRecommendBeanDaoConfig;
    private final DaoConfig RecommendBeanDaoConfig;
    private final DaoConfig TeacherCourseBeanDaoConfig;
    private final DaoConfig AboutBookBeanDaoConfig;
    private final DaoConfig BannerBeanDaoConfig;
    private final DaoConfig BannerDataDaoConfig;
    private final DaoConfig BookBeanDaoConfig;
    private final DaoConfig BookDetailBeanDaoConfig;
    private final DaoConfig BookListBeanDaoConfig;
    private final DaoConfig BookListDetailBeanDaoConfig;
    private final DaoConfig CourseListBeanDaoConfig;
    private final DaoConfig GuessLikeDataDaoConfig;
    private final DaoConfig HistoryDataDaoConfig;
    private final DaoConfig homeBeanDaoConfig;
    private final DaoConfig HotDataDaoConfig;
    private final DaoConfig NewDataDaoConfig;
    private final DaoConfig RecoBannerBeanDaoConfig;
    private final DaoConfig RecoGuessLikeBeanDaoConfig;
    private final DaoConfig RecoHistoryBeanDaoConfig;
    private final DaoConfig RecoHotBeanDaoConfig;
    private final DaoConfig RecoNewBeanDaoConfig;
    private final DaoConfig recommendedBeanDaoConfig;
    private final DaoConfig SettingBeanDaoConfig;
    private final DaoConfig SubjectBannerBeanDaoConfig;
    private final DaoConfig SubjectBeanDaoConfig;
    private final DaoConfig TeacherBeanDaoConfig;
    private final DaoConfig UserInfoDaoConfig;
    private final DaoConfig VipCardBeanDaoConfig;
    private final DaoConfig VipRightsBeanDaoConfig;
    private final DaoConfig VoiceBeanDaoConfig;

    /**
     * There is one DAO per entity type, each built on the config copy of the same name. They are
     * made once in the constructor and handed out as-is by the getters below.
     */
    private final PersonalRecBeanDao personalRecBeanDao;
    private final SpecialBannerBeanDao specialBannerBeanDao;
    private final BookDetailEntityDao bookDetailEntityDao;
    private final BookDetailListBeanDao bookDetailListBeanDao;
    private final TeacherDataBeanDao teacherDataBeanDao;
    private final CommonBeanDao commonBeanDao;
    private final FreeTodayBeanDao freeTodayBeanDao;
    private final HomeContentBeanDao homeContentBeanDao;
    private final HomeMenuBeanDao homeMenuBeanDao;
    private final HomeWaterBeanDao homeWaterBeanDao;
    private final HotteacherarticleBeanDao hotteacherarticleBeanDao;
    private final InnerRecommendBeanDao innerRecommendBeanDao;
    private final RecommendBeanDao recommendBeanDao;
    private final TeacherCourseBeanDao teacherCourseBeanDao;
    private final AboutBookBeanDao aboutBookBeanDao;
    private final BannerBeanDao bannerBeanDao;
    private final BannerDataDao bannerDataDao;
    private final BookBeanDao bookBeanDao;
    private final BookDetailBeanDao bookDetailBeanDao;
    private final BookListBeanDao bookListBeanDao;
    private final BookListDetailBeanDao bookListDetailBeanDao;
    private final CourseListBeanDao courseListBeanDao;
    private final GuessLikeDataDao guessLikeDataDao;
    private final HistoryDataDao historyDataDao;
    private final HomeBeanDao homeBeanDao;
    private final HotDataDao hotDataDao;
    private final NewDataDao newDataDao;
    private final RecoBannerBeanDao recoBannerBeanDao;
    private final RecoGuessLikeBeanDao recoGuessLikeBeanDao;
    private final RecoHistoryBeanDao recoHistoryBeanDao;
    private final RecoHotBeanDao recoHotBeanDao;
    private final RecoNewBeanDao recoNewBeanDao;
    private final RecommendedBeanDao recommendedBeanDao;
    private final SettingBeanDao settingBeanDao;
    private final SubjectBannerBeanDao subjectBannerBeanDao;
    private final SubjectBeanDao subjectBeanDao;
    private final TeacherBeanDao teacherBeanDao;
    private final UserInfoDao userInfoDao;
    private final VipCardBeanDao vipCardBeanDao;
    private final VipRightsBeanDao vipRightsBeanDao;
    private final VoiceBeanDao voiceBeanDao;

    /**
     * daoConfigMap must hold an entry for every DAO class listed below. If a key is missing, get()
     * returns null and the clone() after it throws NullPointerException, so the session is never
     * built. type decides what initIdentityScope puts in each copy, so one map can back sessions
     * with or without entity caching.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Passes the database to the base session, which keeps it for the inherited getDatabase()
        // and transaction helpers such as runInTx().
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's own copy. If the map's
        // entry were scoped directly, every session built from the same map would write its scope
        // into one shared config object, and each new session would replace the previous one's
        // cache.
        PersonalRecBeanDaoConfig = daoConfigMap.get(PersonalRecBeanDao.class).clone();
        // With IdentityScopeType.Session, this creates a cache so that loading the same key twice
        // in this session returns the same object. With IdentityScopeType.None, no cache is made
        // and each load builds a new object.
        PersonalRecBeanDaoConfig.initIdentityScope(type);

        SpecialBannerBeanDaoConfig = daoConfigMap.get(SpecialBannerBeanDao.class).clone();
        SpecialBannerBeanDaoConfig.initIdentityScope(type);

        // Types from the bean.bookshelf and bean.home packages get their configs in exactly the
        // same way as the db.bean types further down. The package a bean lives in makes no
        // difference to how it is wired here.
        BookDetailEntityDaoConfig = daoConfigMap.get(BookDetailEntityDao.class).clone();
        BookDetailEntityDaoConfig.initIdentityScope(type);

        BookDetailListBeanDaoConfig = daoConfigMap.get(BookDetailListBeanDao.class).clone();
        BookDetailListBeanDaoConfig.initIdentityScope(type);

        TeacherDataBeanDaoConfig = daoConfigMap.get(TeacherDataBeanDao.class).clone();
        TeacherDataBeanDaoConfig.initIdentityScope(type);

        CommonBeanDaoConfig = daoConfigMap.get(CommonBeanDao.class).clone();
        CommonBeanDaoConfig.initIdentityScope(type);

        FreeTodayBeanDaoConfig = daoConfigMap.get(FreeTodayBeanDao.class).clone();
        FreeTodayBeanDaoConfig.initIdentityScope(type);

        HomeContentBeanDaoConfig = daoConfigMap.get(HomeContentBeanDao.class).clone();
        HomeContentBeanDaoConfig.initIdentityScope(type);

        HomeMenuBeanDaoConfig = daoConfigMap.get(HomeMenuBeanDao.class).clone();
        HomeMenuBeanDaoConfig.initIdentityScope(type);

        HomeWaterBeanDaoConfig = daoConfigMap.get(HomeWaterBeanDao.class).clone();
        HomeWaterBeanDaoConfig.initIdentityScope(type);

        HotteacherarticleBeanDaoConfig = daoConfigMap.get(HotteacherarticleBeanDao.class).clone();
        HotteacherarticleBeanDaoConfig.initIdentityScope(type);

        // The field name starts lower-case, but the key is still InnerRecommendBeanDao.class. The
        // key and the field must name the same DAO, because that DAO is later built on whatever
        // config this field holds.
        innerRecommendBeanDaoConfig = daoConfigMap.get(InnerRecommendBeanDao.class).clone();
        innerRecommendBeanDaoConfig.initIdentityScope(type);

        RecommendBeanDaoConfig = daoConfigMap.get(RecommendBeanDao.class).clone();
        RecommendBeanDaoConfig.initIdentityScope(type);

        TeacherCourseBeanDaoConfig = daoConfigMap.get(TeacherCourseBeanDao.class).clone();
        TeacherCourseBeanDaoConfig.initIdentityScope(type);

        AboutBookBeanDaoConfig = daoConfigMap.get(AboutBookBeanDao.class).clone();
        AboutBookBeanDaoConfig.initIdentityScope(type);

        BannerBeanDaoConfig = daoConfigMap.get(BannerBeanDao.class).clone();
        BannerBeanDaoConfig.initIdentityScope(type);

        BannerDataDaoConfig = daoConfigMap.get(BannerDataDao.class).clone();
        BannerDataDaoConfig.initIdentityScope(type);

        BookBeanDaoConfig = daoConfigMap.get(BookBeanDao.class).clone();
        BookBeanDaoConfig.initIdentityScope(type);

        BookDetailBeanDaoConfig = daoConfigMap.get(BookDetailBeanDao.class).clone();
        BookDetailBeanDaoConfig.initIdentityScope(type);

        BookListBeanDaoConfig = daoConfigMap.get(BookListBeanDao.class).clone();
        BookListBeanDaoConfig.initIdentityScope(type);

        BookListDetailBeanDaoConfig = daoConfigMap.get(BookListDetailBeanDao.class).clone();
        BookListDetailBeanDaoConfig.initIdentityScope(type);

        CourseListBeanDaoConfig = daoConfigMap.get(CourseListBeanDao.class).clone();
        CourseListBeanDaoConfig.initIdentityScope(type);

        GuessLikeDataDaoConfig = daoConfigMap.get(GuessLikeDataDao.class).clone();
        GuessLikeDataDaoConfig.initIdentityScope(type);

        HistoryDataDaoConfig = daoConfigMap.get(HistoryDataDao.class).clone();
        HistoryDataDaoConfig.initIdentityScope(type);

        // homeBeanDaoConfig is the copy for HomeBeanDao and is passed to the HomeBeanDao
        // constructor below, as each other pair is.
        homeBeanDaoConfig = daoConfigMap.get(HomeBeanDao.class).clone();
        homeBeanDaoConfig.initIdentityScope(type);

        HotDataDaoConfig = daoConfigMap.get(HotDataDao.class).clone();
        HotDataDaoConfig.initIdentityScope(type);

        NewDataDaoConfig = daoConfigMap.get(NewDataDao.class).clone();
        NewDataDaoConfig.initIdentityScope(type);

        RecoBannerBeanDaoConfig = daoConfigMap.get(RecoBannerBeanDao.class).clone();
        RecoBannerBeanDaoConfig.initIdentityScope(type);

        RecoGuessLikeBeanDaoConfig = daoConfigMap.get(RecoGuessLikeBeanDao.class).clone();
        RecoGuessLikeBeanDaoConfig.initIdentityScope(type);

        RecoHistoryBeanDaoConfig = daoConfigMap.get(RecoHistoryBeanDao.class).clone();
        RecoHistoryBeanDaoConfig.initIdentityScope(type);

        RecoHotBeanDaoConfig = daoConfigMap.get(RecoHotBeanDao.class).clone();
        RecoHotBeanDaoConfig.initIdentityScope(type);

        RecoNewBeanDaoConfig = daoConfigMap.get(RecoNewBeanDao.class).clone();
        RecoNewBeanDaoConfig.initIdentityScope(type);

        recommendedBeanDaoConfig = daoConfigMap.get(RecommendedBeanDao.class).clone();
        recommendedBeanDaoConfig.initIdentityScope(type);

        SettingBeanDaoConfig = daoConfigMap.get(SettingBeanDao.class).clone();
        SettingBeanDaoConfig.initIdentityScope(type);

        SubjectBannerBeanDaoConfig = daoConfigMap.get(SubjectBannerBeanDao.class).clone();
        SubjectBannerBeanDaoConfig.initIdentityScope(type);

        SubjectBeanDaoConfig = daoConfigMap.get(SubjectBeanDao.class).clone();
        SubjectBeanDaoConfig.initIdentityScope(type);

        TeacherBeanDaoConfig = daoConfigMap.get(TeacherBeanDao.class).clone();
        TeacherBeanDaoConfig.initIdentityScope(type);

        UserInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        UserInfoDaoConfig.initIdentityScope(type);

        VipCardBeanDaoConfig = daoConfigMap.get(VipCardBeanDao.class).clone();
        VipCardBeanDaoConfig.initIdentityScope(type);

        VipRightsBeanDaoConfig = daoConfigMap.get(VipRightsBeanDao.class).clone();
        VipRightsBeanDaoConfig.initIdentityScope(type);

        VoiceBeanDaoConfig = daoConfigMap.get(VoiceBeanDao.class).clone();
        VoiceBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config copy exists and has its scope, because each
        // constructor takes its copy as it stands. Each DAO also receives this session, which ties
        // it to the same session that registers it below.
        personalRecBeanDao = new PersonalRecBeanDao(PersonalRecBeanDaoConfig, this);
        specialBannerBeanDao = new SpecialBannerBeanDao(SpecialBannerBeanDaoConfig, this);
        bookDetailEntityDao = new BookDetailEntityDao(BookDetailEntityDaoConfig, this);
        bookDetailListBeanDao = new BookDetailListBeanDao(BookDetailListBeanDaoConfig, this);
        teacherDataBeanDao = new TeacherDataBeanDao(TeacherDataBeanDaoConfig, this);
        commonBeanDao = new CommonBeanDao(CommonBeanDaoConfig, this);
        freeTodayBeanDao = new FreeTodayBeanDao(FreeTodayBeanDaoConfig, this);
        homeContentBeanDao = new HomeContentBeanDao(HomeContentBeanDaoConfig, this);
        homeMenuBeanDao = new HomeMenuBeanDao(HomeMenuBeanDaoConfig, this);
        homeWaterBeanDao = new HomeWaterBeanDao(HomeWaterBeanDaoConfig, this);
        hotteacherarticleBeanDao = new HotteacherarticleBeanDao(HotteacherarticleBeanDaoConfig, this);
        // This takes innerRecommendBeanDaoConfig, the lower-case field set up earlier; the order
        // of these constructions among themselves does not matter because no DAO here takes
        // another DAO.
        innerRecommendBeanDao = new InnerRecommendBeanDao(innerRecommendBeanDaoConfig, this);
        recommendBeanDao = new RecommendBeanDao(RecommendBeanDaoConfig, this);
        teacherCourseBeanDao = new TeacherCourseBeanDao(TeacherCourseBeanDaoConfig, this);
        aboutBookBeanDao = new AboutBookBeanDao(AboutBookBeanDaoConfig, this);
        bannerBeanDao = new BannerBeanDao(BannerBeanDaoConfig, this);
        bannerDataDao = new BannerDataDao(BannerDataDaoConfig, this);
        bookBeanDao = new BookBeanDao(BookBeanDaoConfig, this);
        bookDetailBeanDao = new BookDetailBeanDao(BookDetailBeanDaoConfig, this);
        bookListBeanDao = new BookListBeanDao(BookListBeanDaoConfig, this);
        bookListDetailBeanDao = new BookListDetailBeanDao(BookListDetailBeanDaoConfig, this);
        courseListBeanDao = new CourseListBeanDao(CourseListBeanDaoConfig, this);
        guessLikeDataDao = new GuessLikeDataDao(GuessLikeDataDaoConfig, this);
        historyDataDao = new HistoryDataDao(HistoryDataDaoConfig, this);
        homeBeanDao = new HomeBeanDao(homeBeanDaoConfig, this);
        hotDataDao = new HotDataDao(HotDataDaoConfig, this);
        newDataDao = new NewDataDao(NewDataDaoConfig, this);
        recoBannerBeanDao = new RecoBannerBeanDao(RecoBannerBeanDaoConfig, this);
        recoGuessLikeBeanDao = new RecoGuessLikeBeanDao(RecoGuessLikeBeanDaoConfig, this);
        recoHistoryBeanDao = new RecoHistoryBeanDao(RecoHistoryBeanDaoConfig, this);
        recoHotBeanDao = new RecoHotBeanDao(RecoHotBeanDaoConfig, this);
        recoNewBeanDao = new RecoNewBeanDao(RecoNewBeanDaoConfig, this);
        recommendedBeanDao = new RecommendedBeanDao(recommendedBeanDaoConfig, this);
        settingBeanDao = new SettingBeanDao(SettingBeanDaoConfig, this);
        subjectBannerBeanDao = new SubjectBannerBeanDao(SubjectBannerBeanDaoConfig, this);
        subjectBeanDao = new SubjectBeanDao(SubjectBeanDaoConfig, this);
        teacherBeanDao = new TeacherBeanDao(TeacherBeanDaoConfig, this);
        userInfoDao = new UserInfoDao(UserInfoDaoConfig, this);
        vipCardBeanDao = new VipCardBeanDao(VipCardBeanDaoConfig, this);
        vipRightsBeanDao = new VipRightsBeanDao(VipRightsBeanDaoConfig, this);
        voiceBeanDao = new VoiceBeanDao(VoiceBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so inherited generic calls such as
        // insert(entity) or load(Class, key) can find the DAO from an object's class. A class left
        // out here still works through its getter, but the generic calls fail for it. Registering
        // the same class a second time would replace the earlier entry.
        registerDao(PersonalRecBean.class, personalRecBeanDao);
        registerDao(SpecialBannerBean.class, specialBannerBeanDao);
        registerDao(BookDetailEntity.class, bookDetailEntityDao);
        registerDao(BookDetailListBean.class, bookDetailListBeanDao);
        registerDao(TeacherDataBean.class, teacherDataBeanDao);
        registerDao(CommonBean.class, commonBeanDao);
        registerDao(FreeTodayBean.class, freeTodayBeanDao);
        registerDao(HomeContentBean.class, homeContentBeanDao);
        registerDao(HomeMenuBean.class, homeMenuBeanDao);
        registerDao(HomeWaterBean.class, homeWaterBeanDao);
        registerDao(HotteacherarticleBean.class, hotteacherarticleBeanDao);
        registerDao(InnerRecommendBean.class, innerRecommendBeanDao);
        registerDao(RecommendBean.class, recommendBeanDao);
        registerDao(TeacherCourseBean.class, teacherCourseBeanDao);
        registerDao(AboutBookBean.class, aboutBookBeanDao);
        registerDao(BannerBean.class, bannerBeanDao);
        registerDao(BannerData.class, bannerDataDao);
        registerDao(BookBean.class, bookBeanDao);
        registerDao(BookDetailBean.class, bookDetailBeanDao);
        registerDao(BookListBean.class, bookListBeanDao);
        registerDao(BookListDetailBean.class, bookListDetailBeanDao);
        registerDao(CourseListBean.class, courseListBeanDao);
        registerDao(GuessLikeData.class, guessLikeDataDao);
        registerDao(HistoryData.class, historyDataDao);
        registerDao(HomeBean.class, homeBeanDao);
        registerDao(HotData.class, hotDataDao);
        registerDao(NewData.class, newDataDao);
        registerDao(RecoBannerBean.class, recoBannerBeanDao);
        registerDao(RecoGuessLikeBean.class, recoGuessLikeBeanDao);
        registerDao(RecoHistoryBean.class, recoHistoryBeanDao);
        registerDao(RecoHotBean.class, recoHotBeanDao);
        registerDao(RecoNewBean.class, recoNewBeanDao);
        registerDao(RecommendedBean.class, recommendedBeanDao);
        registerDao(SettingBean.class, settingBeanDao);
        registerDao(SubjectBannerBean.class, subjectBannerBeanDao);
        registerDao(SubjectBean.class, subjectBeanDao);
        registerDao(TeacherBean.class, teacherBeanDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(VipCardBean.class, vipCardBeanDao);
        registerDao(VipRightsBean.class, vipRightsBeanDao);
        // After this last registration the session is fully usable, and nothing later reassigns
        // these fields.
        registerDao(VoiceBean.class, voiceBeanDao);
    }

    /**
     * Empties the identity scope of each of the 41 config copies. Later loads then build fresh
     * objects from the rows instead of returning ones cached earlier. Objects that callers still
     * hold stay usable but are no longer the session's cached instances, and stored data is
     * untouched. A session made with IdentityScopeType.None has no scopes, so each call here has
     * nothing to clear.
     */
    public void clear() {
        // Each call touches only its own config copy, so the order of these lines does not matter.
        // An entity added to the constructor needs a matching line here, or its cache survives
        // clear().
        PersonalRecBeanDaoConfig.clearIdentityScope();
        SpecialBannerBeanDaoConfig.clearIdentityScope();
        BookDetailEntityDaoConfig.clearIdentityScope();
        BookDetailListBeanDaoConfig.clearIdentityScope();
        TeacherDataBeanDaoConfig.clearIdentityScope();
        CommonBeanDaoConfig.clearIdentityScope();
        FreeTodayBeanDaoConfig.clearIdentityScope();
        HomeContentBeanDaoConfig.clearIdentityScope();
        HomeMenuBeanDaoConfig.clearIdentityScope();
        HomeWaterBeanDaoConfig.clearIdentityScope();
        HotteacherarticleBeanDaoConfig.clearIdentityScope();
        innerRecommendBeanDaoConfig.clearIdentityScope();
        RecommendBeanDaoConfig.clearIdentityScope();
        TeacherCourseBeanDaoConfig.clearIdentityScope();
        AboutBookBeanDaoConfig.clearIdentityScope();
        BannerBeanDaoConfig.clearIdentityScope();
        BannerDataDaoConfig.clearIdentityScope();
        BookBeanDaoConfig.clearIdentityScope();
        BookDetailBeanDaoConfig.clearIdentityScope();
        BookListBeanDaoConfig.clearIdentityScope();
        BookListDetailBeanDaoConfig.clearIdentityScope();
        CourseListBeanDaoConfig.clearIdentityScope();
        GuessLikeDataDaoConfig.clearIdentityScope();
        HistoryDataDaoConfig.clearIdentityScope();
        homeBeanDaoConfig.clearIdentityScope();
        HotDataDaoConfig.clearIdentityScope();
        NewDataDaoConfig.clearIdentityScope();
        RecoBannerBeanDaoConfig.clearIdentityScope();
        RecoGuessLikeBeanDaoConfig.clearIdentityScope();
        RecoHistoryBeanDaoConfig.clearIdentityScope();
        RecoHotBeanDaoConfig.clearIdentityScope();
        RecoNewBeanDaoConfig.clearIdentityScope();
        recommendedBeanDaoConfig.clearIdentityScope();
        SettingBeanDaoConfig.clearIdentityScope();
        SubjectBannerBeanDaoConfig.clearIdentityScope();
        SubjectBeanDaoConfig.clearIdentityScope();
        TeacherBeanDaoConfig.clearIdentityScope();
        UserInfoDaoConfig.clearIdentityScope();
        VipCardBeanDaoConfig.clearIdentityScope();
        VipRightsBeanDaoConfig.clearIdentityScope();
        VoiceBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor, the same instance on every call. Typed calls
     * through it and generic session calls on a PersonalRecBean therefore share one identity
     * scope.
     */
    public PersonalRecBeanDao getPersonalRecBeanDao() {
        return personalRecBeanDao;
    }

    public SpecialBannerBeanDao getSpecialBannerBeanDao() {
        return specialBannerBeanDao;
    }

    /**
     * This is the DAO registered for BookDetailEntity, which comes from the bean.bookshelf package
     * rather than db.bean.
     */
    public BookDetailEntityDao getBookDetailEntityDao() {
        return bookDetailEntityDao;
    }

    public BookDetailListBeanDao getBookDetailListBeanDao() {
        return bookDetailListBeanDao;
    }

    public TeacherDataBeanDao getTeacherDataBeanDao() {
        return teacherDataBeanDao;
    }

    /**
     * CommonBean comes from bean.home. This is the DAO registered for it, so calls through this
     * getter and generic session calls on a CommonBean use one cache.
     */
    public CommonBeanDao getCommonBeanDao() {
        return commonBeanDao;
    }

    public FreeTodayBeanDao getFreeTodayBeanDao() {
        return freeTodayBeanDao;
    }

    public HomeContentBeanDao getHomeContentBeanDao() {
        return homeContentBeanDao;
    }

    public HomeMenuBeanDao getHomeMenuBeanDao() {
        return homeMenuBeanDao;
    }

    public HomeWaterBeanDao getHomeWaterBeanDao() {
        return homeWaterBeanDao;
    }

    public HotteacherarticleBeanDao getHotteacherarticleBeanDao() {
        return hotteacherarticleBeanDao;
    }

    /**
     * This DAO is built on the config copy held in innerRecommendBeanDaoConfig.
     */
    public InnerRecommendBeanDao getInnerRecommendBeanDao() {
        return innerRecommendBeanDao;
    }

    public RecommendBeanDao getRecommendBeanDao() {
        return recommendBeanDao;
    }

    public TeacherCourseBeanDao getTeacherCourseBeanDao() {
        return teacherCourseBeanDao;
    }

    public AboutBookBeanDao getAboutBookBeanDao() {
        return aboutBookBeanDao;
    }

    /**
     * BannerBean and BannerData each have their own DAO and config copy. Each keeps a separate
     * cache, and clear() resets both.
     */
    public BannerBeanDao getBannerBeanDao() {
        return bannerBeanDao;
    }

    public BannerDataDao getBannerDataDao() {
        return bannerDataDao;
    }

    public BookBeanDao getBookBeanDao() {
        return bookBeanDao;
    }

    public BookDetailBeanDao getBookDetailBeanDao() {
        return bookDetailBeanDao;
    }

    public BookListBeanDao getBookListBeanDao() {
        return bookListBeanDao;
    }

    public BookListDetailBeanDao getBookListDetailBeanDao() {
        return bookListDetailBeanDao;
    }

    public CourseListBeanDao getCourseListBeanDao() {
        return courseListBeanDao;
    }

    public GuessLikeDataDao getGuessLikeDataDao() {
        return guessLikeDataDao;
    }

    public HistoryDataDao getHistoryDataDao() {
        return historyDataDao;
    }

    /**
     * This DAO is built on homeBeanDaoConfig, the HomeBean config copy set up in the constructor.
     */
    public HomeBeanDao getHomeBeanDao() {
        return homeBeanDao;
    }

    public HotDataDao getHotDataDao() {
        return hotDataDao;
    }

    public NewDataDao getNewDataDao() {
        return newDataDao;
    }

    /**
     * Each of the five Reco getters from here on returns a separate DAO with its own config copy
     * and cache, registered for its own entity class.
     */
    public RecoBannerBeanDao getRecoBannerBeanDao() {
        return recoBannerBeanDao;
    }

    public RecoGuessLikeBeanDao getRecoGuessLikeBeanDao() {
        return recoGuessLikeBeanDao;
    }

    public RecoHistoryBeanDao getRecoHistoryBeanDao() {
        return recoHistoryBeanDao;
    }

    public RecoHotBeanDao getRecoHotBeanDao() {
        return recoHotBeanDao;
    }

    public RecoNewBeanDao getRecoNewBeanDao() {
        return recoNewBeanDao;
    }

    public RecommendedBeanDao getRecommendedBeanDao() {
        return recommendedBeanDao;
    }

    /**
     * As with every getter here, the result is never null once construction has finished, since
     * the field is final and assigned in the constructor.
     */
    public SettingBeanDao getSettingBeanDao() {
        return settingBeanDao;
    }

    public SubjectBannerBeanDao getSubjectBannerBeanDao() {
        return subjectBannerBeanDao;
    }

    public SubjectBeanDao getSubjectBeanDao() {
        return subjectBeanDao;
    }

    public TeacherBeanDao getTeacherBeanDao() {
        return teacherBeanDao;
    }

    /**
     * After clear(), loading the same key again through this DAO returns a new UserInfo object
     * rather than one cached before the clear.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public VipCardBeanDao getVipCardBeanDao() {
        return vipCardBeanDao;
    }

    public VipRightsBeanDao getVipRightsBeanDao() {
        return vipRightsBeanDao;
    }

    /**
     * This is the last of the 41 getters. To wire in a new entity fully, add a config field, the
     * clone and initIdentityScope lines, the DAO construction, a registerDao call, a clear() line
     * and a getter like this one.
     */
    public VoiceBeanDao getVoiceBeanDao() {
        return voiceBeanDao;
    }

}
