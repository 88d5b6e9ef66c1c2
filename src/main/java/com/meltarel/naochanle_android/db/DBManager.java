/*
 * Wraps one greenDAO DaoSession and routes each call by entity class: single and batch writes go
 * through that class's Dao, while loadAll and deleteAll go through the session directly.
 */
package com.meltarel.naochanle_android.db;

import com.meltarel.naochanle_android.db.gen.DaoSession;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 本地数据库操作：按实体类找到 DaoSession 中对应的 Dao 读写（由 MyApplication.initDataBase() 提供）
 */
public class DBManager {

    /**
     * The session comes from the caller; every method here reads or writes through it.
     */
    private final DaoSession mDaoSession;

    public DBManager(DaoSession daoSession) {
        this.mDaoSession = daoSession;
    }

    /**
     * 插入一条，主键相同则替换
     */
    public <T> void insertOrReplace(Class<T> clazz, T entity) {
        dao(clazz).insertOrReplace(entity);
    }

    /**
     * 插入多条（一个事务），主键相同则替换
     */
    public <T> void insertOrReplaceMultObject(Class<T> clazz, List<? extends T> dataList) {
        dao(clazz).insertOrReplaceInTx((List<T>) dataList);
    }

    /**
     * 查询该表全部数据
     */
    public <T> List<T> queryAll(Class<T> clazz) {
        return mDaoSession.loadAll(clazz);
    }

    /**
     * 删除该表全部数据
     */
    public <T> void deleteAll(Class<T> clazz) {
        mDaoSession.deleteAll(clazz);
    }

    @SuppressWarnings("unchecked")
    private <T> AbstractDao<T, ?> dao(Class<T> clazz) {
        // getDao finds the Dao by entity class; the cast leaves the key type unknown, so only
        // entity-based calls are made through it.
        return (AbstractDao<T, ?>) mDaoSession.getDao(clazz);
    }
}
