/*
 * Maps BookDetailBean objects to rows of the SQLite table BOOK_DETAIL_BEAN for the greenDAO
 * library, with the string book_id as primary key. Properties gives each field a column ordinal
 * and name. createTable builds the columns in that same order. bindValues writes an entity's
 * fields into statement parameters 1 to 25. The two readEntity methods read them back from a
 * cursor starting at a given offset. All four must keep the same column order, since every mapping
 * here is positional and nothing checks it at runtime.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.BookDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_DETAIL_BEAN".
*/
public class BookDetailBeanDao extends AbstractDao<BookDetailBean, String> {

    /**
     * The table name is also written out literally in the createTable and dropTable SQL, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "BOOK_DETAIL_BEAN";

    /**
     * Properties of entity BookDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to bind parameter 1 and cursor column offset+0; the true flag marks this
         * column as the primary key that getKey and hasKey rely on.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
        public final static Property Teachername = new Property(1, String.class, "teachername", false, "TEACHERNAME");
        public final static Property Identity = new Property(2, String.class, "identity", false, "IDENTITY");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Book_img = new Property(4, String.class, "book_img", false, "BOOK_IMG");
        public final static Property Img = new Property(5, String.class, "img", false, "IMG");
        public final static Property Introduce = new Property(6, String.class, "introduce", false, "INTRODUCE");
        public final static Property Voice_introduce = new Property(7, String.class, "voice_introduce", false, "VOICE_INTRODUCE");
        public final static Property Teacher_id = new Property(8, String.class, "teacher_id", false, "TEACHER_ID");
        public final static Property Selling_price = new Property(9, String.class, "selling_price", false, "SELLING_PRICE");
        public final static Property Present_price = new Property(10, String.class, "present_price", false, "PRESENT_PRICE");
        public final static Property Publicity_img = new Property(11, String.class, "publicity_img", false, "PUBLICITY_IMG");
        public final static Property Share_img = new Property(12, String.class, "share_img", false, "SHARE_IMG");
        /**
         * Sort is the first int.class property; int properties become INTEGER NOT NULL columns and
         * are bound and read without null checks, unlike the String ones.
         */
        public final static Property Sort = new Property(13, int.class, "sort", false, "SORT");
        public final static Property Duration = new Property(14, String.class, "duration", false, "DURATION");
        public final static Property Count = new Property(15, int.class, "count", false, "COUNT");
        public final static Property Add_time = new Property(16, int.class, "add_time", false, "ADD_TIME");
        public final static Property Is_online = new Property(17, int.class, "is_online", false, "IS_ONLINE");
        public final static Property Type = new Property(18, int.class, "type", false, "TYPE");
        public final static Property Online_time = new Property(19, int.class, "online_time", false, "ONLINE_TIME");
        public final static Property Is_top = new Property(20, int.class, "is_top", false, "IS_TOP");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
        public final static Property Is_buyed = new Property(22, int.class, "is_buyed", false, "IS_BUYED");
        public final static Property Is_free = new Property(23, int.class, "is_free", false, "IS_FREE");
        /**
         * Ordinals run from 0 to 24, giving 25 columns; a new field needs the next ordinal plus
         * matching edits in createTable, both bindValues overloads and both readEntity methods.
         */
        public final static Property Teacher_avatar = new Property(24, String.class, "teacher_avatar", false, "TEACHER_AVATAR");
    }


    /**
     * Creates the DAO without a session, so no DaoSession is passed to the base class.
     */
    public BookDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO bound to a DaoSession, which is handed on to the AbstractDao base class.
     */
    public BookDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "BOOK_DETAIL_BEAN", so repeated calls do nothing; with false, SQLite raises an error if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns are nullable because their Java fields are Strings. Integer columns are NOT
        // NULL because their Java fields are primitive ints, which can never bind null. BOOK_ID is
        // TEXT PRIMARY KEY NOT NULL, so every stored row must have a book_id.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_DETAIL_BEAN\" (" +
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"TEACHERNAME\" TEXT," + // 1: teachername
                "\"IDENTITY\" TEXT," + // 2: identity
                "\"NAME\" TEXT," + // 3: name
                "\"BOOK_IMG\" TEXT," + // 4: book_img
                "\"IMG\" TEXT," + // 5: img
                "\"INTRODUCE\" TEXT," + // 6: introduce
                "\"VOICE_INTRODUCE\" TEXT," + // 7: voice_introduce
                "\"TEACHER_ID\" TEXT," + // 8: teacher_id
                "\"SELLING_PRICE\" TEXT," + // 9: selling_price
                "\"PRESENT_PRICE\" TEXT," + // 10: present_price
                "\"PUBLICITY_IMG\" TEXT," + // 11: publicity_img
                "\"SHARE_IMG\" TEXT," + // 12: share_img
                "\"SORT\" INTEGER NOT NULL ," + // 13: sort
                "\"DURATION\" TEXT," + // 14: duration
                "\"COUNT\" INTEGER NOT NULL ," + // 15: count
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 16: add_time
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 17: is_online
                "\"TYPE\" INTEGER NOT NULL ," + // 18: type
                "\"ONLINE_TIME\" INTEGER NOT NULL ," + // 19: online_time
                "\"IS_TOP\" INTEGER NOT NULL ," + // 20: is_top
                "\"STATUS\" INTEGER NOT NULL ," + // 21: status
                "\"IS_BUYED\" INTEGER NOT NULL ," + // 22: is_buyed
                "\"IS_FREE\" INTEGER NOT NULL ," + // 23: is_free
                "\"TEACHER_AVATAR\" TEXT);"); // 24: teacher_avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the plain DROP TABLE makes SQLite raise an error when the table is
        // missing; with true that case is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDetailBean entity) {
        // Null String fields are skipped rather than bound. Clearing all bindings first makes each
        // skipped parameter NULL instead of keeping whatever was bound on this statement before.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based while property ordinals are 0-based, so each slot is
        // ordinal plus one; book_id, ordinal 0, goes to slot 1.
        String book_id = entity.getBook_id();
        if (book_id != null) {
            // A null book_id leaves slot 1 NULL, and the NOT NULL primary key then makes SQLite
            // reject the insert.
            stmt.bindString(1, book_id);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(2, teachername);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(3, identity);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String book_img = entity.getBook_img();
        if (book_img != null) {
            stmt.bindString(5, book_img);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(7, introduce);
        }
 
        String voice_introduce = entity.getVoice_introduce();
        if (voice_introduce != null) {
            stmt.bindString(8, voice_introduce);
        }
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(9, teacher_id);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(10, selling_price);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(11, present_price);
        }
 
        String publicity_img = entity.getPublicity_img();
        if (publicity_img != null) {
            stmt.bindString(12, publicity_img);
        }
 
        String share_img = entity.getShare_img();
        if (share_img != null) {
            stmt.bindString(13, share_img);
        }
        // The int getter is bound unconditionally with bindLong, the value widening from int to
        // long; sort is ordinal 13, hence slot 14.
        stmt.bindLong(14, entity.getSort());
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(15, duration);
        }
        // Slots 16 to 24 are the nine consecutive int columns, ordinals 15 to 23, all bound
        // directly because ints cannot be null.
        stmt.bindLong(16, entity.getCount());
        stmt.bindLong(17, entity.getAdd_time());
        stmt.bindLong(18, entity.getIs_online());
        stmt.bindLong(19, entity.getType());
        stmt.bindLong(20, entity.getOnline_time());
        stmt.bindLong(21, entity.getIs_top());
        stmt.bindLong(22, entity.getStatus());
        stmt.bindLong(23, entity.getIs_buyed());
        stmt.bindLong(24, entity.getIs_free());
 
        String teacher_avatar = entity.getTeacher_avatar();
        if (teacher_avatar != null) {
            // teacher_avatar is ordinal 24, the last column, so its slot 25 is the highest
            // parameter index used.
            stmt.bindString(25, teacher_avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDetailBean entity) {
        // This overload does the same work for Android's own SQLiteStatement; it must stay
        // slot-for-slot identical to the DatabaseStatement version, or rows will differ depending
        // on which statement type is used.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(2, teachername);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(3, identity);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String book_img = entity.getBook_img();
        if (book_img != null) {
            stmt.bindString(5, book_img);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(7, introduce);
        }
 
        String voice_introduce = entity.getVoice_introduce();
        if (voice_introduce != null) {
            stmt.bindString(8, voice_introduce);
        }
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(9, teacher_id);
        }
 
        String selling_price = entity.getSelling_price();
        if (selling_price != null) {
            stmt.bindString(10, selling_price);
        }
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(11, present_price);
        }
 
        String publicity_img = entity.getPublicity_img();
        if (publicity_img != null) {
            stmt.bindString(12, publicity_img);
        }
 
        String share_img = entity.getShare_img();
        if (share_img != null) {
            stmt.bindString(13, share_img);
        }
        stmt.bindLong(14, entity.getSort());
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(15, duration);
        }
        stmt.bindLong(16, entity.getCount());
        stmt.bindLong(17, entity.getAdd_time());
        stmt.bindLong(18, entity.getIs_online());
        stmt.bindLong(19, entity.getType());
        stmt.bindLong(20, entity.getOnline_time());
        stmt.bindLong(21, entity.getIs_top());
        stmt.bindLong(22, entity.getStatus());
        stmt.bindLong(23, entity.getIs_buyed());
        stmt.bindLong(24, entity.getIs_free());
 
        String teacher_avatar = entity.getTeacher_avatar();
        if (teacher_avatar != null) {
            stmt.bindString(25, teacher_avatar);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the primary-key column at offset+0 is read, giving the key without building an
        // entity; a NULL cell yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookDetailBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, each read at offset plus its ordinal. For
        // example, with offset 3, book_id is read from column 3 and teacher_avatar from column 27.
        // NULL text cells become null Strings, while int columns are read with getInt directly.
        BookDetailBean entity = new BookDetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // teachername
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identity
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // img
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // introduce
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // voice_introduce
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // teacher_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // selling_price
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // present_price
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // publicity_img
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // share_img
            cursor.getInt(offset + 13), // sort
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // duration
            cursor.getInt(offset + 15), // count
            cursor.getInt(offset + 16), // add_time
            cursor.getInt(offset + 17), // is_online
            cursor.getInt(offset + 18), // type
            cursor.getInt(offset + 19), // online_time
            cursor.getInt(offset + 20), // is_top
            cursor.getInt(offset + 21), // status
            cursor.getInt(offset + 22), // is_buyed
            cursor.getInt(offset + 23), // is_free
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // teacher_avatar
        );
        // The entity is fresh and not yet attached to any identity scope; the base class decides
        // what to do with it.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookDetailBean entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row, using the same offset
        // arithmetic and null handling as the constructing readEntity.
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTeachername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntroduce(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVoice_introduce(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTeacher_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSelling_price(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPresent_price(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPublicity_img(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShare_img(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The int columns are NOT NULL in the schema, so getInt is called without an isNull check,
        // as in the constructor path.
        entity.setSort(cursor.getInt(offset + 13));
        entity.setDuration(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCount(cursor.getInt(offset + 15));
        entity.setAdd_time(cursor.getInt(offset + 16));
        entity.setIs_online(cursor.getInt(offset + 17));
        entity.setType(cursor.getInt(offset + 18));
        entity.setOnline_time(cursor.getInt(offset + 19));
        entity.setIs_top(cursor.getInt(offset + 20));
        entity.setStatus(cursor.getInt(offset + 21));
        entity.setIs_buyed(cursor.getInt(offset + 22));
        entity.setIs_free(cursor.getInt(offset + 23));
        // The last setter reads column offset+24, which matches the final constructor argument and
        // bind slot 25.
        entity.setTeacher_avatar(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookDetailBean entity, long rowId) {
        // The rowId SQLite assigns is ignored. The key is the caller-supplied book_id string
        // rather than an auto-increment integer, so inserting never changes it.
        return entity.getBook_id();
    }
    
    @Override
    public String getKey(BookDetailBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookDetailBean entity) {
        // An entity counts as having a key exactly when book_id is non-null; an empty string still
        // counts as a key.
        return entity.getBook_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the AbstractDao base class that this entity type is updateable, in line with
        // the setter-based readEntity that refreshes objects in place.
        return true;
    }
    
}
