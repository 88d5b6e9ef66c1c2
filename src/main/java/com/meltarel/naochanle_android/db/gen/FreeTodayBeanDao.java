/*
 * Maps FreeTodayBean objects to rows of FREE_TODAY_BEAN, keyed by the text column source_id, for
 * greenDAO's AbstractDao. The column order 0 to 11 is shared by Properties, the CREATE statement,
 * both bindValues overloads and both readEntity methods. Bind indices are 1-based and cursor reads
 * are offset-based, so a column change must be made in all of them together. String columns are
 * nullable and skipped when null, while int columns are NOT NULL and always bound. DaoMaster calls
 * createTable and dropTable during schema creation and upgrade.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.FreeTodayBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FREE_TODAY_BEAN".
*/
public class FreeTodayBeanDao extends AbstractDao<FreeTodayBean, String> {

    public static final String TABLENAME = "FREE_TODAY_BEAN";

    /**
     * Properties of entity FreeTodayBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal equals the cursor offset used in readEntity and is one less than the bind index.
         */
        public final static Property Source_id = new Property(0, String.class, "source_id", true, "SOURCE_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Cover_img = new Property(3, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Jump_type = new Property(4, int.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Cat_id = new Property(5, int.class, "cat_id", false, "CAT_ID");
        public final static Property Media_type = new Property(6, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Bgcolor = new Property(7, String.class, "bgcolor", false, "BGCOLOR");
        public final static Property Category_id = new Property(8, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Is_free = new Property(9, int.class, "is_free", false, "IS_FREE");
        public final static Property Is_new = new Property(10, int.class, "is_new", false, "IS_NEW");
        public final static Property Video_count = new Property(11, int.class, "video_count", false, "VIDEO_COUNT");
    }


    public FreeTodayBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FreeTodayBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True only when the caller tolerates an existing table. DaoMaster's onCreate passes
        // false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SOURCE_ID is TEXT, not INTEGER, so it is not a rowid alias. SQLite never generates it,
        // and inserting an entity whose source_id is null violates NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FREE_TODAY_BEAN\" (" +
                "\"SOURCE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: source_id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"COVER_IMG\" TEXT," + // 3: cover_img
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 4: jump_type
                "\"CAT_ID\" INTEGER NOT NULL ," + // 5: cat_id
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 6: media_type
                "\"BGCOLOR\" TEXT," + // 7: bgcolor
                "\"CATEGORY_ID\" TEXT," + // 8: category_id
                "\"IS_FREE\" INTEGER NOT NULL ," + // 9: is_free
                "\"IS_NEW\" INTEGER NOT NULL ," + // 10: is_new
                "\"VIDEO_COUNT\" INTEGER NOT NULL );"); // 11: video_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only on request; without it, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FREE_TODAY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FreeTodayBean entity) {
        // Clearing first matters because the statement may be reused. A null string leaves its
        // parameter unbound, which SQLite reads as NULL instead of a value left over from the
        // previous entity.
        stmt.clearBindings();
 
        // The bind index is the property ordinal plus one. For example, source_id has ordinal 0
        // and binds at index 1, and title has ordinal 1 and binds at index 2.
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(1, source_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(4, cover_img);
        }
        // The int fields are bound unconditionally, widened to long, which satisfies the NOT NULL
        // integer columns.
        stmt.bindLong(5, entity.getJump_type());
        stmt.bindLong(6, entity.getCat_id());
        stmt.bindLong(7, entity.getMedia_type());
 
        String bgcolor = entity.getBgcolor();
        if (bgcolor != null) {
            stmt.bindString(8, bgcolor);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(9, category_id);
        }
        stmt.bindLong(10, entity.getIs_free());
        stmt.bindLong(11, entity.getIs_new());
        stmt.bindLong(12, entity.getVideo_count());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FreeTodayBean entity) {
        // Same mapping for the platform SQLiteStatement path. Both overloads must stay identical,
        // or rows written through one path will differ from the other.
        stmt.clearBindings();
 
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(1, source_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(4, cover_img);
        }
        stmt.bindLong(5, entity.getJump_type());
        stmt.bindLong(6, entity.getCat_id());
        stmt.bindLong(7, entity.getMedia_type());
 
        String bgcolor = entity.getBgcolor();
        if (bgcolor != null) {
            stmt.bindString(8, bgcolor);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(9, category_id);
        }
        stmt.bindLong(10, entity.getIs_free());
        stmt.bindLong(11, entity.getIs_new());
        stmt.bindLong(12, entity.getVideo_count());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. The key is the first of
        // them, read as null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FreeTodayBean readEntity(Cursor cursor, int offset) {
        // Each string column is checked with isNull, so SQL NULL becomes Java null. The int
        // columns are read directly because the schema forbids NULL there. Argument order must
        // match FreeTodayBean's constructor.
        FreeTodayBean entity = new FreeTodayBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // source_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover_img
            cursor.getInt(offset + 4), // jump_type
            cursor.getInt(offset + 5), // cat_id
            cursor.getInt(offset + 6), // media_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bgcolor
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // category_id
            cursor.getInt(offset + 9), // is_free
            cursor.getInt(offset + 10), // is_new
            cursor.getInt(offset + 11) // video_count
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FreeTodayBean entity, int offset) {
        // Fills an existing instance in place instead of allocating one, using the same offsets
        // and null handling as the constructor-based read.
        entity.setSource_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJump_type(cursor.getInt(offset + 4));
        entity.setCat_id(cursor.getInt(offset + 5));
        entity.setMedia_type(cursor.getInt(offset + 6));
        entity.setBgcolor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategory_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIs_free(cursor.getInt(offset + 9));
        entity.setIs_new(cursor.getInt(offset + 10));
        entity.setVideo_count(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(FreeTodayBean entity, long rowId) {
        // rowId is ignored because the key is the text source_id, not SQLite's rowid. The entity's
        // own key is returned unchanged.
        return entity.getSource_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(FreeTodayBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getSource_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FreeTodayBean entity) {
        // An entity with a null source_id counts as keyless. Unlike getKey, the entity itself must
        // be non-null here.
        return entity.getSource_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update and refresh operations, which address rows by this
        // key, work for this entity.
        return true;
    }
    
}
