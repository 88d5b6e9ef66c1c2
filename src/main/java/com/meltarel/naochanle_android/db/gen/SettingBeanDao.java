/*
 * Stores SettingBean title and content pairs in a two-column table that declares no primary key,
 * which is why the key type is Void. Both columns are nullable TEXT. The bindValues overloads
 * write them at indexes 1 and 2, and the readEntity methods read them from offset and offset plus
 * one. Each key method returns null or false, so no column identifies a row to this DAO.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.SettingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SETTING_BEAN".
*/
public class SettingBeanDao extends AbstractDao<SettingBean, Void> {

    public static final String TABLENAME = "SETTING_BEAN";

    /**
     * Properties of entity SettingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Both properties pass false for the primary-key flag, and the schema has no unique
         * constraint, so several rows may share the same title.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public SettingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SettingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries a constraint, so a row whose title and content are both null can still
        // be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"SETTING_BEAN\" (" + //
                "\"TITLE\" TEXT," + // 0: title
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETTING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SettingBean entity) {
        // Clearing resets both parameters to NULL, so an entity with a null content does not pick
        // up the content bound for a previous row.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SettingBean entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null without touching the cursor, since no column holds a key.
        return null;
    }    

    @Override
    public SettingBean readEntity(Cursor cursor, int offset) {
        // Title is read from offset and content from offset plus one, the same order as the
        // columns in createTable.
        SettingBean entity = new SettingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SettingBean entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SettingBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SettingBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(SettingBean entity) {
        // Always false, whatever the entity holds, because there is no key field to test.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
