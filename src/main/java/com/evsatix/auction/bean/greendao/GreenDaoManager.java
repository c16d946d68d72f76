/*
 * Opens search.db once and keeps one DAO session for the whole process; later calls return the
 * same session, whatever context they pass.
 */
package com.evsatix.auction.bean.greendao;

import android.content.Context;

import com.evsatix.auction.bean.greendao.gen.DaoMaster;
import com.evsatix.auction.bean.greendao.gen.DaoSession;

/**
 * greenDAO 的数据库会话（单例），搜索历史存在 search.db 里
 */
public class GreenDaoManager {
    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            // The application context is used so that the helper does not keep the passed-in
            // screen alive.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "search.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
