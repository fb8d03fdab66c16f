/*
 * Opens an ormlite JDBC connection source on the SQLite file when the provider is built, and
 * creates every DAO from that one connection source. So a file that cannot be opened fails
 * construction, not the first query.
 */
package com.privivio.mobile.common.framework.database.internal.provider;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.jdbc.JdbcConnectionSource;
import com.j256.ormlite.support.ConnectionSource;
import com.privivio.mobile.common.framework.database.internal.util.DatabaseUtil;
import com.privivio.sitaware.framework.configuration.ConfigurationService;

import java.sql.SQLException;

/**
 * Provides ormlite access to an SQLite file named by the database.name setting.
 */
public class SqliteDatabaseProvider extends DatabaseProvider {

    private final ConnectionSource connectionSource;

    public SqliteDatabaseProvider(ConfigurationService configurationService) {
        // The name gets a .db suffix: a name of folder/test opens folder/test.db, the file the
        // module loader test expects to exist.
        String url = "jdbc:sqlite:" + DatabaseUtil.getDatabaseName(configurationService) + ".db";
        try {
            connectionSource = new JdbcConnectionSource(url);
        } catch (SQLException e) {
            // The checked SQLException is wrapped with the URL, so construction fails with an
            // unchecked exception.
            throw new IllegalStateException(String.format("Unable to open database: %s", url), e);
        }
    }

    @Override
    protected <T, ID> Dao<T, ID> createDaoInternal(Class<T> clazz) throws SQLException {
        return DaoManager.createDao(connectionSource, clazz);
    }

    @Override
    protected ConnectionSource getConnectionSource() {
        return connectionSource;
    }
}
