/*
 * Maps VipCardBean objects to rows of the VIP_CARD_BEAN SQLite table for greenDAO, keyed by the
 * text ID column rather than a numeric row id. Writes pass through either bindValues overload,
 * which copies each field into a 1-based statement slot; reads pass through readKey and the two
 * readEntity methods, which take the same fields from cursor columns starting at a caller-given
 * offset. Properties, createTable, both binds and both reads share one column order, so the field
 * at property ordinal n is bound at slot n+1 and read at offset+n. The rights list is the one
 * field that is not a plain string or int: a single converter held by the DAO turns it into TEXT
 * on write and back into a list on read.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.db.bean.VipRightsBean;
import com.meltarel.naochanle_android.db.converter.VipRightsBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIP_CARD_BEAN".
*/
public class VipCardBeanDao extends AbstractDao<VipCardBean, String> {

    /**
     * Table name used by greenDAO; createTable and dropTable repeat the same name as a literal, so
     * a rename has to touch all three places.
     */
    public static final String TABLENAME = "VIP_CARD_BEAN";

    /**
     * Properties of entity VipCardBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity property name, primary-key flag and
         * column name. Id is the only one flagged as primary key. The ordinal is the cursor offset
         * readEntity uses and is one less than the bind slot, e.g. Id is ordinal 0, slot 1,
         * offset+0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Logo = new Property(2, String.class, "logo", false, "LOGO");
        public final static Property Join_logo = new Property(3, String.class, "join_logo", false, "JOIN_LOGO");
        public final static Property Img = new Property(4, String.class, "img", false, "IMG");
        public final static Property Selling_price = new Property(5, String.class, "selling_price", false, "SELLING_PRICE");
        public final static Property Present_price = new Property(6, String.class, "present_price", false, "PRESENT_PRICE");
        public final static Property Price = new Property(7, String.class, "price", false, "PRICE");
        public final static Property Goods_type = new Property(8, String.class, "goods_type", false, "GOODS_TYPE");
        /**
         * Every int-typed property maps to an INTEGER NOT NULL column; it is always bound and read
         * back without a null check, so these fields cannot be stored as NULL.
         */
        public final static Property Product_type = new Property(9, int.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property Rules = new Property(11, String.class, "rules", false, "RULES");
        public final static Property Title_desc = new Property(12, String.class, "title_desc", false, "TITLE_DESC");
        public final static Property Desc = new Property(13, String.class, "desc", false, "DESC");
        public final static Property Status = new Property(14, int.class, "status", false, "STATUS");
        public final static Property Created_at = new Property(15, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(16, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Card_number = new Property(17, String.class, "card_number", false, "CARD_NUMBER");
        public final static Property Start_time = new Property(18, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(19, String.class, "end_time", false, "END_TIME");
        public final static Property Vip_banner = new Property(20, String.class, "vip_banner", false, "VIP_BANNER");
        public final static Property Residue_degree = new Property(21, int.class, "residue_degree", false, "RESIDUE_DEGREE");
        public final static Property Maturity_time = new Property(22, String.class, "maturity_time", false, "MATURITY_TIME");
        public final static Property Is_select = new Property(23, int.class, "is_select", false, "IS_SELECT");
        public final static Property Icon = new Property(24, String.class, "icon", false, "ICON");
        public final static Property Sentence_desc = new Property(25, String.class, "sentence_desc", false, "SENTENCE_DESC");
        public final static Property Is_share = new Property(26, int.class, "is_share", false, "IS_SHARE");
        public final static Property Is_exist = new Property(27, int.class, "is_exist", false, "IS_EXIST");
        public final static Property Card_type = new Property(28, int.class, "card_type", false, "CARD_TYPE");
        public final static Property Is_teacher = new Property(29, int.class, "is_teacher", false, "IS_TEACHER");
        public final static Property Teacher_name = new Property(30, String.class, "teacher_name", false, "TEACHER_NAME");
        public final static Property Avatar = new Property(31, String.class, "avatar", false, "AVATAR");
        /**
         * Typed String, not List, because the column holds the converter's text form of the rights
         * list; the ordinal 32 means bind slot 33 and cursor offset+32.
         */
        public final static Property Rights = new Property(32, String.class, "rights", false, "RIGHTS");
    }

    /**
     * One converter instance per DAO, used in both bind overloads for writing and in both
     * readEntity methods for reading, so the text format written is the one parsed back.
     */
    private final VipRightsBeanConverter rightsConverter = new VipRightsBeanConverter();

    /**
     * Builds the DAO from a configuration alone, with no session passed to AbstractDao.
     */
    public VipCardBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also hands the session to AbstractDao.
     */
    public VipCardBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "VIP_CARD_BEAN"
        // (...), which does nothing when the table is already there; with false it fails on an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is double-quoted, which lets the DESC column, also an SQL keyword, be used as
        // a column name. Only ID and the INTEGER columns are NOT NULL; all TEXT columns accept
        // NULL, matching the null checks in the bind methods. The column order here must match the
        // Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_CARD_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LOGO\" TEXT," + // 2: logo
                "\"JOIN_LOGO\" TEXT," + // 3: join_logo
                "\"IMG\" TEXT," + // 4: img
                "\"SELLING_PRICE\" TEXT," + // 5: selling_price
                "\"PRESENT_PRICE\" TEXT," + // 6: present_price
                "\"PRICE\" TEXT," + // 7: price
                "\"GOODS_TYPE\" TEXT," + // 8: goods_type
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 9: product_type
                "\"TYPE\" INTEGER NOT NULL ," + // 10: type
                "\"RULES\" TEXT," + // 11: rules
                "\"TITLE_DESC\" TEXT," + // 12: title_desc
                "\"DESC\" TEXT," + // 13: desc
                "\"STATUS\" INTEGER NOT NULL ," + // 14: status
                "\"CREATED_AT\" TEXT," + // 15: created_at
                "\"UPDATED_AT\" TEXT," + // 16: updated_at
                "\"CARD_NUMBER\" TEXT," + // 17: card_number
                "\"START_TIME\" TEXT," + // 18: start_time
                "\"END_TIME\" TEXT," + // 19: end_time
                "\"VIP_BANNER\" TEXT," + // 20: vip_banner
                "\"RESIDUE_DEGREE\" INTEGER NOT NULL ," + // 21: residue_degree
                "\"MATURITY_TIME\" TEXT," + // 22: maturity_time
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 23: is_select
                "\"ICON\" TEXT," + // 24: icon
                "\"SENTENCE_DESC\" TEXT," + // 25: sentence_desc
                "\"IS_SHARE\" INTEGER NOT NULL ," + // 26: is_share
                "\"IS_EXIST\" INTEGER NOT NULL ," + // 27: is_exist
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 28: card_type
                "\"IS_TEACHER\" INTEGER NOT NULL ," + // 29: is_teacher
                "\"TEACHER_NAME\" TEXT," + // 30: teacher_name
                "\"AVATAR\" TEXT," + // 31: avatar
                "\"RIGHTS\" TEXT);"); // 32: rights
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_CARD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into the DatabaseStatement slots 1 to 33 in column order; the
     * SQLiteStatement overload below must bind exactly the same slots.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VipCardBean entity) {
        // Resets every slot first so that a field skipped for being null ends up NULL instead of
        // keeping a value bound for an earlier entity on the same statement. Example: entity A
        // with name "x" then entity B with null name; without the reset B's row would get "x".
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves slot 1 NULL, and since ID is PRIMARY KEY NOT NULL the insert then
        // fails; callers must set an id before inserting.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String join_logo = entity.getJoin_logo();
        if (join_logo != null) {
            stmt.bindString(4, join_logo);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(5, img);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(6, selling_price);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(7, present_price);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(9, goods_type);
        }
        // Primitive ints are bound unconditionally as longs, matching their NOT NULL columns;
        // slots 10 and 11 sit between goods_type at 9 and rules at 12.
        stmt.bindLong(10, entity.getProduct_type());
        stmt.bindLong(11, entity.getType());
 
        String rules = entity.getRules();
        if (rules != null) {
            stmt.bindString(12, rules);
        }
 
        String title_desc = entity.getTitle_desc();
        if (title_desc != null) {
            stmt.bindString(13, title_desc);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(14, desc);
        }
        stmt.bindLong(15, entity.getStatus());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(16, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(17, updated_at);
        }
 
        String card_number = entity.getCard_number();
        if (card_number != null) {
            stmt.bindString(18, card_number);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(19, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(20, end_time);
        }
 
        String vip_banner = entity.getVip_banner();
        if (vip_banner != null) {
            stmt.bindString(21, vip_banner);
        }
        // residue_degree at slot 22, between vip_banner and maturity_time, keeps the column order
        // of createTable.
        stmt.bindLong(22, entity.getResidue_degree());
 
        String maturity_time = entity.getMaturity_time();
        if (maturity_time != null) {
            stmt.bindString(23, maturity_time);
        }
        stmt.bindLong(24, entity.getIs_select());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(25, icon);
        }
 
        String sentence_desc = entity.getSentence_desc();
        if (sentence_desc != null) {
            stmt.bindString(26, sentence_desc);
        }
        // Four consecutive int columns, slots 27 to 30, bound without checks.
        stmt.bindLong(27, entity.getIs_share());
        stmt.bindLong(28, entity.getIs_exist());
        stmt.bindLong(29, entity.getCard_type());
        stmt.bindLong(30, entity.getIs_teacher());
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(31, teacher_name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(32, avatar);
        }
 
        // A null list leaves slot 33 NULL; any non-null list, however many items, is stored as the
        // single string the converter returns.
        List<VipRightsBean> rights = entity.getRights();
        if (rights != null) {
            stmt.bindString(33, rightsConverter.convertToDatabaseValue(rights));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VipCardBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement; a
        // change to a slot or field in one must be copied to the other or rows written by the two
        // paths will differ.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(3, logo);
        }
 
        String join_logo = entity.getJoin_logo();
        if (join_logo != null) {
            stmt.bindString(4, join_logo);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(5, img);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(6, selling_price);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(7, present_price);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(8, price);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(9, goods_type);
        }
        // As in the other overload, product_type and type are bound as longs to slots 10 and 11.
        stmt.bindLong(10, entity.getProduct_type());
        stmt.bindLong(11, entity.getType());
 
        String rules = entity.getRules();
        if (rules != null) {
            stmt.bindString(12, rules);
        }
 
        String title_desc = entity.getTitle_desc();
        if (title_desc != null) {
            stmt.bindString(13, title_desc);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(14, desc);
        }
        stmt.bindLong(15, entity.getStatus());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(16, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(17, updated_at);
        }
 
        String card_number = entity.getCard_number();
        if (card_number != null) {
            stmt.bindString(18, card_number);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(19, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(20, end_time);
        }
 
        String vip_banner = entity.getVip_banner();
        if (vip_banner != null) {
            stmt.bindString(21, vip_banner);
        }
        stmt.bindLong(22, entity.getResidue_degree());
 
        String maturity_time = entity.getMaturity_time();
        if (maturity_time != null) {
            stmt.bindString(23, maturity_time);
        }
        stmt.bindLong(24, entity.getIs_select());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(25, icon);
        }
 
        String sentence_desc = entity.getSentence_desc();
        if (sentence_desc != null) {
            stmt.bindString(26, sentence_desc);
        }
        stmt.bindLong(27, entity.getIs_share());
        stmt.bindLong(28, entity.getIs_exist());
        stmt.bindLong(29, entity.getCard_type());
        stmt.bindLong(30, entity.getIs_teacher());
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(31, teacher_name);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(32, avatar);
        }
 
        // Rights are converted to text here just as in the other overload, so both write paths
        // store the same format.
        List<VipRightsBean> rights = entity.getRights();
        if (rights != null) {
            stmt.bindString(33, rightsConverter.convertToDatabaseValue(rights));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the ID column, the first column of the row starting at offset; a NULL there
        // yields a null key rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VipCardBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row whose ID column is at offset. Arguments are
        // positional, so their order must follow both the column order and the constructor's
        // parameter order; a swap between two same-typed neighbours, such as logo and join_logo,
        // would compile but load wrong data.
        VipCardBean entity = new VipCardBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // logo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // join_logo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // selling_price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // present_price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // goods_type
            cursor.getInt(offset + 9), // product_type
            cursor.getInt(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // rules
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // title_desc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // desc
            cursor.getInt(offset + 14), // status
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // created_at
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updated_at
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // card_number
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // start_time
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // end_time
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // vip_banner
            cursor.getInt(offset + 21), // residue_degree
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // maturity_time
            cursor.getInt(offset + 23), // is_select
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // icon
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // sentence_desc
            cursor.getInt(offset + 26), // is_share
            cursor.getInt(offset + 27), // is_exist
            cursor.getInt(offset + 28), // card_type
            cursor.getInt(offset + 29), // is_teacher
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // teacher_name
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // avatar
            cursor.isNull(offset + 32) ? null : rightsConverter.convertToEntityProperty(cursor.getString(offset + 32)) // rights
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VipCardBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, including the id, so an
        // already-loaded object can be refreshed in place; fields stored as NULL become null, not
        // left unchanged.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJoin_logo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSelling_price(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPresent_price(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGoods_type(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // getInt is used without a NULL check because the column is NOT NULL; such a value could
        // only come from a row written outside these bind methods.
        entity.setProduct_type(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setRules(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTitle_desc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDesc(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatus(cursor.getInt(offset + 14));
        entity.setCreated_at(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdated_at(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCard_number(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStart_time(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEnd_time(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVip_banner(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // residue_degree sits at offset+21, between vip_banner and maturity_time, as in the
        // constructor-based read.
        entity.setResidue_degree(cursor.getInt(offset + 21));
        entity.setMaturity_time(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_select(cursor.getInt(offset + 23));
        entity.setIcon(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSentence_desc(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIs_share(cursor.getInt(offset + 26));
        entity.setIs_exist(cursor.getInt(offset + 27));
        entity.setCard_type(cursor.getInt(offset + 28));
        entity.setIs_teacher(cursor.getInt(offset + 29));
        entity.setTeacher_name(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAvatar(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // The rights text is handed to the converter only when non-NULL; a NULL column gives a
        // null list, not an empty one.
        entity.setRights(cursor.isNull(offset + 32) ? null : rightsConverter.convertToEntityProperty(cursor.getString(offset + 32)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(VipCardBean entity, long rowId) {
        // The key is the entity's own text id, so the SQLite row id returned by the insert is
        // ignored and the entity is not changed.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(VipCardBean entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipCardBean entity) {
        // Unlike getKey this dereferences the entity directly, so it must only receive non-null
        // entities; an entity without an id reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing rows, matched by the ID key, and reload
        // entities through readEntity(cursor, entity, offset).
        return true;
    }
    
}
