/*
 * Maps SubjectBannerBean objects to a two-column table keyed by the img text, with slogan as the
 * only other column. Both columns are text, so each bindValues overload binds only non-null values
 * after clearing, and each readEntity turns SQL NULL back into null. The column order in
 * createTable, the bind indexes and the cursor offsets must stay in step with the Properties
 * ordinals.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.SubjectBannerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBJECT_BANNER_BEAN".
 */
public class SubjectBannerBeanDao extends AbstractDao<SubjectBannerBean, String> {

    public static final String TABLENAME = "SUBJECT_BANNER_BEAN";

    /**
     * Properties of entity SubjectBannerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Img is ordinal 0 with the primary-key flag, so it is read at offset + 0 and bound at
         * index 1; Slogan is ordinal 1, read at offset + 1 and bound at index 2.
         */
        public final static Property Img = new Property(0, String.class, "img", true, "IMG");
        public final static Property Slogan = new Property(1, String.class, "slogan", false, "SLOGAN");
    }


    public SubjectBannerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectBannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IMG is PRIMARY KEY NOT NULL, so saving an entity with a null img binds NULL there and
        // the statement fails, and two entities sharing an img map to one row.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT_BANNER_BEAN\" (" +
                "\"IMG\" TEXT PRIMARY KEY NOT NULL ," + // 0: img
                "\"SLOGAN\" TEXT);"); // 1: slogan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT_BANNER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubjectBannerBean entity) {
        // Clearing first makes a skipped null slogan bind as NULL rather than keep the previous
        // entity's value in the reused statement.
        stmt.clearBindings();
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(1, img);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(2, slogan);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubjectBannerBean entity) {
        stmt.clearBindings();
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(1, img);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(2, slogan);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the img column, the first of this entity's columns starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubjectBannerBean readEntity(Cursor cursor, int offset) {
        SubjectBannerBean entity = new SubjectBannerBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // img
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // slogan
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectBannerBean entity, int offset) {
        entity.setImg(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSlogan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SubjectBannerBean entity, long rowId) {
        // Returns the img the entity already carries; the SQLite row id is not the key and is
        // discarded.
        return entity.getImg();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SubjectBannerBean entity) {
        if(entity != null) {
            return entity.getImg();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SubjectBannerBean entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getImg() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
