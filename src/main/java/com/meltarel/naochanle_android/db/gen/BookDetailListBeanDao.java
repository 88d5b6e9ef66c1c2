/*
 * Maps BookDetailListBean objects to rows of the BOOK_DETAIL_LIST_BEAN SQLite table for greenDAO,
 * keyed by the string id column. Properties fixes each field's column index, createTable and
 * dropTable manage the schema, the bindValues pair writes an entity into a prepared statement, and
 * the readEntity pair builds or refills an entity from a cursor row. All of these rely on one
 * column order, 0 to 16: a bind position is the property index plus one, and a cursor column is
 * the read offset plus the index. The list field is stored as a single TEXT value, produced and
 * parsed by one shared converter.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.db.converter.BookDetailEntityConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument is the key type, matching the ID column that getKey, readKey and hasKey
 * all work with.
 */
public class BookDetailListBeanDao extends AbstractDao<BookDetailListBean, String> {

    /**
     * createTable and dropTable repeat this table name as a literal rather than reading this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "BOOK_DETAIL_LIST_BEAN";

    /**
     * Properties of entity BookDetailListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must equal the column's position in createTable. The fourth argument marks
         * the primary key and is true only for Id, at ordinal 7.
         */
        public final static Property List_id = new Property(0, String.class, "list_id", false, "LIST_ID");
        public final static Property Physical_book_type_id = new Property(1, String.class, "physical_book_type_id", false, "PHYSICAL_BOOK_TYPE_ID");
        public final static Property List_name = new Property(2, String.class, "list_name", false, "LIST_NAME");
        public final static Property Desc = new Property(3, String.class, "desc", false, "DESC");
        public final static Property Num = new Property(4, int.class, "num", false, "NUM");
        public final static Property Pre_online = new Property(5, int.class, "pre_online", false, "PRE_ONLINE");
        /**
         * Declared as String because the column holds the converter's text form of the
         * BookDetailEntity list, so queries on it compare against that text.
         */
        public final static Property List = new Property(6, String.class, "list", false, "LIST");
        public final static Property Id = new Property(7, String.class, "id", true, "ID");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Present_price = new Property(9, String.class, "present_price", false, "PRESENT_PRICE");
        public final static Property Manual_price = new Property(10, String.class, "manual_price", false, "MANUAL_PRICE");
        public final static Property Goods_type = new Property(11, String.class, "goods_type", false, "GOODS_TYPE");
        public final static Property Product_type = new Property(12, int.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Shop_img = new Property(13, String.class, "shop_img", false, "SHOP_IMG");
        public final static Property Is_buyed = new Property(14, int.class, "is_buyed", false, "IS_BUYED");
        public final static Property Is_vip = new Property(15, int.class, "is_vip", false, "IS_VIP");
        public final static Property Is_new = new Property(16, int.class, "is_new", false, "IS_NEW");
    }

    /**
     * One converter instance serves both bindValues methods and both readEntity methods, turning
     * the BookDetailEntity list into the TEXT stored in LIST and back again.
     */
    private final BookDetailEntityConverter listConverter = new BookDetailEntityConverter();

    public BookDetailListBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO is built with a DaoSession, which is passed on to the base class; the
     * constructor above omits it.
     */
    public BookDetailListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines the indexes used throughout this class. Every name is
        // double-quoted, which also lets DESC, an SQL keyword, serve as a column name. Primitive
        // int fields get NOT NULL columns, while text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_DETAIL_LIST_BEAN\" (" + //
                "\"LIST_ID\" TEXT," + // 0: list_id
                "\"PHYSICAL_BOOK_TYPE_ID\" TEXT," + // 1: physical_book_type_id
                "\"LIST_NAME\" TEXT," + // 2: list_name
                "\"DESC\" TEXT," + // 3: desc
                "\"NUM\" INTEGER NOT NULL ," + // 4: num
                "\"PRE_ONLINE\" INTEGER NOT NULL ," + // 5: pre_online
                "\"LIST\" TEXT," + // 6: list
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 7: id
                "\"TITLE\" TEXT," + // 8: title
                "\"PRESENT_PRICE\" TEXT," + // 9: present_price
                "\"MANUAL_PRICE\" TEXT," + // 10: manual_price
                "\"GOODS_TYPE\" TEXT," + // 11: goods_type
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 12: product_type
                "\"SHOP_IMG\" TEXT," + // 13: shop_img
                "\"IS_BUYED\" INTEGER NOT NULL ," + // 14: is_buyed
                "\"IS_VIP\" INTEGER NOT NULL ," + // 15: is_vip
                "\"IS_NEW\" INTEGER NOT NULL );"); // 16: is_new
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_DETAIL_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDetailListBean entity) {
        // Prepared statements are reused across entities, so clearing first makes every skipped
        // null field bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String list_id = entity.getList_id();
        if (list_id != null) {
            // Bind positions are 1-based: list_id, at index 0, binds at position 1, and Id, at
            // index 7, binds at position 8.
            stmt.bindString(1, list_id);
        }
 
        String physical_book_type_id = entity.getPhysical_book_type_id();
        if (physical_book_type_id != null) {
            stmt.bindString(2, physical_book_type_id);
        }
 
        String list_name = entity.getList_name();
        if (list_name != null) {
            stmt.bindString(3, list_name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        // int fields are always bound with bindLong and need no null check, which matches their
        // NOT NULL columns.
        stmt.bindLong(5, entity.getNum());
        stmt.bindLong(6, entity.getPre_online());
 
        List<BookDetailEntity> list = entity.getList();
        if (list != null) {
            // A null list leaves LIST as NULL. Any non-null list, including an empty one, is
            // stored as whatever text the converter returns.
            stmt.bindString(7, listConverter.convertToDatabaseValue(list));
        }
 
        String id = entity.getId();
        if (id != null) {
            // The ID column is NOT NULL and the primary key, so an entity needs an id before it is
            // inserted.
            stmt.bindString(8, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(10, present_price);
        }
 
        String manual_price = entity.getManual_price();
        if (manual_price != null) {
            stmt.bindString(11, manual_price);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(12, goods_type);
        }
        stmt.bindLong(13, entity.getProduct_type());
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(14, shop_img);
        }
        stmt.bindLong(15, entity.getIs_buyed());
        stmt.bindLong(16, entity.getIs_vip());
        stmt.bindLong(17, entity.getIs_new());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDetailListBean entity) {
        // Mirrors the Database version above for Android's SQLiteStatement. The two must keep the
        // same positions and null handling, or rows would differ depending on which statement type
        // is used.
        stmt.clearBindings();
 
        String list_id = entity.getList_id();
        if (list_id != null) {
            stmt.bindString(1, list_id);
        }
 
        String physical_book_type_id = entity.getPhysical_book_type_id();
        if (physical_book_type_id != null) {
            stmt.bindString(2, physical_book_type_id);
        }
 
        String list_name = entity.getList_name();
        if (list_name != null) {
            stmt.bindString(3, list_name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        stmt.bindLong(5, entity.getNum());
        stmt.bindLong(6, entity.getPre_online());
 
        List<BookDetailEntity> list = entity.getList();
        if (list != null) {
            stmt.bindString(7, listConverter.convertToDatabaseValue(list));
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(8, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(10, present_price);
        }
 
        String manual_price = entity.getManual_price();
        if (manual_price != null) {
            stmt.bindString(11, manual_price);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(12, goods_type);
        }
        // Same mapping as position 13 in the other overload: product_type at index 12.
        stmt.bindLong(13, entity.getProduct_type());
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(14, shop_img);
        }
        stmt.bindLong(15, entity.getIs_buyed());
        stmt.bindLong(16, entity.getIs_vip());
        stmt.bindLong(17, entity.getIs_new());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start after other columns in a row. With offset 0
        // the key comes from column 7; with offset 3 it comes from column 10.
        return cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }    

    /** @inheritdoc */
    @Override
    public BookDetailListBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 16 for the all-fields constructor. Text columns check
        // isNull so that NULL becomes null, while int columns use getInt directly because they are
        // NOT NULL.
        BookDetailListBean entity = new BookDetailListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // list_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // physical_book_type_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // list_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // desc
            cursor.getInt(offset + 4), // num
            cursor.getInt(offset + 5), // pre_online
            cursor.isNull(offset + 6) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 6)), // list
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // present_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // manual_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // goods_type
            cursor.getInt(offset + 12), // product_type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // shop_img
            cursor.getInt(offset + 14), // is_buyed
            cursor.getInt(offset + 15), // is_vip
            cursor.getInt(offset + 16) // is_new
        );
        // A new instance is returned for each call; the cursor itself is not advanced here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookDetailListBean entity, int offset) {
        // Refills an existing instance in place and overwrites every field, id included, with the
        // row's values.
        entity.setList_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPhysical_book_type_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setList_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNum(cursor.getInt(offset + 4));
        entity.setPre_online(cursor.getInt(offset + 5));
        // A NULL LIST restores a null list. Otherwise the converter parses the stored text back
        // into a list.
        entity.setList(cursor.isNull(offset + 6) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPresent_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setManual_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGoods_type(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProduct_type(cursor.getInt(offset + 12));
        entity.setShop_img(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIs_buyed(cursor.getInt(offset + 14));
        entity.setIs_vip(cursor.getInt(offset + 15));
        entity.setIs_new(cursor.getInt(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BookDetailListBean entity, long rowId) {
        // rowId is ignored because the key is the entity's own string id, not the SQLite rowid, so
        // the id already set on the entity is returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BookDetailListBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BookDetailListBean entity) {
        // Unlike getKey, this calls getId on the argument directly, so the entity passed in must
        // be non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows and to refresh instances through
        // the in-place readEntity.
        return true;
    }
    
}
