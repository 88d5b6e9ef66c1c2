/*
 * Keeps InnerRecommendBean objects in a one-column table whose text ID is the primary key. Writes
 * go through the two bindValues overloads, which bind the id at index 1, and reads go through
 * readKey and the readEntity pair, which take the id from the cursor column at the given offset.
 * Every key method returns the entity's own id, so the caller must set it before inserting.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.InnerRecommendBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INNER_RECOMMEND_BEAN".
*/
public class InnerRecommendBeanDao extends AbstractDao<InnerRecommendBean, String> {

    public static final String TABLENAME = "INNER_RECOMMEND_BEAN";

    /**
     * Properties of entity InnerRecommendBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to cursor column offset plus zero and to bind index 1; true
         * marks it as the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }

    public InnerRecommendBeanDao(DaoConfig config) {
        super(config);
    }
    
    public InnerRecommendBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The single column is TEXT PRIMARY KEY NOT NULL, so two rows with the same id, or a row
        // with no id, are refused by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"INNER_RECOMMEND_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INNER_RECOMMEND_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InnerRecommendBean entity) {
        // Cleared before binding so that an entity with a null id is written with NULL, not with
        // the id left over from the previous use of the statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InnerRecommendBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 2 the id is read
        // from column 2, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public InnerRecommendBean readEntity(Cursor cursor, int offset) {
        InnerRecommendBean entity = new InnerRecommendBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InnerRecommendBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(InnerRecommendBean entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(InnerRecommendBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InnerRecommendBean entity) {
        // Expects a non-null entity; unlike getKey it does not check for null before calling
        // getId.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
