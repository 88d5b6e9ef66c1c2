/*
 * Keeps HotteacherarticleBean objects in a one-column SQLite table whose only column, ID, is a
 * text primary key. createTable and dropTable manage that table, the two bindValues overloads copy
 * the id into a write statement, and readKey and the two readEntity methods turn a cursor row back
 * into a key or an object. The key is the id string the entity already carries, so the database
 * assigns nothing on insert.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.HotteacherarticleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOTTEACHERARTICLE_BEAN".
*/
public class HotteacherarticleBeanDao extends AbstractDao<HotteacherarticleBean, String> {

    public static final String TABLENAME = "HOTTEACHERARTICLE_BEAN";

    /**
     * Properties of entity HotteacherarticleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column read at offset plus zero, and ordinal plus one is the
         * bind index used in bindValues; true marks the column as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }

    public HotteacherarticleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HotteacherarticleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a second call
        // on the same database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOTTEACHERARTICLE_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOTTEACHERARTICLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotteacherarticleBean entity) {
        // Clearing resets the parameter to NULL, so a reused statement cannot carry an earlier
        // entity's id; a null id is left unbound and the NOT NULL key then rejects the row.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotteacherarticleBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HotteacherarticleBean readEntity(Cursor cursor, int offset) {
        HotteacherarticleBean entity = new HotteacherarticleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HotteacherarticleBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HotteacherarticleBean entity, long rowId) {
        // The rowId from SQLite is ignored because the key is the text id the entity already
        // holds.
        return entity.getId();
    }
    
    @Override
    public String getKey(HotteacherarticleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HotteacherarticleBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
