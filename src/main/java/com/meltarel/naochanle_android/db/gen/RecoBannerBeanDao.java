/*
 * Maps RecoBannerBean objects to the two-column RECO_BANNER_BEAN table, keyed by the text column
 * CARD_TITLE. The entity's List<BannerData> has no SQL type of its own, so the shared
 * listConverter turns it into one TEXT value in LIST when bindValues writes a row, and turns that
 * text back into a list when readEntity reads one. Column order stays the same across createTable,
 * Properties, bind indexes and cursor offsets.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.BannerData;
import com.meltarel.naochanle_android.db.bean.RecoBannerBean;
import com.meltarel.naochanle_android.db.converter.BannerDataConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECO_BANNER_BEAN".
*/
public class RecoBannerBeanDao extends AbstractDao<RecoBannerBean, String> {

    public static final String TABLENAME = "RECO_BANNER_BEAN";

    /**
     * Properties of entity RecoBannerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the true flag makes card_title the primary key column.
         */
        public final static Property Card_title = new Property(0, String.class, "card_title", true, "CARD_TITLE");
        /**
         * Declared as String.class because LIST holds the converted text, not the list itself.
         */
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    /**
     * One converter instance serves both the write and the read direction for as long as this DAO
     * exists.
     */
    private final BannerDataConverter listConverter = new BannerDataConverter();

    public RecoBannerBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form passes the session on to the base class, which the config-only constructor does
     * not.
     */
    public RecoBannerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECO_BANNER_BEAN\" (" +
                "\"CARD_TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: card_title
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECO_BANNER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecoBannerBean entity) {
        // Clearing first makes a skipped null field read as NULL and not as a value left from an
        // earlier use of this statement.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        // A null list leaves parameter 2 unbound, so it is stored as NULL; any non-null list, an
        // empty one included, goes through the converter.
        List<BannerData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecoBannerBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        List<BannerData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecoBannerBean readEntity(Cursor cursor, int offset) {
        // A NULL LIST column gives a null list without calling the converter; otherwise the stored
        // text goes to convertToEntityProperty. With offset 2, card_title is read from column 2
        // and list from column 3.
        RecoBannerBean entity = new RecoBannerBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // card_title
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecoBannerBean entity, int offset) {
        entity.setCard_title(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecoBannerBean entity, long rowId) {
        // The key is card_title itself, so the rowId is not used.
        return entity.getCard_title();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecoBannerBean entity) {
        if(entity != null) {
            return entity.getCard_title();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecoBannerBean entity) {
        // Dereferences entity, so it needs a non-null argument, unlike getKey.
        return entity.getCard_title() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
