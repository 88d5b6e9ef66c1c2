/*
 * Maps HomeBean objects to the HOME_BEAN table for greenDAO's AbstractDao; the table's only column
 * is the String primary key ID. Writing binds that id at parameter 1, and reading takes it from
 * the cursor at offset + 0, either to build a new HomeBean or to refresh an existing one.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.HomeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOME_BEAN".
*/
public class HomeBeanDao extends AbstractDao<HomeBean, String> {

    /**
     * Repeated literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "HOME_BEAN";

    /**
     * Properties of entity HomeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }

    public HomeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes creation a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table holds only the key, and NOT NULL means an entity with a null id can't be
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBean entity) {
        // Cleared so that a null id goes out as NULL and not as the id bound for an earlier
        // entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so the id is at offset +
        // 0; a NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HomeBean readEntity(Cursor cursor, int offset) {
        HomeBean entity = new HomeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HomeBean entity, long rowId) {
        // The id string is the key, so rowId is unused.
        return entity.getId();
    }
    
    @Override
    public String getKey(HomeBean entity) {
        // Returns null for a null entity, while hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this table may be updated.
        return true;
    }
    
}
