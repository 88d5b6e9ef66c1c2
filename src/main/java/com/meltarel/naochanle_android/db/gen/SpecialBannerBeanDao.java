/*
 * Maps SpecialBannerBean objects to rows of one SQLite table keyed by the title text, for the
 * greenDAO base class that runs the inserts, queries and updates. The Properties ordinals, the
 * column order in createTable, the bind indexes in both bindValues overloads and the cursor
 * offsets in readKey and both readEntity methods all describe the same twenty columns. A column
 * added or moved must therefore change in all of them together. Int fields are always written,
 * null strings stay unbound and read back as null, and the banners list passes through a
 * SubjectBannerBeanConverter in both directions.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.db.bean.SubjectBannerBean;
import com.meltarel.naochanle_android.db.converter.SubjectBannerBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPECIAL_BANNER_BEAN".
 */
public class SpecialBannerBeanDao extends AbstractDao<SpecialBannerBean, String> {

    /**
     * Kept equal to the quoted table name in createTable and dropTable, which spell it out again
     * instead of using this constant.
     */
    public static final String TABLENAME = "SPECIAL_BANNER_BEAN";

    /**
     * Properties of entity SpecialBannerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * only Title has the flag set, which is why readKey, getKey and hasKey all work on the
         * title. The ordinal is the column's cursor offset from the entity start and one less than
         * its bind index, e.g. Num is ordinal 18, read at offset + 18 and bound at index 19.
         */
        public final static Property Title = new Property(0, String.class, "title", true, "TITLE");
        public final static Property Desc = new Property(1, String.class, "desc", false, "DESC");
        public final static Property Cover_img = new Property(2, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Media_type = new Property(3, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Jump_type = new Property(4, int.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Is_new = new Property(5, int.class, "is_new", false, "IS_NEW");
        public final static Property Course_id = new Property(6, String.class, "course_id", false, "COURSE_ID");
        public final static Property Media_id = new Property(7, String.class, "media_id", false, "MEDIA_ID");
        public final static Property Img = new Property(8, String.class, "img", false, "IMG");
        public final static Property Source_id = new Property(9, String.class, "source_id", false, "SOURCE_ID");
        public final static Property Cat_id = new Property(10, int.class, "cat_id", false, "CAT_ID");
        public final static Property Category_id = new Property(11, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Link = new Property(12, String.class, "link", false, "LINK");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property Special_id = new Property(14, String.class, "special_id", false, "SPECIAL_ID");
        public final static Property Special_title = new Property(15, String.class, "special_title", false, "SPECIAL_TITLE");
        public final static Property Shop_img = new Property(16, String.class, "shop_img", false, "SHOP_IMG");
        public final static Property Is_buyed = new Property(17, int.class, "is_buyed", false, "IS_BUYED");
        public final static Property Num = new Property(18, int.class, "num", false, "NUM");
        /**
         * Typed String because it describes the stored column, which holds the converter's text,
         * not the List the entity exposes.
         */
        public final static Property Banners = new Property(19, String.class, "banners", false, "BANNERS");
    }

    /**
     * One converter per DAO instance serves both binding banners and reading them back, so the
     * written and read formats stay paired.
     */
    private final SubjectBannerBeanConverter bannersConverter = new SubjectBannerBeanConverter();

    public SpecialBannerBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to the base class; the one-argument form passes the config alone.
     */
    public SpecialBannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table alone; with false, creating it a second time makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only TITLE is the primary key, so two entities with the same title map to the same row;
        // int columns are NOT NULL because Java ints cannot be null, while text columns accept
        // NULL for unset strings.
        db.execSQL("CREATE TABLE " + constraint + "\"SPECIAL_BANNER_BEAN\" (" +
                "\"TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: title
                "\"DESC\" TEXT," + // 1: desc
                "\"COVER_IMG\" TEXT," + // 2: cover_img
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 3: media_type
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 4: jump_type
                "\"IS_NEW\" INTEGER NOT NULL ," + // 5: is_new
                "\"COURSE_ID\" TEXT," + // 6: course_id
                "\"MEDIA_ID\" TEXT," + // 7: media_id
                "\"IMG\" TEXT," + // 8: img
                "\"SOURCE_ID\" TEXT," + // 9: source_id
                "\"CAT_ID\" INTEGER NOT NULL ," + // 10: cat_id
                "\"CATEGORY_ID\" TEXT," + // 11: category_id
                "\"LINK\" TEXT," + // 12: link
                "\"STATUS\" INTEGER NOT NULL ," + // 13: status
                "\"SPECIAL_ID\" TEXT," + // 14: special_id
                "\"SPECIAL_TITLE\" TEXT," + // 15: special_title
                "\"SHOP_IMG\" TEXT," + // 16: shop_img
                "\"IS_BUYED\" INTEGER NOT NULL ," + // 17: is_buyed
                "\"NUM\" INTEGER NOT NULL ," + // 18: num
                "\"BANNERS\" TEXT);"); // 19: banners
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the added IF EXISTS turns dropping a missing table into a no-op
        // instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPECIAL_BANNER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpecialBannerBean entity) {
        // The statement is reused across entities and null strings are skipped below rather than
        // bound, so clearing first makes each skipped parameter NULL instead of the previous
        // entity's value. A null title thus binds NULL into the NOT NULL primary key, which SQLite
        // rejects.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(2, desc);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(3, cover_img);
        }
        // Bind indexes are one-based, ordinal plus one: media_type is ordinal 3 and bound at 4.
        // Int getters are bound without a null check, widened to long.
        stmt.bindLong(4, entity.getMedia_type());
        stmt.bindLong(5, entity.getJump_type());
        stmt.bindLong(6, entity.getIs_new());
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(7, course_id);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(8, media_id);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(9, img);
        }
 
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(10, source_id);
        }
        stmt.bindLong(11, entity.getCat_id());
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(12, category_id);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(13, link);
        }
        stmt.bindLong(14, entity.getStatus());
 
        String special_id = entity.getSpecial_id();
        if (special_id != null) {
            stmt.bindString(15, special_id);
        }
 
        String special_title = entity.getSpecial_title();
        if (special_title != null) {
            stmt.bindString(16, special_title);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(17, shop_img);
        }
        stmt.bindLong(18, entity.getIs_buyed());
        stmt.bindLong(19, entity.getNum());
 
        List<SubjectBannerBean> banners = entity.getBanners();
        if (banners != null) {
            // A null list leaves parameter 20 NULL, which readEntity turns back into null without
            // calling the converter; a non-null list, even an empty one, is stored as whatever
            // text the converter returns.
            stmt.bindString(20, bannersConverter.convertToDatabaseValue(banners));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but on Android's own SQLiteStatement; the
     * base class uses whichever matches its statement type, so every edit must be mirrored in
     * both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpecialBannerBean entity) {
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(2, desc);
        }
 
        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(3, cover_img);
        }
        stmt.bindLong(4, entity.getMedia_type());
        stmt.bindLong(5, entity.getJump_type());
        stmt.bindLong(6, entity.getIs_new());
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(7, course_id);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(8, media_id);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(9, img);
        }
 
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(10, source_id);
        }
        stmt.bindLong(11, entity.getCat_id());
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(12, category_id);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(13, link);
        }
        stmt.bindLong(14, entity.getStatus());
 
        String special_id = entity.getSpecial_id();
        if (special_id != null) {
            stmt.bindString(15, special_id);
        }
 
        String special_title = entity.getSpecial_title();
        if (special_title != null) {
            stmt.bindString(16, special_title);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(17, shop_img);
        }
        stmt.bindLong(18, entity.getIs_buyed());
        stmt.bindLong(19, entity.getNum());
 
        List<SubjectBannerBean> banners = entity.getBanners();
        if (banners != null) {
            stmt.bindString(20, bannersConverter.convertToDatabaseValue(banners));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the title column, the first of this entity's columns; offset is where those
        // columns start in the cursor row, which is not zero when the query puts other columns
        // first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SpecialBannerBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; string columns are checked with isNull so SQL NULL
        // becomes Java null, while int columns are read directly because the schema keeps them NOT
        // NULL.
        SpecialBannerBean entity = new SpecialBannerBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // desc
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover_img
            cursor.getInt(offset + 3), // media_type
            cursor.getInt(offset + 4), // jump_type
            cursor.getInt(offset + 5), // is_new
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // course_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // media_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // img
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // source_id
            cursor.getInt(offset + 10), // cat_id
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // category_id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // link
            cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // special_id
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // special_title
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shop_img
            cursor.getInt(offset + 17), // is_buyed
            cursor.getInt(offset + 18), // num
            cursor.isNull(offset + 19) ? null : bannersConverter.convertToEntityProperty(cursor.getString(offset + 19)) // banners
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SpecialBannerBean entity, int offset) {
        // Fills an instance already in memory instead of building a new one; every field is
        // overwritten, a NULL column setting its string to null.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDesc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover_img(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMedia_type(cursor.getInt(offset + 3));
        entity.setJump_type(cursor.getInt(offset + 4));
        entity.setIs_new(cursor.getInt(offset + 5));
        entity.setCourse_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMedia_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSource_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCat_id(cursor.getInt(offset + 10));
        entity.setCategory_id(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLink(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        entity.setSpecial_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpecial_title(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShop_img(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIs_buyed(cursor.getInt(offset + 17));
        entity.setNum(cursor.getInt(offset + 18));
        // The converter runs only when the column holds text; a NULL column sets the list to null.
        entity.setBanners(cursor.isNull(offset + 19) ? null : bannersConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SpecialBannerBean entity, long rowId) {
        // The row id SQLite assigns is ignored because the key is the title string, which the
        // entity already carries before the insert.
        return entity.getTitle();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SpecialBannerBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getTitle();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SpecialBannerBean entity) {
        // Unlike getKey this calls getTitle directly, so the entity must not be null; an entity
        // without a title reports no key.
        return entity.getTitle() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and refresh existing instances, which the
        // setter-based readEntity supports.
        return true;
    }
    
}
