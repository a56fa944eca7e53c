/*
 * Persists TtsData records through one OrmLite DAO taken from the TtsDbHelper singleton. It offers
 * save-or-update keyed on the taskid column, plain update and delete, and lookup by userId. Every
 * method catches SQLException and only logs it, so callers never see a database failure, and a
 * failed query still yields a list.
 */
package com.tencent.wecar.tts.client.ttslist.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;
import com.tencent.wecar.tts.client.ttslist.db.TtsDbHelper;
import com.tencent.wecar.tts.larklite.utils.ContextHolder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TtsRecordDao {
    private Dao<TtsData, Integer> dao;

    public TtsRecordDao() {
        try {
            // The helper caches DAOs, so each TtsRecordDao built gets the same DAO instance for
            // TtsData.
            this.dao = TtsDbHelper.getInstance(ContextHolder.getContext()).obtainDao(TtsData.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    // updates the record if one with the same task id exists, otherwise creates it
    public void saveOrUpdate(TtsData data) {
        try {
            Log.d("TtsRecordDao", "insertOrUpdate==" + data.toString());
            // Raw column names are used here, so they must match the TtsData column names; when
            // several rows share a task id, only the first supplies the id below.
            List records = this.dao.queryBuilder().where().eq("taskid", data.getTaskId()).query();
            if (records.size() > 0) {
                // update matches by the generated id, not by taskid; when data does not carry the
                // stored row's id, it takes that id and updates the row.
                if (this.dao.update(data) == 0) {
                    data.setRecordId(((TtsData) records.get(0)).getRecordId());
                    this.dao.update(data);
                }
            } else {
                this.dao.create(data);
            }
        } catch (SQLException e) {
            Log.e("SQLException", e.getMessage());
            e.printStackTrace();
        }

    }

    public void delete(TtsData data) {
        try {
            this.dao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void update(TtsData data) {
        try {
            this.dao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns a new list on each call holding the rows whose userId column equals the argument, or
     * an empty list when none match or the query fails.
     */
    public ArrayList<TtsData> queryByUserId(String userId) {
        ArrayList list = new ArrayList();

        try {
            list.addAll(this.dao.queryBuilder().where().eq("userId", userId).query());
            Log.d("TtsRecordDao", "queryByUserId ,TtsData List size =" + list.size());
            return list;
        } catch (SQLException e) {
            Log.e("TtsRecordDao", e.getMessage());
            e.printStackTrace();
            return list;
        }
    }
}
