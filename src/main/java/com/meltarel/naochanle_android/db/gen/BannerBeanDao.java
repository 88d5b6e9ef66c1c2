/*
 * Maps BannerBean objects to the two-column BANNER_BEAN SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity's fields
 * into a prepared statement, and readEntity rebuilds an entity from a cursor row. The table has no
 * primary key, so the key type is Void and every key method reports that no key exists.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.BannerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANNER_BEAN".
*/
public class BannerBeanDao extends AbstractDao<BannerBean, Void> {

    public static final String TABLENAME = "BANNER_BEAN";

    /**
     * Properties of entity BannerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 give each column's cursor offset, and the ordinal plus one gives its
         * statement bind index. They must stay in step with the CREATE TABLE column order.
         */
        public final static Property Link = new Property(0, String.class, "link", false, "LINK");
        public final static Property Banner_image = new Property(1, String.class, "banner_image", false, "BANNER_IMAGE");
    }

    public BannerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_BEAN\" (" + //
                "\"LINK\" TEXT," + // 0: link
                "\"BANNER_IMAGE\" TEXT);"); // 1: banner_image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerBean entity) {
        // Clearing first matters because statements are reused. A null field skips its bind and
        // must end up NULL, not keep the value from the previous entity.
        stmt.clearBindings();
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }
 
        String banner_image = entity.getBanner_image();
        if (banner_image != null) {
            stmt.bindString(2, banner_image);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement. The two
     * must be edited together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerBean entity) {
        stmt.clearBindings();
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(1, link);
        }
 
        String banner_image = entity.getBanner_image();
        if (banner_image != null) {
            stmt.bindString(2, banner_image);
        }
    }

    /**
     * There is no key column to read, so null is returned for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public BannerBean readEntity(Cursor cursor, int offset) {
        BannerBean entity = new BannerBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // link
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // banner_image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BannerBean entity, int offset) {
        entity.setLink(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBanner_image(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The SQLite rowId is ignored because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(BannerBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BannerBean entity) {
        return null;
    }

    /**
     * Always false, since no entity of this type carries a key.
     */
    @Override
    public boolean hasKey(BannerBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
