/*
 * Maps HistoryData objects to the seven-column HISTORY_DATA table for greenDAO's AbstractDao,
 * keyed by the String id in the first column. The Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes (ordinal + 1) and the cursor offsets (offset + ordinal) describe
 * one layout and must change together. Every non-key field is a nullable String or Integer, bound
 * only when non-null and read back as null from a NULL column, so a missing value comes back as
 * null rather than 0 or an empty string.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.HistoryData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY_DATA".
*/
public class HistoryDataDao extends AbstractDao<HistoryData, String> {

    /**
     * Repeated literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_DATA";

    /**
     * Properties of entity HistoryData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; it is read at offset + 0 and bound at parameter
         * 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Jump_type = new Property(2, Integer.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Cover_img = new Property(3, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Ext = new Property(4, String.class, "ext", false, "EXT");
        public final static Property Is_new = new Property(5, Integer.class, "is_new", false, "IS_NEW");
        public final static Property Is_top = new Property(6, Integer.class, "is_top", false, "IS_TOP");
    }

    public HistoryDataDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes creation a no-op when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; the other six columns allow NULL, matching the null checks in
        // bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DATA\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"JUMP_TYPE\" INTEGER," + // 2: jump_type
                "\"COVER_IMG\" TEXT," + // 3: cover_img
                "\"EXT\" TEXT," + // 4: ext
                "\"IS_NEW\" INTEGER," + // 5: is_new
                "\"IS_TOP\" INTEGER);"); // 6: is_top
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryData entity) {
        // Cleared first so that a field skipped as null goes out as NULL rather than a value bound
        // for an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        Integer jump_type = entity.getJump_type();
        if (jump_type != null) {
            // For example, jump_type 3 (ordinal 2) is unboxed and bound as 3L at parameter 3; a
            // null jump_type leaves that parameter NULL.
            stmt.bindLong(3, jump_type);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(4, cover_img);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(5, ext);
        }
 
        Integer is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindLong(6, is_new);
        }
 
        Integer is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindLong(7, is_top);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryData entity) {
        // Mirrors the DatabaseStatement overload above for Android's SQLiteStatement; both must
        // bind the same indexes.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        Integer jump_type = entity.getJump_type();
        if (jump_type != null) {
            stmt.bindLong(3, jump_type);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(4, cover_img);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(5, ext);
        }
 
        Integer is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindLong(6, is_new);
        }
 
        Integer is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindLong(7, is_top);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, read at offset + 0; a NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HistoryData readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. With offset 0, ext comes from index 4 and is_top from
        // index 6, and each is null when its column is NULL.
        HistoryData entity = new HistoryData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // jump_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover_img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ext
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // is_new
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // is_top
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place with the same offsets as the overload above.
     */
    @Override
    public void readEntity(Cursor cursor, HistoryData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setJump_type(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCover_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIs_new(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIs_top(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HistoryData entity, long rowId) {
        // The String id is the key, so rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(HistoryData entity) {
        // Returns null for a null entity, while hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryData entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this table may be updated.
        return true;
    }
    
}
