/*
 * Maps VipRightsBean entities for greenDAO's AbstractDao to a table with a single column, a text
 * ID that is the primary key. createTable and dropTable build the DDL. The two bindValues methods
 * write the id into statement parameter 1, and the read methods take it back from cursor column
 * offset + 0. Because the key is the entity's own string id, an insert never takes its key from
 * the SQLite row id.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.VipRightsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIP_RIGHTS_BEAN".
*/
public class VipRightsBeanDao extends AbstractDao<VipRightsBean, String> {

    public static final String TABLENAME = "VIP_RIGHTS_BEAN";

    /**
     * Properties of entity VipRightsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag true; the ordinal matches the cursor offset + 0 and
         * the bind index 1 used below.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
    }

    public VipRightsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VipRightsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "VIP_RIGHTS_BEAN"
        // ..., so running it on an existing table leaves the table alone instead of raising an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_RIGHTS_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_RIGHTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipRightsBean entity) {
        // The statement can be reused, so the bindings are cleared first; when id is null nothing
        // is bound and parameter 1 stays NULL instead of keeping the previous entity's id.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VipRightsBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL column yields a null key, not an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public VipRightsBean readEntity(Cursor cursor, int offset) {
        VipRightsBean entity = new VipRightsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VipRightsBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final String updateKeyAfterInsert(VipRightsBean entity, long rowId) {
        // rowId is not used because the key is the string id the entity already holds.
        return entity.getId();
    }
    
    @Override
    public String getKey(VipRightsBean entity) {
        // A null entity gives a null key here, while hasKey below calls entity.getId() directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipRightsBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity.
        return true;
    }
    
}
