/*
 * Maps RecoGuessLikeBean objects to the two-column RECO_GUESS_LIKE_BEAN table, keyed by the text
 * column CARD_TITLE. The entity's List<GuessLikeData> is stored as a single TEXT value in LIST:
 * the shared listConverter encodes it in bindValues and decodes it in readEntity. Column order
 * stays the same across createTable, Properties, bind indexes and cursor offsets, so these must
 * change together.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.GuessLikeData;
import com.meltarel.naochanle_android.db.bean.RecoGuessLikeBean;
import com.meltarel.naochanle_android.db.converter.GuessLikeDataConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECO_GUESS_LIKE_BEAN".
*/
public class RecoGuessLikeBeanDao extends AbstractDao<RecoGuessLikeBean, String> {

    public static final String TABLENAME = "RECO_GUESS_LIKE_BEAN";

    /**
     * Properties of entity RecoGuessLikeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the true flag makes card_title the primary key column.
         */
        public final static Property Card_title = new Property(0, String.class, "card_title", true, "CARD_TITLE");
        /**
         * Declared as String.class because LIST holds the converted text rather than the list.
         */
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    /**
     * A single converter instance is used both to write and to read the list column.
     */
    private final GuessLikeDataConverter listConverter = new GuessLikeDataConverter();

    public RecoGuessLikeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form passes the session on to the base class, which the config-only constructor does
     * not.
     */
    public RecoGuessLikeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECO_GUESS_LIKE_BEAN\" (" +
                "\"CARD_TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: card_title
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECO_GUESS_LIKE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecoGuessLikeBean entity) {
        // Clearing first makes a skipped null field read as NULL and not as a binding left over
        // from an earlier entity.
        stmt.clearBindings();
 
        // A null card_title leaves parameter 1 unbound, and the NOT NULL primary key column
        // rejects that.
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        // A null list is stored as NULL; any non-null list, even an empty one, is passed to the
        // converter.
        List<GuessLikeData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecoGuessLikeBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        List<GuessLikeData> list = entity.getList();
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
    public RecoGuessLikeBean readEntity(Cursor cursor, int offset) {
        // The converter runs only when LIST is not NULL; a NULL column gives a null list. With
        // offset 4, card_title is read from column 4 and list from column 5.
        RecoGuessLikeBean entity = new RecoGuessLikeBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // card_title
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecoGuessLikeBean entity, int offset) {
        entity.setCard_title(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecoGuessLikeBean entity, long rowId) {
        // The key is card_title itself, so the rowId is not used.
        return entity.getCard_title();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecoGuessLikeBean entity) {
        if(entity != null) {
            return entity.getCard_title();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecoGuessLikeBean entity) {
        // Dereferences entity, so it needs a non-null argument, unlike getKey.
        return entity.getCard_title() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
