/*
 * Maps CommonBean objects from the home bean package to the twelve-column COMMON_BEAN table, keyed
 * by the text column ID. Six text columns and five NOT NULL integer columns are copied field by
 * field. The nested CatDataBean is stored in the CAT_DATA text column through
 * CatDataBeanConverter, which turns it into a string on write and back into an object on read. The
 * Properties ordinals, the CREATE TABLE order, the bind indexes and the cursor offsets all
 * describe this same layout.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.CatDataBean;
import com.meltarel.naochanle_android.bean.home.CommonBean;
import com.meltarel.naochanle_android.db.converter.CatDataBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COMMON_BEAN".
*/
public class CommonBeanDao extends AbstractDao<CommonBean, String> {

    public static final String TABLENAME = "COMMON_BEAN";

    /**
     * Properties of entity CommonBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary-key property. The bind index is the ordinal plus one and the cursor
         * offset is the ordinal; for example, CatData has ordinal 11 and binds at 12.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Category_id = new Property(1, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Banner_img = new Property(3, String.class, "banner_img", false, "BANNER_IMG");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Shop_img = new Property(5, String.class, "shop_img", false, "SHOP_IMG");
        public final static Property Cat_id = new Property(6, int.class, "cat_id", false, "CAT_ID");
        public final static Property Is_new = new Property(7, int.class, "is_new", false, "IS_NEW");
        public final static Property Media_type = new Property(8, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property Jump_type = new Property(10, int.class, "jump_type", false, "JUMP_TYPE");
        /**
         * CatData is typed as String.class because the column holds the converter's string, not
         * the CatDataBean the entity exposes.
         */
        public final static Property CatData = new Property(11, String.class, "catData", false, "CAT_DATA");
    }

    /**
     * A single converter instance serves all binds and reads on this DAO.
     */
    private final CatDataBeanConverter catDataConverter = new CatDataBeanConverter();

    public CommonBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CommonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DESC is an SQL keyword, and quoting every column name lets it serve as a column here.
        // The five INTEGER NOT NULL columns match the entity's int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CATEGORY_ID\" TEXT," + // 1: category_id
                "\"TITLE\" TEXT," + // 2: title
                "\"BANNER_IMG\" TEXT," + // 3: banner_img
                "\"DESC\" TEXT," + // 4: desc
                "\"SHOP_IMG\" TEXT," + // 5: shop_img
                "\"CAT_ID\" INTEGER NOT NULL ," + // 6: cat_id
                "\"IS_NEW\" INTEGER NOT NULL ," + // 7: is_new
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 8: media_type
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 10: jump_type
                "\"CAT_DATA\" TEXT);"); // 11: catData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommonBean entity) {
        // Clearing first makes each null field skipped below bind as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(2, category_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(4, banner_img);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(6, shop_img);
        }
        // The five int fields are bound unconditionally at indexes 7 to 11, so an unset int is
        // stored as 0.
        stmt.bindLong(7, entity.getCat_id());
        stmt.bindLong(8, entity.getIs_new());
        stmt.bindLong(9, entity.getMedia_type());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getJump_type());
 
        // A null catData leaves CAT_DATA NULL, which readEntity maps back to null without calling
        // the converter.
        CatDataBean catData = entity.getCatData();
        if (catData != null) {
            stmt.bindString(12, catDataConverter.convertToDatabaseValue(catData));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement. Keep the
     * two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommonBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(2, category_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(4, banner_img);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(6, shop_img);
        }
        stmt.bindLong(7, entity.getCat_id());
        stmt.bindLong(8, entity.getIs_new());
        stmt.bindLong(9, entity.getMedia_type());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getJump_type());
 
        CatDataBean catData = entity.getCatData();
        if (catData != null) {
            stmt.bindString(12, catDataConverter.convertToDatabaseValue(catData));
        }
    }

    /**
     * Reads ID from the first column of this entity's block, at offset + 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CommonBean readEntity(Cursor cursor, int offset) {
        // The arguments are not in column order: cat_id (offset + 6) comes right after banner_img,
        // and media_type (offset + 8) comes before is_new (offset + 7). These offsets must match
        // the order the CommonBean constructor expects.
        CommonBean entity = new CommonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // category_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // banner_img
            cursor.getInt(offset + 6), // cat_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shop_img
            cursor.getInt(offset + 8), // media_type
            cursor.getInt(offset + 7), // is_new
            cursor.getInt(offset + 9), // type
            cursor.getInt(offset + 10), // jump_type
            cursor.isNull(offset + 11) ? null : catDataConverter.convertToEntityProperty(cursor.getString(offset + 11)) // catData
        );
        return entity;
    }
     
    /**
     * Sets the fields through setters in plain column order, offsets 0 to 11.
     */
    @Override
    public void readEntity(Cursor cursor, CommonBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategory_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBanner_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShop_img(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCat_id(cursor.getInt(offset + 6));
        entity.setIs_new(cursor.getInt(offset + 7));
        entity.setMedia_type(cursor.getInt(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setJump_type(cursor.getInt(offset + 10));
        // CAT_DATA is checked for NULL first, so the converter only sees stored strings.
        entity.setCatData(cursor.isNull(offset + 11) ? null : catDataConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    /**
     * Returns the caller-set id and ignores rowId, because the key is text rather than the row
     * number.
     */
    @Override
    protected final String updateKeyAfterInsert(CommonBean entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(CommonBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, and returns true only once id is set.
     */
    @Override
    public boolean hasKey(CommonBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
