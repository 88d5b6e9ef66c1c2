/*
 * Reads and writes AboutBookBean rows in the ABOUT_BOOK_BEAN table through greenDAO. AbstractDao
 * drives the work: it calls createTable or dropTable for schema setup, one of the two bindValues
 * overloads to fill insert and update statements, and readKey or a readEntity overload to turn
 * cursor rows into entities. Seventeen columns line up by position across Properties, the CREATE
 * TABLE statement, the bind indexes and the cursor offsets, so adding or reordering a column means
 * changing all four together. Every column is TEXT, and the voice list is flattened into one
 * column through VoiceBeanConverter.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.AboutBookBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.db.converter.VoiceBeanConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ABOUT_BOOK_BEAN".
*/
public class AboutBookBeanDao extends AbstractDao<AboutBookBean, String> {

    /**
     * Table name exposed for callers; createTable and dropTable repeat it as a literal, so a
     * rename must change all three places.
     */
    public static final String TABLENAME = "ABOUT_BOOK_BEAN";

    /**
     * Properties of entity AboutBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal equals the cursor offset used in readEntity and is one less than the
         * bind index in bindValues. book_id is the only primary key.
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
        public final static Property Is_buyed = new Property(14, String.class, "is_buyed", false, "IS_BUYED");
        public final static Property Is_free = new Property(15, String.class, "is_free", false, "IS_FREE");
        /**
         * Declared as String because the column holds the converter's joined JSON text, not the
         * list itself.
         */
        public final static Property Vlist = new Property(16, String.class, "vlist", false, "VLIST");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity overloads;
     * VoiceBeanConverter has no fields, so sharing it carries no state between calls.
     */
    private final VoiceBeanConverter vlistConverter = new VoiceBeanConverter();

    public AboutBookBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AboutBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. BOOK_ID is TEXT PRIMARY KEY NOT
        // NULL, so a row without a book id cannot be inserted. Quoting every name lets keywords
        // such as INDEX serve as column names.
        db.execSQL("CREATE TABLE " + constraint + "\"ABOUT_BOOK_BEAN\" (" + //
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
                "\"IS_BUYED\" TEXT," + // 14: is_buyed
                "\"IS_FREE\" TEXT," + // 15: is_free
                "\"VLIST\" TEXT);"); // 16: vlist
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ABOUT_BOOK_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Called by AbstractDao to fill an insert or update statement from the entity; parameter i
     * holds the field whose Property ordinal is i - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AboutBookBean entity) {
        // The statement may still hold values from an earlier entity; a null field here is simply
        // not bound, and only after clearBindings does an unbound parameter mean NULL.
        stmt.clearBindings();
 
        // The key at ordinal 0 goes to parameter 1; a null key leaves parameter 1 NULL, which the
        // NOT NULL primary key column rejects.
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
 
        // Each remaining field follows the same pattern: bind when non-null, otherwise leave the
        // parameter NULL, at index ordinal + 1.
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
 
        String is_buyed = entity.getIs_buyed();
        if (is_buyed != null) {
            stmt.bindString(15, is_buyed);
        }
 
        String is_free = entity.getIs_free();
        if (is_free != null) {
            stmt.bindString(16, is_free);
        }
 
        // The voice list becomes separator-joined JSON text; an empty list binds "" and reads back
        // as an empty list, while a null list leaves the column NULL.
        List<VoiceBean> vlist = entity.getVlist();
        if (vlist != null) {
            stmt.bindString(17, vlistConverter.convertToDatabaseValue(vlist));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must keep identical indexes and null handling, or the two write paths will store different
     * columns for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AboutBookBean entity) {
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
 
        String is_buyed = entity.getIs_buyed();
        if (is_buyed != null) {
            stmt.bindString(15, is_buyed);
        }
 
        String is_free = entity.getIs_free();
        if (is_free != null) {
            stmt.bindString(16, is_free);
        }
 
        // As above, the list is stored only as converter text; index 17 is ordinal 16 plus one.
        List<VoiceBean> vlist = entity.getVlist();
        if (vlist != null) {
            stmt.bindString(17, vlistConverter.convertToDatabaseValue(vlist));
        }
    }

    /**
     * The key is the book_id column at the row's offset; a NULL there returns null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AboutBookBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the AboutBookBean constructor's parameter order, which must match
        // column order; each column is read at offset plus its ordinal, so the entity can be read
        // from a cursor whose columns start at offset rather than at 0.
        AboutBookBean entity = new AboutBookBean( //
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
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // is_buyed
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // is_free
            cursor.isNull(offset + 16) ? null : vlistConverter.convertToEntityProperty(cursor.getString(offset + 16)) // vlist
        );
        return entity;
    }
     
    /**
     * Fills an existing instance through setters instead of constructing one, using the same
     * offsets as the constructor path; every field is overwritten, NULL columns included.
     */
    @Override
    public void readEntity(Cursor cursor, AboutBookBean entity, int offset) {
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
        entity.setIs_buyed(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIs_free(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL column gives a null list, while "" from an empty list gives an empty list, so
        // null and empty stay distinct after a round trip.
        entity.setVlist(cursor.isNull(offset + 16) ? null : vlistConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    /**
     * The primary key is the entity's own book_id string, not the SQLite row id, so rowId is
     * ignored and the existing key is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(AboutBookBean entity, long rowId) {
        return entity.getBook_id();
    }
    
    @Override
    public String getKey(AboutBookBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AboutBookBean entity) {
        // An entity counts as keyed only when book_id is set; unlike getKey this dereferences the
        // entity, so it expects a non-null argument.
        return entity.getBook_id() != null;
    }

    /**
     * Returning true tells AbstractDao that AboutBookBean instances can be modified in place, as
     * the setter-based readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
