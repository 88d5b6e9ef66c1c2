/*
 * Maps BookListDetailBean objects to the BOOK_LIST_DETAIL_BEAN table for greenDAO, which has four
 * columns whose order is fixed by the Properties ordinals. createTable builds the table,
 * bindValues writes an entity's fields into a statement at positions 1 to 4, and readEntity reads
 * them back from a cursor starting at a given offset. The two list fields are each stored in one
 * TEXT column through converter instances held by the DAO. The table has no primary key, so the
 * key methods return null or false.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.BookDetailBean;
import com.meltarel.naochanle_android.db.bean.BookListDetailBean;

import org.greenrobot.greendao.Property;

public class BookListDetailBeanDao extends org.greenrobot.greendao.AbstractDao<BookListDetailBean, Void> {

    public static final String TABLENAME = "BOOK_LIST_DETAIL_BEAN";

    /**
     * Properties of entity BookListDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets used in readEntity and one less than the bind
         * positions used in bindValues, so all three must change together.
         */
        public final static Property Stage = new Property(0, String.class, "stage", false, "STAGE");
        public final static Property Is_free = new Property(1, int.class, "is_free", false, "IS_FREE");
        public final static Property Books = new Property(2, String.class, "books", false, "BOOKS");
        public final static Property List = new Property(3, String.class, "list", false, "LIST");
    }

    /**
     * Both bindValues and readEntity use these converters, so values written by
     * convertToDatabaseValue must be readable by convertToEntityProperty.
     */
    private final com.meltarel.naochanle_android.db.converter.StringConverter booksConverter = new com.meltarel.naochanle_android.db.converter.StringConverter();
    private final com.meltarel.naochanle_android.db.converter.BookDetailBeanConverter listConverter = new com.meltarel.naochanle_android.db.converter.BookDetailBeanConverter();

    public BookListDetailBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public BookListDetailBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists set, the SQL gains IF NOT EXISTS, so calling this against an existing
        // table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_LIST_DETAIL_BEAN\" (" + //
                "\"STAGE\" TEXT," + // 0: stage
                "\"IS_FREE\" INTEGER NOT NULL ," + // 1: is_free
                "\"BOOKS\" TEXT," + // 2: books
                "\"LIST\" TEXT);"); // 3: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_LIST_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, BookListDetailBean entity) {
        // Clearing first matters because null fields are skipped below: a reused statement would
        // otherwise keep the previous entity's value at that position instead of NULL.
        stmt.clearBindings();
 
        String stage = entity.getStage();
        if (stage != null) {
            stmt.bindString(1, stage);
        }
        // is_free is a primitive int with no null check, which matches the NOT NULL IS_FREE
        // column.
        stmt.bindLong(2, entity.getIs_free());
 
        java.util.List<String> books = entity.getBooks();
        if (books != null) {
            // The whole list is stored as one string in BOOKS; an empty list still goes through
            // the converter, while a null list leaves the column NULL.
            stmt.bindString(3, booksConverter.convertToDatabaseValue(books));
        }
 
        java.util.List<BookDetailBean> list = entity.getList();
        if (list != null) {
            stmt.bindString(4, listConverter.convertToDatabaseValue(list));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above; a change to one must be copied to the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookListDetailBean entity) {
        stmt.clearBindings();
 
        String stage = entity.getStage();
        if (stage != null) {
            stmt.bindString(1, stage);
        }
        stmt.bindLong(2, entity.getIs_free());
 
        java.util.List<String> books = entity.getBooks();
        if (books != null) {
            stmt.bindString(3, booksConverter.convertToDatabaseValue(books));
        }
 
        java.util.List<BookDetailBean> list = entity.getList();
        if (list != null) {
            stmt.bindString(4, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so no key is ever returned.
        return null;
    }    

    @Override
    public BookListDetailBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their ordinal, so with offset 0 STAGE is read at 0 and
        // LIST at 3. Each NULL column becomes null without calling a converter.
        BookListDetailBean entity = new BookListDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stage
            cursor.getInt(offset + 1), // is_free
            cursor.isNull(offset + 2) ? null : booksConverter.convertToEntityProperty(cursor.getString(offset + 2)), // books
            cursor.isNull(offset + 3) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 3)) // list
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookListDetailBean entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor form
        // above.
        entity.setStage(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIs_free(cursor.getInt(offset + 1));
        entity.setBooks(cursor.isNull(offset + 2) ? null : booksConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setList(cursor.isNull(offset + 3) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(BookListDetailBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(BookListDetailBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(BookListDetailBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
