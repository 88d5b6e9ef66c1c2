/*
 * Stores BookDetailEntity objects in the SQLite table BOOK_DETAIL_ENTITY through greenDAO's
 * AbstractDao, keyed by the text column BOOK_ID rather than by SQLite's row id. The 37 columns are
 * described in three places that must agree position by position: the ordinals in Properties (0 to
 * 36), the column order in createTable, and the indexes used by bindValues and readEntity. Writing
 * goes entity → bindValues → statement, with parameter index equal to ordinal plus one; reading
 * goes cursor → readEntity at offset plus ordinal. String fields map to nullable TEXT and are left
 * unbound when null; int fields map to INTEGER NOT NULL and are always bound. Adding, removing or
 * reordering a column means changing Properties, createTable, both bindValues overloads and both
 * readEntity methods together.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_DETAIL_ENTITY".
*/
public class BookDetailEntityDao extends AbstractDao<BookDetailEntity, String> {

    /**
     * The same table name is written out again, quoted, inside createTable and dropTable, so a
     * rename has to change all three strings.
     */
    public static final String TABLENAME = "BOOK_DETAIL_ENTITY";

    /**
     * Properties of entity BookDetailEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, entity property name, primary-key flag
         * and column name; Book_id is the only entry with the flag set to true, and it holds
         * ordinal 0, which readKey and getKey depend on.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Auther = new Property(2, String.class, "auther", false, "AUTHER");
        public final static Property Translator = new Property(3, String.class, "translator", false, "TRANSLATOR");
        public final static Property Publishing = new Property(4, String.class, "publishing", false, "PUBLISHING");
        /**
         * Properties of type int correspond to INTEGER NOT NULL columns and are never read or
         * written as null; the String properties correspond to nullable TEXT columns.
         */
        public final static Property Publication_time = new Property(5, int.class, "publication_time", false, "PUBLICATION_TIME");
        public final static Property Book_img = new Property(6, String.class, "book_img", false, "BOOK_IMG");
        public final static Property Shop_img = new Property(7, String.class, "shop_img", false, "SHOP_IMG");
        public final static Property Goods_type = new Property(8, String.class, "goods_type", false, "GOODS_TYPE");
        public final static Property Product_type = new Property(9, int.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Banner_img = new Property(10, String.class, "banner_img", false, "BANNER_IMG");
        public final static Property Catalog = new Property(11, String.class, "catalog", false, "CATALOG");
        public final static Property Introduce = new Property(12, String.class, "introduce", false, "INTRODUCE");
        public final static Property Teacher_id = new Property(13, String.class, "teacher_id", false, "TEACHER_ID");
        public final static Property Selling_price = new Property(14, String.class, "selling_price", false, "SELLING_PRICE");
        public final static Property Present_price = new Property(15, String.class, "present_price", false, "PRESENT_PRICE");
        /**
         * Is_buyed, Is_free and Is_vip take ordinals 16 to 18, which become bind indexes 17 to 19
         * and cursor positions offset + 16 to offset + 18.
         */
        public final static Property Is_buyed = new Property(16, int.class, "is_buyed", false, "IS_BUYED");
        public final static Property Is_free = new Property(17, int.class, "is_free", false, "IS_FREE");
        public final static Property Is_vip = new Property(18, int.class, "is_vip", false, "IS_VIP");
        public final static Property Share_url = new Property(19, String.class, "share_url", false, "SHARE_URL");
        public final static Property Share_title = new Property(20, String.class, "share_title", false, "SHARE_TITLE");
        public final static Property Share_desc = new Property(21, String.class, "share_desc", false, "SHARE_DESC");
        public final static Property Share_icon = new Property(22, String.class, "share_icon", false, "SHARE_ICON");
        public final static Property Is_course_activity = new Property(23, int.class, "is_course_activity", false, "IS_COURSE_ACTIVITY");
        public final static Property Course_activity_icon = new Property(24, String.class, "course_activity_icon", false, "COURSE_ACTIVITY_ICON");
        public final static Property Course_activity_id = new Property(25, String.class, "course_activity_id", false, "COURSE_ACTIVITY_ID");
        /**
         * Teachername (ordinal 26) and Teacher_name (ordinal 27) are separate columns with
         * separate getters and setters; each one is bound and read on its own.
         */
        public final static Property Teachername = new Property(26, String.class, "teachername", false, "TEACHERNAME");
        public final static Property Teacher_name = new Property(27, String.class, "teacher_name", false, "TEACHER_NAME");
        public final static Property Stage_title = new Property(28, String.class, "stage_title", false, "STAGE_TITLE");
        public final static Property Pre_online = new Property(29, int.class, "pre_online", false, "PRE_ONLINE");
        public final static Property List_name = new Property(30, String.class, "list_name", false, "LIST_NAME");
        public final static Property Is_new = new Property(31, int.class, "is_new", false, "IS_NEW");
        public final static Property Is_add_cart = new Property(32, int.class, "is_add_cart", false, "IS_ADD_CART");
        public final static Property Cart_num = new Property(33, int.class, "cart_num", false, "CART_NUM");
        public final static Property Identity = new Property(34, String.class, "identity", false, "IDENTITY");
        public final static Property Free = new Property(35, String.class, "free", false, "FREE");
        /**
         * Top_banner holds the highest ordinal, 36, so a row has 37 columns and the last bind
         * index used is 37.
         */
        public final static Property Top_banner = new Property(36, String.class, "top_banner", false, "TOP_BANNER");
    }


    /**
     * Builds the DAO without a DaoSession; the DaoConfig passed in supplies the database and the
     * table metadata to the base class.
     */
    public BookDetailEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the owning DaoSession to the base
     * class.
     */
    public BookDetailEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing; with false, SQLite raises an error if the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. BOOK_ID is TEXT PRIMARY KEY NOT NULL, so inserting
        // an entity whose book_id is null leaves parameter 1 unbound, which SQLite treats as NULL,
        // and the NOT NULL constraint then rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_DETAIL_ENTITY\" (" +
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"NAME\" TEXT," + // 1: name
                "\"AUTHER\" TEXT," + // 2: auther
                "\"TRANSLATOR\" TEXT," + // 3: translator
                "\"PUBLISHING\" TEXT," + // 4: publishing
                "\"PUBLICATION_TIME\" INTEGER NOT NULL ," + // 5: publication_time
                "\"BOOK_IMG\" TEXT," + // 6: book_img
                "\"SHOP_IMG\" TEXT," + // 7: shop_img
                "\"GOODS_TYPE\" TEXT," + // 8: goods_type
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 9: product_type
                "\"BANNER_IMG\" TEXT," + // 10: banner_img
                "\"CATALOG\" TEXT," + // 11: catalog
                "\"INTRODUCE\" TEXT," + // 12: introduce
                "\"TEACHER_ID\" TEXT," + // 13: teacher_id
                "\"SELLING_PRICE\" TEXT," + // 14: selling_price
                "\"PRESENT_PRICE\" TEXT," + // 15: present_price
                "\"IS_BUYED\" INTEGER NOT NULL ," + // 16: is_buyed
                "\"IS_FREE\" INTEGER NOT NULL ," + // 17: is_free
                "\"IS_VIP\" INTEGER NOT NULL ," + // 18: is_vip
                "\"SHARE_URL\" TEXT," + // 19: share_url
                "\"SHARE_TITLE\" TEXT," + // 20: share_title
                "\"SHARE_DESC\" TEXT," + // 21: share_desc
                "\"SHARE_ICON\" TEXT," + // 22: share_icon
                "\"IS_COURSE_ACTIVITY\" INTEGER NOT NULL ," + // 23: is_course_activity
                "\"COURSE_ACTIVITY_ICON\" TEXT," + // 24: course_activity_icon
                "\"COURSE_ACTIVITY_ID\" TEXT," + // 25: course_activity_id
                "\"TEACHERNAME\" TEXT," + // 26: teachername
                "\"TEACHER_NAME\" TEXT," + // 27: teacher_name
                "\"STAGE_TITLE\" TEXT," + // 28: stage_title
                "\"PRE_ONLINE\" INTEGER NOT NULL ," + // 29: pre_online
                "\"LIST_NAME\" TEXT," + // 30: list_name
                "\"IS_NEW\" INTEGER NOT NULL ," + // 31: is_new
                "\"IS_ADD_CART\" INTEGER NOT NULL ," + // 32: is_add_cart
                "\"CART_NUM\" INTEGER NOT NULL ," + // 33: cart_num
                "\"IDENTITY\" TEXT," + // 34: identity
                "\"FREE\" TEXT," + // 35: free
                "\"TOP_BANNER\" TEXT);"); // 36: top_banner
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error;
        // with true the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_DETAIL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity, using the greenDAO
     * DatabaseStatement wrapper; the SQLiteStatement overload below must stay identical to this
     * one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDetailEntity entity) {
        // The statement is reused for many entities, and null strings are skipped instead of
        // bound. Without clearing, a null field would keep the value bound for the previous entity
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based while ordinals are 0-based, so each index is ordinal + 1:
        // book_id (ordinal 0) goes to parameter 1 and top_banner (ordinal 36) to parameter 37.
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(3, auther);
        }
 
        String translator = entity.getTranslator();
        if (translator != null) {
            stmt.bindString(4, translator);
        }
 
        String publishing = entity.getPublishing();
        if (publishing != null) {
            stmt.bindString(5, publishing);
        }
        // The int fields are bound with no null check, widened to long; a value of 0 is stored as
        // 0, never as NULL, which keeps the NOT NULL columns satisfied.
        stmt.bindLong(6, entity.getPublication_time());
 
        String book_img = entity.getBook_img();
        if (book_img != null) {
            stmt.bindString(7, book_img);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(8, shop_img);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(9, goods_type);
        }
        // product_type has ordinal 9, so it is bound at index 10.
        stmt.bindLong(10, entity.getProduct_type());
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(11, banner_img);
        }
 
        String catalog = entity.getCatalog();
        if (catalog != null) {
            stmt.bindString(12, catalog);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(13, introduce);
        }
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(14, teacher_id);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(15, selling_price);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(16, present_price);
        }
        // Three consecutive NOT NULL int flags, at parameters 17, 18 and 19.
        stmt.bindLong(17, entity.getIs_buyed());
        stmt.bindLong(18, entity.getIs_free());
        stmt.bindLong(19, entity.getIs_vip());
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(20, share_url);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(21, share_title);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(22, share_desc);
        }
 
        String share_icon = entity.getShare_icon();
        if (share_icon != null) {
            stmt.bindString(23, share_icon);
        }
        // is_course_activity has ordinal 23 and is bound at index 24, between share_icon (23) and
        // course_activity_icon (25).
        stmt.bindLong(24, entity.getIs_course_activity());
 
        String course_activity_icon = entity.getCourse_activity_icon();
        if (course_activity_icon != null) {
            stmt.bindString(25, course_activity_icon);
        }
 
        String course_activity_id = entity.getCourse_activity_id();
        if (course_activity_id != null) {
            stmt.bindString(26, course_activity_id);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(27, teachername);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(28, teacher_name);
        }
 
        String stage_title = entity.getStage_title();
        if (stage_title != null) {
            stmt.bindString(29, stage_title);
        }
        // pre_online has ordinal 29 and is bound at index 30.
        stmt.bindLong(30, entity.getPre_online());
 
        String list_name = entity.getList_name();
        if (list_name != null) {
            stmt.bindString(31, list_name);
        }
        // Parameters 32 to 34 carry the three int fields is_new, is_add_cart and cart_num, each
        // bound unconditionally.
        stmt.bindLong(32, entity.getIs_new());
        stmt.bindLong(33, entity.getIs_add_cart());
        stmt.bindLong(34, entity.getCart_num());
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(35, identity);
        }
 
        // free is a TEXT column (ordinal 35). It is separate from the int column is_free at index
        // 18, and it is bound only when it is non-null.
        String free = entity.getFree();
        if (free != null) {
            stmt.bindString(36, free);
        }
 
        // Last parameter. Any column added after it must get index 38 here, in the other overload
        // and in createTable, and cursor position offset + 37 in both readEntity methods.
        String top_banner = entity.getTop_banner();
        if (top_banner != null) {
            stmt.bindString(37, top_banner);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly; the indexes and null handling must match that overload line for line.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDetailEntity entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // keep stale values in the slots of null fields.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(3, auther);
        }
 
        String translator = entity.getTranslator();
        if (translator != null) {
            stmt.bindString(4, translator);
        }
 
        String publishing = entity.getPublishing();
        if (publishing != null) {
            stmt.bindString(5, publishing);
        }
        stmt.bindLong(6, entity.getPublication_time());
 
        String book_img = entity.getBook_img();
        if (book_img != null) {
            stmt.bindString(7, book_img);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(8, shop_img);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(9, goods_type);
        }
        stmt.bindLong(10, entity.getProduct_type());
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(11, banner_img);
        }
 
        String catalog = entity.getCatalog();
        if (catalog != null) {
            stmt.bindString(12, catalog);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(13, introduce);
        }
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(14, teacher_id);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(15, selling_price);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(16, present_price);
        }
        stmt.bindLong(17, entity.getIs_buyed());
        stmt.bindLong(18, entity.getIs_free());
        stmt.bindLong(19, entity.getIs_vip());
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(20, share_url);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(21, share_title);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(22, share_desc);
        }
 
        String share_icon = entity.getShare_icon();
        if (share_icon != null) {
            stmt.bindString(23, share_icon);
        }
        stmt.bindLong(24, entity.getIs_course_activity());
 
        String course_activity_icon = entity.getCourse_activity_icon();
        if (course_activity_icon != null) {
            stmt.bindString(25, course_activity_icon);
        }
 
        String course_activity_id = entity.getCourse_activity_id();
        if (course_activity_id != null) {
            stmt.bindString(26, course_activity_id);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(27, teachername);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(28, teacher_name);
        }
 
        String stage_title = entity.getStage_title();
        if (stage_title != null) {
            stmt.bindString(29, stage_title);
        }
        stmt.bindLong(30, entity.getPre_online());
 
        String list_name = entity.getList_name();
        if (list_name != null) {
            stmt.bindString(31, list_name);
        }
        stmt.bindLong(32, entity.getIs_new());
        stmt.bindLong(33, entity.getIs_add_cart());
        stmt.bindLong(34, entity.getCart_num());
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(35, identity);
        }
 
        String free = entity.getFree();
        if (free != null) {
            stmt.bindString(36, free);
        }
 
        String top_banner = entity.getTop_banner();
        if (top_banner != null) {
            stmt.bindString(37, top_banner);
        }
    }

    /**
     * Reads only the primary key. offset is the cursor column where this entity's columns begin,
     * so with offset 5 the key is read from column 5.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column gives null rather than an exception.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Creates a new entity from one cursor row, starting at column offset.
     */
    @Override
    public BookDetailEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments are passed by position in ordinal order, offset + 0 to offset +
        // 36, so this order must follow the entity constructor's parameter order. The int columns
        // skip the isNull check because createTable declares them NOT NULL.
        BookDetailEntity entity = new BookDetailEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // auther
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // translator
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // publishing
            cursor.getInt(offset + 5), // publication_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // book_img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shop_img
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // goods_type
            cursor.getInt(offset + 9), // product_type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // banner_img
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // catalog
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // introduce
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // teacher_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // selling_price
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // present_price
            cursor.getInt(offset + 16), // is_buyed
            cursor.getInt(offset + 17), // is_free
            cursor.getInt(offset + 18), // is_vip
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // share_url
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // share_title
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // share_desc
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // share_icon
            cursor.getInt(offset + 23), // is_course_activity
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // course_activity_icon
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // course_activity_id
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // teachername
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // teacher_name
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // stage_title
            cursor.getInt(offset + 29), // pre_online
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // list_name
            cursor.getInt(offset + 31), // is_new
            cursor.getInt(offset + 32), // is_add_cart
            cursor.getInt(offset + 33), // cart_num
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // identity
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // free
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // top_banner
        );
        // The returned object is new; the in-place overload below is used when an existing
        // instance must be overwritten instead.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, the key included, with the row at offset, so
     * stale values cannot survive on the instance.
     */
    @Override
    public void readEntity(Cursor cursor, BookDetailEntity entity, int offset) {
        // Each setter reads the same column position as the matching constructor argument in the
        // method above; the two methods must change together.
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuther(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTranslator(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPublishing(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // publication_time is read with getInt and no null check, like every other int column, so
        // it relies on the NOT NULL constraint from createTable.
        entity.setPublication_time(cursor.getInt(offset + 5));
        entity.setBook_img(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShop_img(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGoods_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProduct_type(cursor.getInt(offset + 9));
        entity.setBanner_img(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCatalog(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntroduce(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTeacher_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSelling_price(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPresent_price(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIs_buyed(cursor.getInt(offset + 16));
        entity.setIs_free(cursor.getInt(offset + 17));
        entity.setIs_vip(cursor.getInt(offset + 18));
        entity.setShare_url(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setShare_title(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setShare_desc(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShare_icon(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_course_activity(cursor.getInt(offset + 23));
        entity.setCourse_activity_icon(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCourse_activity_id(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTeachername(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTeacher_name(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setStage_title(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // pre_online comes from column offset + 29, matching ordinal 29 and bind index 30.
        entity.setPre_online(cursor.getInt(offset + 29));
        entity.setList_name(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIs_new(cursor.getInt(offset + 31));
        entity.setIs_add_cart(cursor.getInt(offset + 32));
        entity.setCart_num(cursor.getInt(offset + 33));
        entity.setIdentity(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFree(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // top_banner, at offset + 36, is the last column this row mapping uses.
        entity.setTop_banner(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /**
     * Called after an insert with the SQLite row id. The key here is book_id, already set by the
     * caller before the insert, so rowId is ignored and the entity's key stays as it was.
     */
    @Override
    protected final String updateKeyAfterInsert(BookDetailEntity entity, long rowId) {
        return entity.getBook_id();
    }
    
    /**
     * Returns the entity's key, the book_id string, for the base class's identity lookups.
     */
    @Override
    public String getKey(BookDetailEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has a key.
     */
    @Override
    public boolean hasKey(BookDetailEntity entity) {
        // Only a null book_id counts as "no key"; any non-null string counts as a key.
        return entity.getBook_id() != null;
    }

    /**
     * Tells the base class that entities of this type are mutable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true is consistent with this DAO's shown methods, since the in-place
        // readEntity overwrites entity fields through setters.
        return true;
    }
    
}
