/*
 * Maps GuessLikeData objects to the seven-column GUESS_LIKE_DATA table for greenDAO's AbstractDao,
 * keyed by the String id. The key here is the second column (ordinal 1), so readKey, the
 * Properties ordinals, the bind indexes and the cursor offsets all put id at position 1 and
 * jump_type at 0. Every non-key field is a nullable String or Integer, so each one is bound only
 * when set and read back as null when its column is NULL.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.GuessLikeData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GUESS_LIKE_DATA".
*/
public class GuessLikeDataDao extends AbstractDao<GuessLikeData, String> {

    /**
     * Also written out literally in createTable and dropTable, so all three must agree.
     */
    public static final String TABLENAME = "GUESS_LIKE_DATA";

    /**
     * Properties of entity GuessLikeData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * jump_type leads the column order, so the primary key id sits at ordinal 1, cursor offset
         * + 1 and bind index 2.
         */
        public final static Property Jump_type = new Property(0, Integer.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Id = new Property(1, String.class, "id", true, "ID");
        public final static Property Cover_img = new Property(2, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Is_new = new Property(4, Integer.class, "is_new", false, "IS_NEW");
        public final static Property Tag_name = new Property(5, String.class, "tag_name", false, "TAG_NAME");
        public final static Property Reason = new Property(6, String.class, "reason", false, "REASON");
    }

    public GuessLikeDataDao(DaoConfig config) {
        super(config);
    }
    
    public GuessLikeDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns creation into a no-op when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; the INTEGER columns JUMP_TYPE and IS_NEW accept NULL, matching the
        // boxed Integer fields.
        db.execSQL("CREATE TABLE " + constraint + "\"GUESS_LIKE_DATA\" (" + //
                "\"JUMP_TYPE\" INTEGER," + // 0: jump_type
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 1: id
                "\"COVER_IMG\" TEXT," + // 2: cover_img
                "\"TITLE\" TEXT," + // 3: title
                "\"IS_NEW\" INTEGER," + // 4: is_new
                "\"TAG_NAME\" TEXT," + // 5: tag_name
                "\"REASON\" TEXT);"); // 6: reason
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUESS_LIKE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GuessLikeData entity) {
        // Cleared first so that a field skipped as null goes out as NULL rather than a value left
        // from an earlier bind.
        stmt.clearBindings();
 
        Integer jump_type = entity.getJump_type();
        if (jump_type != null) {
            // The Integer is unboxed and widened to long; a null jump_type leaves parameter 1
            // NULL.
            stmt.bindLong(1, jump_type);
        }
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 2 NULL, which the NOT NULL key column rejects on insert.
            stmt.bindString(2, id);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(3, cover_img);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        Integer is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindLong(5, is_new);
        }
 
        String tag_name = entity.getTag_name();
        if (tag_name != null) {
            stmt.bindString(6, tag_name);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(7, reason);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GuessLikeData entity) {
        // Must bind exactly as the DatabaseStatement overload above does, index for index.
        stmt.clearBindings();
 
        Integer jump_type = entity.getJump_type();
        if (jump_type != null) {
            stmt.bindLong(1, jump_type);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(3, cover_img);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        Integer is_new = entity.getIs_new();
        if (is_new != null) {
            stmt.bindLong(5, is_new);
        }
 
        String tag_name = entity.getTag_name();
        if (tag_name != null) {
            stmt.bindString(6, tag_name);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(7, reason);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from offset + 1, not offset + 0, because ID is the second column.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public GuessLikeData readEntity(Cursor cursor, int offset) {
        // The constructor takes id first and jump_type second, the reverse of the column order, so
        // each argument names its own offset. With offset 0, id comes from index 1 and jump_type
        // from index 0.
        GuessLikeData entity = new GuessLikeData( //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // jump_type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover_img
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_new
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tag_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // reason
        );
        return entity;
    }
     
    /**
     * Fills an existing instance in place with the same column-to-field mapping as the overload
     * above.
     */
    @Override
    public void readEntity(Cursor cursor, GuessLikeData entity, int offset) {
        entity.setJump_type(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover_img(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIs_new(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTag_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReason(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(GuessLikeData entity, long rowId) {
        // The String id is the key, so the SQLite rowId passed in is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(GuessLikeData entity) {
        // Returns null for a null entity, while hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GuessLikeData entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this table may be updated.
        return true;
    }
    
}
