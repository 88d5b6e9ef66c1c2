/*
 * Maps RecommendBean objects to rows of the RECOMMEND_BEAN table through greenDAO, with both
 * fields stored as converted text and no primary key column. bindValues turns the
 * HotteacherarticleBean and the InnerRecommendBean list into text through two converters before
 * binding, and readEntity reverses this from the cursor columns. Because the key type is Void,
 * every key method returns null or false, so rows carry no identity this DAO can read back. Column
 * order, hotteacherarticle at 0 and hotupdate at 1, must match across Properties, createTable, the
 * bind indexes and the cursor offsets.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.HotteacherarticleBean;
import com.meltarel.naochanle_android.bean.home.InnerRecommendBean;
import com.meltarel.naochanle_android.bean.home.RecommendBean;
import com.meltarel.naochanle_android.db.converter.HotteacherarticleBeanConverter;
import com.meltarel.naochanle_android.db.converter.InnerCommonBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECOMMEND_BEAN".
*/
public class RecommendBeanDao extends AbstractDao<RecommendBean, Void> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "RECOMMEND_BEAN";

    /**
     * Properties of entity RecommendBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Neither property is marked as primary key, which fits the Void key type of this DAO.
         */
        public final static Property Hotteacherarticle = new Property(0, String.class, "hotteacherarticle", false, "HOTTEACHERARTICLE");
        /**
         * Declared as String because the whole list is held as one converted text column.
         */
        public final static Property Hotupdate = new Property(1, String.class, "hotupdate", false, "HOTUPDATE");
    }

    /**
     * Each converter belongs to exactly one column and is used for both writing and reading it.
     */
    private final HotteacherarticleBeanConverter hotteacherarticleConverter = new HotteacherarticleBeanConverter();
    /**
     * Handles the whole List<InnerRecommendBean> as a single value.
     */
    private final InnerCommonBeanConverter hotupdateConverter = new InnerCommonBeanConverter();

    public RecommendBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecommendBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is empty when ifNotExists is false, so SQLite then rejects creating over an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both columns are plain nullable TEXT with no constraints, so identical rows can be
        // stored more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_BEAN\" (" +
                "\"HOTTEACHERARTICLE\" TEXT," + // 0: hotteacherarticle
                "\"HOTUPDATE\" TEXT);"); // 1: hotupdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendBean entity) {
        // Clearing first makes a skipped null field bind as NULL rather than keep the value from
        // the last entity written with this reused statement.
        stmt.clearBindings();
 
        HotteacherarticleBean hotteacherarticle = entity.getHotteacherarticle();
        if (hotteacherarticle != null) {
            // Bind indexes are 1-based, so ordinal 0 binds at index 1.
            stmt.bindString(1, hotteacherarticleConverter.convertToDatabaseValue(hotteacherarticle));
        }
 
        List<InnerRecommendBean> hotupdate = entity.getHotupdate();
        if (hotupdate != null) {
            stmt.bindString(2, hotupdateConverter.convertToDatabaseValue(hotupdate));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendBean entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; keep both in step.
        stmt.clearBindings();
 
        HotteacherarticleBean hotteacherarticle = entity.getHotteacherarticle();
        if (hotteacherarticle != null) {
            stmt.bindString(1, hotteacherarticleConverter.convertToDatabaseValue(hotteacherarticle));
        }
 
        List<InnerRecommendBean> hotupdate = entity.getHotupdate();
        if (hotupdate != null) {
            stmt.bindString(2, hotupdateConverter.convertToDatabaseValue(hotupdate));
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the cursor is not read and every row yields null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RecommendBean readEntity(Cursor cursor, int offset) {
        // A NULL column skips its converter and leaves that field null.
        RecommendBean entity = new RecommendBean(
            cursor.isNull(offset + 0) ? null : hotteacherarticleConverter.convertToEntityProperty(cursor.getString(offset + 0)), // hotteacherarticle
            cursor.isNull(offset + 1) ? null : hotupdateConverter.convertToEntityProperty(cursor.getString(offset + 1)) // hotupdate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecommendBean entity, int offset) {
        // Overwrites both fields of the given instance, setting null where a column is NULL.
        entity.setHotteacherarticle(cursor.isNull(offset + 0) ? null : hotteacherarticleConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setHotupdate(cursor.isNull(offset + 1) ? null : hotupdateConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(RecommendBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RecommendBean entity) {
        // Returns null for any entity, since the entity holds no key field.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecommendBean entity) {
        // Returns false for any entity, so no entity is treated as having a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
