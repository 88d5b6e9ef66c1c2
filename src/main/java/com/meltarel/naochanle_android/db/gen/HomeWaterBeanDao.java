/*
 * Maps HomeWaterBean objects to and from the HOME_WATER_BEAN table, keyed by the text ID column.
 * Five text fields are bound only when non-null and two int fields always, each at a 1-based
 * statement index one above its Property ordinal. The readEntity methods read the fields back from
 * a cursor starting at a column offset. createTable, Properties, both bindValues overloads and
 * both readEntity methods share one column order, so a column change must touch all of them.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.HomeWaterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOME_WATER_BEAN".
*/
public class HomeWaterBeanDao extends AbstractDao<HomeWaterBean, String> {

    public static final String TABLENAME = "HOME_WATER_BEAN";

    /**
     * Properties of entity HomeWaterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give column positions. For example, Cover_img at ordinal 4 is bound at index 5
         * and read at offset + 4.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Describe = new Property(2, String.class, "describe", false, "DESCRIBE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Cover_img = new Property(4, String.class, "cover_img", false, "COVER_IMG");
        /**
         * Stored as a primitive int, so an entity always has a value, and the column is NOT NULL.
         */
        public final static Property Jump_type = new Property(5, int.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Is_new = new Property(6, int.class, "is_new", false, "IS_NEW");
    }

    public HomeWaterBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeWaterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text columns accept NULL. Only ID, JUMP_TYPE and IS_NEW are NOT NULL, and ID must
        // also be unique.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_WATER_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIBE\" TEXT," + // 2: describe
                "\"NAME\" TEXT," + // 3: name
                "\"COVER_IMG\" TEXT," + // 4: cover_img
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 5: jump_type
                "\"IS_NEW\" INTEGER NOT NULL );"); // 6: is_new
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_WATER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeWaterBean entity) {
        // Without clearing, a skipped null field would keep the string bound for the previously
        // written entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id stays unbound, and the row is refused by the NOT NULL primary key.
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(3, describe);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(5, cover_img);
        }
        // Both ints are bound unconditionally, since they cannot be null and their columns require
        // a value.
        stmt.bindLong(6, entity.getJump_type());
        stmt.bindLong(7, entity.getIs_new());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeWaterBean entity) {
        // Same bindings as the overload above, for Android's SQLiteStatement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(3, describe);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(5, cover_img);
        }
        stmt.bindLong(6, entity.getJump_type());
        stmt.bindLong(7, entity.getIs_new());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only column 0, the ID, relative to offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HomeWaterBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, from id at offset + 0 through is_new at
        // offset + 6, and must stay in step with HomeWaterBean's constructor parameters.
        HomeWaterBean entity = new HomeWaterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // describe
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover_img
            cursor.getInt(offset + 5), // jump_type
            cursor.getInt(offset + 6) // is_new
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeWaterBean entity, int offset) {
        // Overwrites every field of an existing entity, including its id, from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescribe(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJump_type(cursor.getInt(offset + 5));
        entity.setIs_new(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HomeWaterBean entity, long rowId) {
        // The id is the key and is set by the caller, so rowId plays no part.
        return entity.getId();
    }
    
    @Override
    public String getKey(HomeWaterBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeWaterBean entity) {
        // Needs a non-null entity; a null id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
