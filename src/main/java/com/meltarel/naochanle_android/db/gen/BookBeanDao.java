/*
 * Maps BookBean objects to the nineteen-column BOOK_BEAN table, keyed by the text column BOOK_ID.
 * Thirteen nullable text columns and four NOT NULL integer columns are copied field by field. The
 * vlist list of VoiceBean is stored in the single VLIST text column through VoiceBeanConverter,
 * which turns the list into a string on write and back into a list on read. The bindValues and
 * readEntity methods must agree with the column order set by the Properties ordinals and CREATE
 * TABLE.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.db.converter.VoiceBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_BEAN".
*/
public class BookBeanDao extends AbstractDao<BookBean, String> {

    public static final String TABLENAME = "BOOK_BEAN";

    /**
     * Properties of entity BookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Book_id is the primary-key property. Each ordinal is the cursor offset and one less than
         * the bind index; for example, Type has ordinal 13 and binds at 14, and Vlist has ordinal
         * 18 and binds at 19.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
        public final static Property Teachername = new Property(1, String.class, "teachername", false, "TEACHERNAME");
        public final static Property Teacher_id = new Property(2, String.class, "teacher_id", false, "TEACHER_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Book_img = new Property(4, String.class, "book_img", false, "BOOK_IMG");
        public final static Property Introduce = new Property(5, String.class, "introduce", false, "INTRODUCE");
        public final static Property Present_price = new Property(6, String.class, "present_price", false, "PRESENT_PRICE");
        public final static Property Selling_price = new Property(7, String.class, "selling_price", false, "SELLING_PRICE");
        public final static Property Sort = new Property(8, String.class, "sort", false, "SORT");
        public final static Property Duration = new Property(9, String.class, "duration", false, "DURATION");
        public final static Property Count = new Property(10, String.class, "count", false, "COUNT");
        public final static Property Is_online = new Property(11, String.class, "is_online", false, "IS_ONLINE");
        public final static Property Index = new Property(12, String.class, "index", false, "INDEX");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        /**
         * Pre_online through Jump_type are primitive int properties backed by NOT NULL INTEGER
         * columns, so they are bound and read without null checks.
         */
        public final static Property Pre_online = new Property(14, int.class, "pre_online", false, "PRE_ONLINE");
        public final static Property Is_new = new Property(15, int.class, "is_new", false, "IS_NEW");
        public final static Property Media_type = new Property(16, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Jump_type = new Property(17, int.class, "jump_type", false, "JUMP_TYPE");
        /**
         * Vlist is declared as String.class because the column holds the converter's string form,
         * not the List the entity exposes.
         */
        public final static Property Vlist = new Property(18, String.class, "vlist", false, "VLIST");
    }

    /**
     * One converter instance per DAO serves every bind and read. Its string output must be
     * something convertToEntityProperty can turn back into the same list.
     */
    private final VoiceBeanConverter vlistConverter = new VoiceBeanConverter();

    public BookBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are quoted, which lets words such as INDEX, an SQL keyword, serve as column
        // names. The four INTEGER NOT NULL columns reject NULL, matching int fields that have no
        // null state.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"TEACHERNAME\" TEXT," + // 1: teachername
                "\"TEACHER_ID\" TEXT," + // 2: teacher_id
                "\"NAME\" TEXT," + // 3: name
                "\"BOOK_IMG\" TEXT," + // 4: book_img
                "\"INTRODUCE\" TEXT," + // 5: introduce
                "\"PRESENT_PRICE\" TEXT," + // 6: present_price
                "\"SELLING_PRICE\" TEXT," + // 7: selling_price
                "\"SORT\" TEXT," + // 8: sort
                "\"DURATION\" TEXT," + // 9: duration
                "\"COUNT\" TEXT," + // 10: count
                "\"IS_ONLINE\" TEXT," + // 11: is_online
                "\"INDEX\" TEXT," + // 12: index
                "\"TYPE\" TEXT," + // 13: type
                "\"PRE_ONLINE\" INTEGER NOT NULL ," + // 14: pre_online
                "\"IS_NEW\" INTEGER NOT NULL ," + // 15: is_new
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 16: media_type
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 17: jump_type
                "\"VLIST\" TEXT);"); // 18: vlist
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookBean entity) {
        // Clearing all nineteen bindings first makes every null field skipped below end up NULL
        // rather than holding a value from the previous entity.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            // A null book_id leaves index 1 NULL, which the NOT NULL primary key rejects on
            // insert.
            stmt.bindString(1, book_id);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(2, teachername);
        }
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(3, teacher_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String book_img = entity.getBook_img();
        if (book_img != null) {
            stmt.bindString(5, book_img);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(6, introduce);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(7, present_price);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(8, selling_price);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(9, sort);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(10, duration);
        }
 
        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(11, count);
        }
 
        String is_online = entity.getIs_online();
        if (is_online != null) {
            stmt.bindString(12, is_online);
        }
 
        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(13, index);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
        // The int fields are bound unconditionally at indexes 15 to 18 because they have no null
        // state, so an unset field is stored as 0.
        stmt.bindLong(15, entity.getPre_online());
        stmt.bindLong(16, entity.getIs_new());
        stmt.bindLong(17, entity.getMedia_type());
        stmt.bindLong(18, entity.getJump_type());
 
        // A null list leaves VLIST NULL, and readEntity turns NULL back into a null list. An empty
        // list still goes through the converter, so its stored form depends on the converter.
        List<VoiceBean> vlist = entity.getVlist();
        if (vlist != null) {
            stmt.bindString(19, vlistConverter.convertToDatabaseValue(vlist));
        }
    }

    /**
     * Same steps as the DatabaseStatement overload, against the platform SQLiteStatement. Both
     * must change together when a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookBean entity) {
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(2, teachername);
        }
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(3, teacher_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String book_img = entity.getBook_img();
        if (book_img != null) {
            stmt.bindString(5, book_img);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(6, introduce);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(7, present_price);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(8, selling_price);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(9, sort);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(10, duration);
        }
 
        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(11, count);
        }
 
        String is_online = entity.getIs_online();
        if (is_online != null) {
            stmt.bindString(12, is_online);
        }
 
        String index = entity.getIndex();
        if (index != null) {
            stmt.bindString(13, index);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
        stmt.bindLong(15, entity.getPre_online());
        stmt.bindLong(16, entity.getIs_new());
        stmt.bindLong(17, entity.getMedia_type());
        stmt.bindLong(18, entity.getJump_type());
 
        List<VoiceBean> vlist = entity.getVlist();
        if (vlist != null) {
            stmt.bindString(19, vlistConverter.convertToDatabaseValue(vlist));
        }
    }

    /**
     * Reads BOOK_ID from offset + 0; for example, from cursor column 7 when this entity's columns
     * start at offset 7.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookBean readEntity(Cursor cursor, int offset) {
        // The arguments are not in column order: the value at offset + 15 (is_new) is passed
        // before offset + 14 (pre_online). These offsets must match the order the BookBean
        // constructor expects, and any reordering of columns or parameters must keep the pair
        // aligned.
        BookBean entity = new BookBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // teachername
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teacher_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // introduce
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // present_price
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // selling_price
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sort
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // duration
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // count
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // is_online
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // index
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.getInt(offset + 15), // is_new
            cursor.getInt(offset + 14), // pre_online
            cursor.getInt(offset + 16), // media_type
            cursor.getInt(offset + 17), // jump_type
            cursor.isNull(offset + 18) ? null : vlistConverter.convertToEntityProperty(cursor.getString(offset + 18)) // vlist
        );
        return entity;
    }
     
    /**
     * Unlike the constructing overload, this one sets fields through setters in plain column
     * order, offsets 0 to 18.
     */
    @Override
    public void readEntity(Cursor cursor, BookBean entity, int offset) {
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTeachername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeacher_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntroduce(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPresent_price(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSelling_price(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDuration(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIs_online(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIndex(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // These four are read with getInt and no isNull check, relying on their NOT NULL columns.
        entity.setPre_online(cursor.getInt(offset + 14));
        entity.setIs_new(cursor.getInt(offset + 15));
        entity.setMedia_type(cursor.getInt(offset + 16));
        entity.setJump_type(cursor.getInt(offset + 17));
        // VLIST is checked for NULL before conversion, so the converter only receives stored
        // strings and a NULL column yields a null list.
        entity.setVlist(cursor.isNull(offset + 18) ? null : vlistConverter.convertToEntityProperty(cursor.getString(offset + 18)));
     }
    
    /**
     * Returns the caller-set book_id and ignores rowId, since the key is text and not the SQLite
     * row number.
     */
    @Override
    protected final String updateKeyAfterInsert(BookBean entity, long rowId) {
        return entity.getBook_id();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(BookBean entity) {
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a check, so it requires a non-null entity. Returns true only
     * when book_id is set.
     */
    @Override
    public boolean hasKey(BookBean entity) {
        return entity.getBook_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
