/*
 * Maps SearchHistory objects to SEARCH_HISTORY rows and back for greenDAO. The column order _id,
 * RELEASE, RELEASESTATUS is the same order used for statement parameters 1 to 3 and for cursor
 * columns offset+0 to offset+2. The base class calls these hooks to insert, update, load and key
 * entities.
 */
package com.evsatix.auction.bean.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsatix.auction.bean.greendao.SearchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_HISTORY" (the search screen's history: the text and the kind searched).
 */
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag mark _id as the key column that readKey and getKey
         * use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Release = new Property(1, String.class, "release", false, "RELEASE");
        public final static Property Releasestatus = new Property(2, String.class, "releasestatus", false, "RELEASESTATUS");
    }

    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id bound lets SQLite pick
        // a new row id that is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"RELEASE\" TEXT," +
                "\"RELEASESTATUS\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first matters because null fields skip their bind. Without it, a value left
        // from the previous entity would be written instead of NULL; for example, a null id after
        // an entity with id 5 would write 5 again.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String release = entity.getRelease();
        if (release != null) {
            stmt.bindString(2, release);
        }
        String releasestatus = entity.getReleasestatus();
        if (releasestatus != null) {
            stmt.bindString(3, releasestatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Same binding as the Database overload, for the platform SQLiteStatement path.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String release = entity.getRelease();
        if (release != null) {
            stmt.bindString(2, release);
        }
        String releasestatus = entity.getReleasestatus();
        if (releasestatus != null) {
            stmt.bindString(3, releasestatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        // A NULL column becomes a null field rather than 0, matching what bindValues writes for a
        // null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRelease(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReleasestatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // Copies the id SQLite gave the new row into the entity, so later updates and deletes find
        // the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // True once the entity has an id, that is after an insert or a load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
