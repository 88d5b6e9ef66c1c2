/*
 * Maps PersonalRecBean objects to rows of the PERSONAL_REC_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by the text column SOURCE_ID. The column order in createTable, the Properties
 * ordinals, the 1-based bind indexes in both bindValues overloads and the cursor offsets in both
 * readEntity methods all follow the same ten-column order, so adding or moving a column means
 * changing every one of them together. Writes go from entity to statement through bindValues,
 * reads go from cursor to entity through readEntity, and the key methods let the base class find
 * entities by source_id.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.PersonalRecBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PERSONAL_REC_BEAN".
*/
public class PersonalRecBeanDao extends AbstractDao<PersonalRecBean, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PERSONAL_REC_BEAN";

    /**
     * Properties of entity PersonalRecBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index and matches the createTable order and the
         * readEntity cursor offsets; the true flag marks source_id as the primary key.
         */
        public final static Property Source_id = new Property(0, String.class, "source_id", true, "SOURCE_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Rec_img = new Property(2, String.class, "rec_img", false, "REC_IMG");
        public final static Property Cover_img = new Property(3, String.class, "cover_img", false, "COVER_IMG");
        /**
         * The int properties map to INTEGER NOT NULL columns, so they are always written and read
         * without a null check.
         */
        public final static Property Media_type = new Property(4, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Jump_type = new Property(5, int.class, "jump_type", false, "JUMP_TYPE");
        /**
         * DESC is also an SQL keyword; it works as a column name only because createTable quotes
         * every column name.
         */
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property Cat_id = new Property(7, int.class, "cat_id", false, "CAT_ID");
        public final static Property Category_id = new Property(8, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Is_new = new Property(9, int.class, "is_new", false, "IS_NEW");
    }


    public PersonalRecBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form passes the session on to the base class, which the config-only constructor does
     * not.
     */
    public PersonalRecBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL_REC_BEAN\" (" +
                "\"SOURCE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: source_id
                "\"TITLE\" TEXT," + // 1: title
                "\"REC_IMG\" TEXT," + // 2: rec_img
                "\"COVER_IMG\" TEXT," + // 3: cover_img
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 4: media_type
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 5: jump_type
                "\"DESC\" TEXT," + // 6: desc
                "\"CAT_ID\" INTEGER NOT NULL ," + // 7: cat_id
                "\"CATEGORY_ID\" TEXT," + // 8: category_id
                "\"IS_NEW\" INTEGER NOT NULL );"); // 9: is_new
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSONAL_REC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalRecBean entity) {
        // Clearing comes first because a null String field below is skipped rather than bound, so
        // it must read as NULL and not as a value left from an earlier use of this statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above each Property ordinal: source_id (ordinal 0) goes to
        // parameter 1 and is_new (ordinal 9) to parameter 10. A null source_id is left unbound,
        // and the NOT NULL primary key column rejects that.
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(1, source_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String rec_img = entity.getRec_img();
        if (rec_img != null) {
            stmt.bindString(3, rec_img);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(4, cover_img);
        }
        // Primitive ints cannot be null, so they are bound on every call.
        stmt.bindLong(5, entity.getMedia_type());
        stmt.bindLong(6, entity.getJump_type());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        stmt.bindLong(8, entity.getCat_id());
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(9, category_id);
        }
        stmt.bindLong(10, entity.getIs_new());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalRecBean entity) {
        // Performs the same binding as the DatabaseStatement overload, but on the platform
        // SQLiteStatement; both overloads must keep the same indexes.
        stmt.clearBindings();
 
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(1, source_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String rec_img = entity.getRec_img();
        if (rec_img != null) {
            stmt.bindString(3, rec_img);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(4, cover_img);
        }
        stmt.bindLong(5, entity.getMedia_type());
        stmt.bindLong(6, entity.getJump_type());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        stmt.bindLong(8, entity.getCat_id());
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(9, category_id);
        }
        stmt.bindLong(10, entity.getIs_new());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's columns begin in the cursor row, so the key is
        // read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PersonalRecBean readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3, source_id comes from
        // column 3 and is_new from column 12. String columns turn SQL NULL into null, while the
        // NOT NULL integer columns are read directly with getInt.
        PersonalRecBean entity = new PersonalRecBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // source_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rec_img
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover_img
            cursor.getInt(offset + 4), // media_type
            cursor.getInt(offset + 5), // jump_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
            cursor.getInt(offset + 7), // cat_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // category_id
            cursor.getInt(offset + 9) // is_new
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PersonalRecBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same column order
        // as the constructing form.
        entity.setSource_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRec_img(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMedia_type(cursor.getInt(offset + 4));
        entity.setJump_type(cursor.getInt(offset + 5));
        entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCat_id(cursor.getInt(offset + 7));
        entity.setCategory_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIs_new(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PersonalRecBean entity, long rowId) {
        // The key is the text source_id the entity already holds, so the SQLite rowId is not used.
        return entity.getSource_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PersonalRecBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getSource_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PersonalRecBean entity) {
        // Unlike getKey, this dereferences entity and so needs a non-null argument; it returns
        // true once source_id is set.
        return entity.getSource_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
