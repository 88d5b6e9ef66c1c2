/*
 * Defines the greenDAO schema at version 60 for the app's stored beans and opens it.
 * createAllTables and dropAllTables call each DAO's static createTable or dropTable, and the
 * constructor registers the same DAO classes so that sessions can be built from the shared config
 * map. OpenHelper creates every table when the database file is first made. DevOpenHelper handles
 * any version change by dropping all tables and recreating them, so stored rows are lost.
 * newDevSession chains these steps: it opens a writable database through DevOpenHelper, wraps it
 * in a DaoMaster and returns a session-scoped DaoSession.
 */
package com.meltarel.naochanle_android.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 60): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster. Raising it makes Android call
     * onUpgrade on an existing database file, and with DevOpenHelper that wipes every table.
     */
    public static final int SCHEMA_VERSION = 60;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE fails if its table already exists. onCreate passes
        // false because it runs only on a new file or right after dropAllTables. A new DAO must be
        // added here, in dropAllTables and in the constructor's registrations, or its table or
        // config will be missing.
        PersonalRecBeanDao.createTable(db, ifNotExists);
        SpecialBannerBeanDao.createTable(db, ifNotExists);
        BookDetailEntityDao.createTable(db, ifNotExists);
        BookDetailListBeanDao.createTable(db, ifNotExists);
        TeacherDataBeanDao.createTable(db, ifNotExists);
        CommonBeanDao.createTable(db, ifNotExists);
        FreeTodayBeanDao.createTable(db, ifNotExists);
        HomeContentBeanDao.createTable(db, ifNotExists);
        HomeMenuBeanDao.createTable(db, ifNotExists);
        HomeWaterBeanDao.createTable(db, ifNotExists);
        HotteacherarticleBeanDao.createTable(db, ifNotExists);
        InnerRecommendBeanDao.createTable(db, ifNotExists);
        RecommendBeanDao.createTable(db, ifNotExists);
        TeacherCourseBeanDao.createTable(db, ifNotExists);
        AboutBookBeanDao.createTable(db, ifNotExists);
        BannerBeanDao.createTable(db, ifNotExists);
        BannerDataDao.createTable(db, ifNotExists);
        BookBeanDao.createTable(db, ifNotExists);
        BookDetailBeanDao.createTable(db, ifNotExists);
        BookListBeanDao.createTable(db, ifNotExists);
        BookListDetailBeanDao.createTable(db, ifNotExists);
        CourseListBeanDao.createTable(db, ifNotExists);
        GuessLikeDataDao.createTable(db, ifNotExists);
        HistoryDataDao.createTable(db, ifNotExists);
        HomeBeanDao.createTable(db, ifNotExists);
        HotDataDao.createTable(db, ifNotExists);
        NewDataDao.createTable(db, ifNotExists);
        RecoBannerBeanDao.createTable(db, ifNotExists);
        RecoGuessLikeBeanDao.createTable(db, ifNotExists);
        RecoHistoryBeanDao.createTable(db, ifNotExists);
        RecoHotBeanDao.createTable(db, ifNotExists);
        RecoNewBeanDao.createTable(db, ifNotExists);
        RecommendedBeanDao.createTable(db, ifNotExists);
        SettingBeanDao.createTable(db, ifNotExists);
        SubjectBannerBeanDao.createTable(db, ifNotExists);
        SubjectBeanDao.createTable(db, ifNotExists);
        TeacherBeanDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        VipCardBeanDao.createTable(db, ifNotExists);
        VipRightsBeanDao.createTable(db, ifNotExists);
        VoiceBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper passes true so that a table never created by an older schema is skipped
        // instead of failing the DROP. For example, a table added in version 60 does not yet exist
        // in a version 59 file.
        PersonalRecBeanDao.dropTable(db, ifExists);
        SpecialBannerBeanDao.dropTable(db, ifExists);
        BookDetailEntityDao.dropTable(db, ifExists);
        BookDetailListBeanDao.dropTable(db, ifExists);
        TeacherDataBeanDao.dropTable(db, ifExists);
        CommonBeanDao.dropTable(db, ifExists);
        FreeTodayBeanDao.dropTable(db, ifExists);
        HomeContentBeanDao.dropTable(db, ifExists);
        HomeMenuBeanDao.dropTable(db, ifExists);
        HomeWaterBeanDao.dropTable(db, ifExists);
        HotteacherarticleBeanDao.dropTable(db, ifExists);
        InnerRecommendBeanDao.dropTable(db, ifExists);
        RecommendBeanDao.dropTable(db, ifExists);
        TeacherCourseBeanDao.dropTable(db, ifExists);
        AboutBookBeanDao.dropTable(db, ifExists);
        BannerBeanDao.dropTable(db, ifExists);
        BannerDataDao.dropTable(db, ifExists);
        BookBeanDao.dropTable(db, ifExists);
        BookDetailBeanDao.dropTable(db, ifExists);
        BookListBeanDao.dropTable(db, ifExists);
        BookListDetailBeanDao.dropTable(db, ifExists);
        CourseListBeanDao.dropTable(db, ifExists);
        GuessLikeDataDao.dropTable(db, ifExists);
        HistoryDataDao.dropTable(db, ifExists);
        HomeBeanDao.dropTable(db, ifExists);
        HotDataDao.dropTable(db, ifExists);
        NewDataDao.dropTable(db, ifExists);
        RecoBannerBeanDao.dropTable(db, ifExists);
        RecoGuessLikeBeanDao.dropTable(db, ifExists);
        RecoHistoryBeanDao.dropTable(db, ifExists);
        RecoHotBeanDao.dropTable(db, ifExists);
        RecoNewBeanDao.dropTable(db, ifExists);
        RecommendedBeanDao.dropTable(db, ifExists);
        SettingBeanDao.dropTable(db, ifExists);
        SubjectBannerBeanDao.dropTable(db, ifExists);
        SubjectBeanDao.dropTable(db, ifExists);
        TeacherBeanDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        VipCardBeanDao.dropTable(db, ifExists);
        VipRightsBeanDao.dropTable(db, ifExists);
        VoiceBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Fixes the version to SCHEMA_VERSION, so every helper opens the file at the schema this class
     * describes. First-time creation is handled here, and subclasses decide what an upgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Creates tables without IF NOT EXISTS, so any table that already exists makes this
            // throw.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Log tag and wording match onCreate, so both paths can be followed in the same log
            // filter.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come before onCreate. createAllTables runs without IF NOT EXISTS and
            // would fail on any surviving table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase adapter, so that all
     * registration happens in the Database constructor below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds one DaoConfig to daoConfigMap. newSession hands that map to
     * DaoSession, so only classes registered here are available in a session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PersonalRecBeanDao.class);
        registerDaoClass(SpecialBannerBeanDao.class);
        registerDaoClass(BookDetailEntityDao.class);
        registerDaoClass(BookDetailListBeanDao.class);
        registerDaoClass(TeacherDataBeanDao.class);
        registerDaoClass(CommonBeanDao.class);
        registerDaoClass(FreeTodayBeanDao.class);
        registerDaoClass(HomeContentBeanDao.class);
        registerDaoClass(HomeMenuBeanDao.class);
        registerDaoClass(HomeWaterBeanDao.class);
        registerDaoClass(HotteacherarticleBeanDao.class);
        registerDaoClass(InnerRecommendBeanDao.class);
        registerDaoClass(RecommendBeanDao.class);
        registerDaoClass(TeacherCourseBeanDao.class);
        registerDaoClass(AboutBookBeanDao.class);
        registerDaoClass(BannerBeanDao.class);
        registerDaoClass(BannerDataDao.class);
        registerDaoClass(BookBeanDao.class);
        registerDaoClass(BookDetailBeanDao.class);
        registerDaoClass(BookListBeanDao.class);
        registerDaoClass(BookListDetailBeanDao.class);
        registerDaoClass(CourseListBeanDao.class);
        registerDaoClass(GuessLikeDataDao.class);
        registerDaoClass(HistoryDataDao.class);
        registerDaoClass(HomeBeanDao.class);
        registerDaoClass(HotDataDao.class);
        registerDaoClass(NewDataDao.class);
        registerDaoClass(RecoBannerBeanDao.class);
        registerDaoClass(RecoGuessLikeBeanDao.class);
        registerDaoClass(RecoHistoryBeanDao.class);
        registerDaoClass(RecoHotBeanDao.class);
        registerDaoClass(RecoNewBeanDao.class);
        registerDaoClass(RecommendedBeanDao.class);
        registerDaoClass(SettingBeanDao.class);
        registerDaoClass(SubjectBannerBeanDao.class);
        registerDaoClass(SubjectBeanDao.class);
        registerDaoClass(TeacherBeanDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(VipCardBeanDao.class);
        registerDaoClass(VipRightsBeanDao.class);
        registerDaoClass(VoiceBeanDao.class);
    }
    
    /**
     * Session identity scope caches loaded entities by key. Repeated loads of the same key in one
     * session return the same object until the session's cache is cleared.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose the identity scope, for example IdentityScopeType.None to get a fresh
     * object on every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Each call builds a new helper and a new DaoMaster; s is the database name handed to the
     * helper. getWritableDb is what triggers onCreate on a new file, or the drop-and-recreate
     * upgrade when the stored version differs from SCHEMA_VERSION.
     */
    public static DaoSession newDevSession(Context context,String s){
        DatabaseOpenHelper helper=new DevOpenHelper(context,s);
        Database database=helper.getWritableDb();
        DaoMaster dm=new DaoMaster(database);
        return dm.newSession();
    }
}
