/*
 * Maps BannerData objects to the BANNER_DATA table, keyed by the text column ID. createTable and
 * dropTable manage the schema. The two bindValues overloads copy the six fields into a prepared
 * statement by one-based index, and the readEntity overloads copy them back from a cursor starting
 * at a given offset. The key comes from the entity's own id, both when reading a row and after an
 * insert, and never from the database row number.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.BannerData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BANNER_DATA".
*/
public class BannerDataDao extends AbstractDao<BannerData, String> {

    public static final String TABLENAME = "BANNER_DATA";

    /**
     * Properties of entity BannerData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. Each ordinal is the column's cursor
         * offset and one less than its bind index; for example, Banner_img has ordinal 5 and binds
         * at 6.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Jump_id = new Property(1, String.class, "jump_id", false, "JUMP_ID");
        public final static Property Media_id = new Property(2, String.class, "media_id", false, "MEDIA_ID");
        /**
         * Jump_type is a nullable Integer column among String columns. It is bound with bindLong
         * and read with getInt.
         */
        public final static Property Jump_type = new Property(3, Integer.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Jump_url = new Property(4, String.class, "jump_url", false, "JUMP_URL");
        public final static Property Banner_img = new Property(5, String.class, "banner_img", false, "BANNER_IMG");
    }

    public BannerDataDao(DaoConfig config) {
        super(config);
    }
    
    public BannerDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL. bindValues leaves that slot NULL for a null id, so
        // inserting such an entity fails at the database.
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_DATA\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"JUMP_ID\" TEXT," + // 1: jump_id
                "\"MEDIA_ID\" TEXT," + // 2: media_id
                "\"JUMP_TYPE\" INTEGER," + // 3: jump_type
                "\"JUMP_URL\" TEXT," + // 4: jump_url
                "\"BANNER_IMG\" TEXT);"); // 5: banner_img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerData entity) {
        // Clearing bindings first makes a skipped null field stay NULL instead of keeping the
        // previous entity's value in this reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String jump_id = entity.getJump_id();
        if (jump_id != null) {
            stmt.bindString(2, jump_id);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(3, media_id);
        }
 
        Integer jump_type = entity.getJump_type();
        // The null check avoids unboxing a null Integer. A null jump_type is stored as SQL NULL,
        // and a value such as 3 is widened to the long 3.
        if (jump_type != null) {
            stmt.bindLong(4, jump_type);
        }
 
        String jump_url = entity.getJump_url();
        if (jump_url != null) {
            stmt.bindString(5, jump_url);
        }
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(6, banner_img);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform SQLiteStatement. Any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerData entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String jump_id = entity.getJump_id();
        if (jump_id != null) {
            stmt.bindString(2, jump_id);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(3, media_id);
        }
 
        Integer jump_type = entity.getJump_type();
        if (jump_type != null) {
            stmt.bindLong(4, jump_type);
        }
 
        String jump_url = entity.getJump_url();
        if (jump_url != null) {
            stmt.bindString(5, jump_url);
        }
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(6, banner_img);
        }
    }

    /**
     * Reads the ID column at offset + 0, where offset is the cursor position of this entity's
     * first column; for example, with offset 4 the id comes from cursor column 4.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BannerData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL becomes Java null. For JUMP_TYPE
        // this yields a null Integer.
        BannerData entity = new BannerData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jump_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // media_id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // jump_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jump_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // banner_img
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place, using the same offsets as the constructing overload.
     */
    @Override
    public void readEntity(Cursor cursor, BannerData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJump_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMedia_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJump_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setJump_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBanner_img(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Returns the entity's own id and ignores rowId, because the key is a caller-supplied text
     * value rather than the SQLite row number.
     */
    @Override
    protected final String updateKeyAfterInsert(BannerData entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(BannerData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it requires a non-null argument. A null
     * id means the entity has no key yet.
     */
    @Override
    public boolean hasKey(BannerData entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
