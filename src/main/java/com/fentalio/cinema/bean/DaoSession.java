/*
 * Builds the single DAO of a session. The master's PushMsgDao config is cloned and given its own
 * identity scope, so each session caches entities separately.
 */
package com.fentalio.cinema.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of one session; entities read in it are cached by the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final PushMsgDao pushMsgDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared config map untouched, and the scope type decides how entities
        // read in this session are cached.
        DaoConfig pushMsgDaoConfig = daoConfigMap.get(PushMsgDao.class).clone();
        pushMsgDaoConfig.initIdentityScope(type);

        pushMsgDao = new PushMsgDao(pushMsgDaoConfig, this);

        registerDao(PushMsg.class, pushMsgDao);
    }

    public PushMsgDao getPushMsgDao() {
        return pushMsgDao;
    }
}
