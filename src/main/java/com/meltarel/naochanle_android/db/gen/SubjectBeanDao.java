/*
 * Maps SubjectBean objects to a three-column table keyed by the cat_title text, holding an int
 * type and a list of SpecialBannerBean stored in a single text column. The list passes through a
 * SpecialBannerBeanConverter on both write and read, so the nested banners live inside the parent
 * row as converted text and not as rows of the SpecialBannerBean table. Column order in
 * createTable, bind indexes in both bindValues overloads and cursor offsets in readEntity must
 * match the Properties ordinals.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.db.bean.SubjectBean;
import com.meltarel.naochanle_android.db.converter.SpecialBannerBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBJECT_BEAN".
 */
public class SubjectBeanDao extends AbstractDao<SubjectBean, String> {

    public static final String TABLENAME = "SUBJECT_BEAN";

    /**
     * Properties of entity SubjectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cat_title = new Property(0, String.class, "cat_title", true, "CAT_TITLE");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        /**
         * Typed String because it describes the stored column, which holds the converter's text
         * rather than the List the entity exposes.
         */
        public final static Property List = new Property(2, String.class, "list", false, "LIST");
    }

    /**
     * The same converter instance encodes the list on bind and decodes it on read, keeping the two
     * formats paired.
     */
    private final SpecialBannerBeanConverter listConverter = new SpecialBannerBeanConverter();

    public SubjectBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE is NOT NULL because the Java field is an int; LIST accepts NULL so a null list can
        // be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT_BEAN\" (" +
                "\"CAT_TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: cat_title
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"LIST\" TEXT);"); // 2: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubjectBean entity) {
        // Clearing resets parameters skipped below for null values to NULL; a null cat_title
        // therefore reaches the NOT NULL primary key and the insert fails.
        stmt.clearBindings();
 
        String cat_title = entity.getCat_title();
        if (cat_title != null) {
            stmt.bindString(1, cat_title);
        }
        stmt.bindLong(2, entity.getType());
 
        List<SpecialBannerBean> list = entity.getList();
        if (list != null) {
            // A null list leaves parameter 3 NULL and reads back as null without the converter;
            // any non-null list, including an empty one, is stored as converter output.
            stmt.bindString(3, listConverter.convertToDatabaseValue(list));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; edits
     * must be mirrored in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SubjectBean entity) {
        stmt.clearBindings();
 
        String cat_title = entity.getCat_title();
        if (cat_title != null) {
            stmt.bindString(1, cat_title);
        }
        stmt.bindLong(2, entity.getType());
 
        List<SpecialBannerBean> list = entity.getList();
        if (list != null) {
            stmt.bindString(3, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubjectBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: cat_title at offset + 0, type at offset + 1 read directly
        // since its column is NOT NULL, and list at offset + 2 decoded only when that column is
        // not NULL.
        SubjectBean entity = new SubjectBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cat_title
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 2)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectBean entity, int offset) {
        entity.setCat_title(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        // Overwrites every field of an existing instance, setting list to null when its column is
        // NULL.
        entity.setList(cursor.isNull(offset + 2) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SubjectBean entity, long rowId) {
        // The row id is ignored since the key is cat_title, which the entity holds before the
        // insert.
        return entity.getCat_title();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SubjectBean entity) {
        if(entity != null) {
            return entity.getCat_title();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SubjectBean entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getCat_title() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
