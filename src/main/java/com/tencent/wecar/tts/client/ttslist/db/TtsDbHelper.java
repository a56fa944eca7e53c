/*
 * Keeps one process-wide OrmLite SQLite helper for the database file ttsinfo.db at schema version
 * 1 and hands out DAOs from it. The TtsData table is created on first open, and a version change
 * drops and recreates it, so stored rows are lost. obtainDao keeps one DAO per entity class name,
 * so repeated callers share it.
 */
package com.tencent.wecar.tts.client.ttslist.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class TtsDbHelper extends OrmLiteSqliteOpenHelper {
    private Map<String, Dao> daoCache = new HashMap();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built helper to other
     * threads.
     */
    private static volatile TtsDbHelper instance;

    private TtsDbHelper(Context context) {
        super(context, "ttsinfo.db", null, 1);
    }

    /**
     * Only the first call's context builds the helper; contexts passed on later calls are ignored.
     */
    public static TtsDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized(TtsDbHelper.class) {
                if (instance == null) {
                    instance = new TtsDbHelper(context);
                }
            }
        }

        return instance;
    }

    // DAOs are cached by the entity's simple class name
    /**
     * Creates the record table (TtsData).
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, TtsData.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The records are rebuilt from the cloud list, so an upgrade recreates the table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag makes dropTable ignore errors such as a missing table, so the
            // recreation below still runs.
            TableUtils.dropTable(connectionSource, TtsData.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }

    /**
     * synchronized guards the plain HashMap, so two threads asking for the same class cannot both
     * create and store a DAO.
     */
    public synchronized Dao obtainDao(Class clazz) throws SQLException {
        Dao dao = null;
        String simpleName = clazz.getSimpleName();
        if (this.daoCache.containsKey(simpleName)) {
            dao = (Dao)this.daoCache.get(simpleName);
        }

        if (dao == null) {
            dao = super.getDao(clazz);
            this.daoCache.put(simpleName, dao);
        }

        return dao;
    }

}
