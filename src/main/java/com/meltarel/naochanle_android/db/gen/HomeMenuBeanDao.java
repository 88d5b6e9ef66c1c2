/*
 * Maps HomeMenuBean objects to and from the HOME_MENU_BEAN table, keyed by the text ID column.
 * Writes bind the four fields to 1-based statement parameters, and reads take them back from a
 * cursor at a column offset, both in the column order of createTable. The key methods all return
 * the entity's id.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.HomeMenuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOME_MENU_BEAN".
*/
public class HomeMenuBeanDao extends AbstractDao<HomeMenuBean, String> {

    public static final String TABLENAME = "HOME_MENU_BEAN";

    /**
     * Properties of entity HomeMenuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is flagged as the primary key by the fourth argument, true, and is the only column
         * readKey looks at.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Is_new = new Property(3, int.class, "is_new", false, "IS_NEW");
    }

    public HomeMenuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeMenuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity needs a non-null, unique id to be
        // inserted. IS_NEW is NOT NULL and is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_MENU_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"ICON\" TEXT," + // 2: icon
                "\"IS_NEW\" INTEGER NOT NULL );"); // 3: is_new
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_MENU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeMenuBean entity) {
        // Clearing ensures that a null id, title or icon goes in as NULL instead of a value left
        // from the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is left unbound, and the NOT NULL constraint then makes SQLite reject the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getIs_new());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeMenuBean entity) {
        // Mirrors the DatabaseStatement overload; both must bind the same indices.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
        stmt.bindLong(4, entity.getIs_new());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this table, taken relative to offset so the table's columns can
        // start anywhere in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HomeMenuBean readEntity(Cursor cursor, int offset) {
        HomeMenuBean entity = new HomeMenuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.getInt(offset + 3) // is_new
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeMenuBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_new(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HomeMenuBean entity, long rowId) {
        // The key is the text id set before insert, so the SQLite rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(HomeMenuBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeMenuBean entity) {
        // Unlike getKey, this reads entity directly, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
