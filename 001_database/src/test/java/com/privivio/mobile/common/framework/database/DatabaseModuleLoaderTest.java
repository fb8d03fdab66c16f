/*
 * Tests the database module against a real SQLite file in a temporary folder. Each test points the
 * database.name system property at that folder, builds a SqliteDatabaseProvider, starts
 * DatabaseModuleLoader over a shared service map and takes the DatabaseService it registers. The
 * tests then drive DatabaseUtility through create, filtered and range queries, update and delete.
 * They also check behaviour after the table is dropped, that start fails without a provider, and
 * that the name falls back to its default.
 */
package com.privivio.mobile.common.framework.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;
import com.privivio.mobile.common.framework.database.internal.entity.BaseEntity;
import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;
import com.privivio.mobile.common.framework.database.internal.provider.SqliteDatabaseProvider;
import com.privivio.mobile.common.framework.database.internal.service.DatabaseService;
import com.privivio.mobile.common.framework.database.internal.settings.DatabaseSettings;
import com.privivio.mobile.common.framework.database.internal.util.DatabaseUtil;
import com.privivio.mobile.common.framework.database.internal.util.DatabaseUtility;
import com.privivio.mobile.common.framework.database.internal.util.DatabaseUtility.FilterField;
import com.privivio.sitaware.framework.configuration.ConfigurationServiceImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatabaseModuleLoaderTest {

    /**
     * Minimal ormlite entity; the test expects ids 1 to 4 to be given in insertion order.
     */
    @DatabaseTable(tableName = "item")
    static class Item extends BaseEntity {
        @DatabaseField
        String category;
        @DatabaseField
        int amount;

        /**
         * No-argument constructor that ormlite needs to build the rows it reads back.
         */
        Item() {
        }

        Item(String category, int amount) {
            this.category = category;
            this.amount = amount;
        }
    }

    @TempDir
    Path folder;

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty map.
     * start reads the provider from this map and registers the DatabaseService into it.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    @BeforeEach
    void setUp() {
        // Must be set before the provider is built, because SqliteDatabaseProvider reads the name
        // in its constructor.
        System.setProperty("database.name", folder.resolve("test").toString());
    }

    @AfterEach
    void tearDown() {
        // Cleared so the name does not leak into other tests in the same JVM.
        System.clearProperty("database.name");
    }

    private Dao<Item, Long> startAndCreateDao() {
        // The provider must be in the map before start; startNeedsProviderAndNameHasDefault shows
        // that start throws otherwise.
        services.put(DatabaseProvider.class, new SqliteDatabaseProvider(new ConfigurationServiceImpl()));
        new DatabaseModuleLoader().start(services);
        return ((DatabaseService) services.get(DatabaseService.class)).createDao(Item.class);
    }

    @Test
    void createsDaoAndRunsCommonQueries() {
        Dao<Item, Long> dao = startAndCreateDao();
        assertTrue(Files.exists(folder.resolve("test.db")));

        Item first = DatabaseUtility.create(dao, new Item("a", 10));
        DatabaseUtility.create(dao, new Item("a", 20));
        DatabaseUtility.create(dao, new Item("a", 30));
        DatabaseUtility.create(dao, new Item("b", 20));
        // The first insert gets id 1, so the four rows have ids 1 to 4.
        assertEquals(1, first.getId());

        assertEquals(4, DatabaseUtility.safeQuery(dao).size());
        // Both filters must match: only the row (a, 20) with id 2 qualifies, not (b, 20) and not
        // (a, 10).
        List<Item> filtered = DatabaseUtility.safeQuery(dao, new FilterField("category", "a"), new FilterField("amount", 20));
        assertEquals(1, filtered.size());
        assertEquals(2, filtered.get(0).getId());
        assertEquals(4, DatabaseUtility.safeQueryForFirst(dao, new FilterField("category", "b")).getId());
        // A query with no match yields null, not an exception.
        assertNull(DatabaseUtility.safeQueryForFirst(dao, new FilterField("category", "c")));
        assertEquals(1, DatabaseUtility.safeQueryForFirst(dao).getId());
        // Both ends of the range count: rows a/20 and a/30 match and a/10 does not, which gives 2.
        assertEquals(2, DatabaseUtility.safeQueryBetween(dao, new FilterField("category", "a"), new FilterField("amount", null), 20, 30).size());

        first.amount = 25;
        DatabaseUtility.update(dao, first);
        // Raising the first row from 10 to 25 puts it in range, so the count becomes 3.
        assertEquals(3, DatabaseUtility.safeQueryBetween(dao, new FilterField("category", "a"), new FilterField("amount", null), 20, 30).size());

        // The delete returns how many rows it removed: the three in category a, which leaves only
        // the b row.
        assertEquals(3, DatabaseUtility.safeDeleteFiltered(dao, new FilterField("category", "a")));
        assertEquals(1, DatabaseUtility.safeQuery(dao).size());
    }

    @Test
    void failuresOfEntitiesAndDroppedTables() throws Exception {
        // An entity that was never saved throws on getId instead of answering a default.
        assertThrows(IllegalStateException.class, () -> new Item().getId());

        Dao<Item, Long> dao = startAndCreateDao();
        DatabaseUtility.create(dao, new Item("a", 1));
        // Dropping the table makes every later statement fail inside DatabaseUtility.
        TableUtils.dropTable(dao, false);

        // The safe queries absorb the failure, giving an empty list and zero deletions, while
        // create throws IllegalStateException.
        assertTrue(DatabaseUtility.safeQuery(dao).isEmpty());
        assertEquals(0, DatabaseUtility.safeDeleteFiltered(dao));
        assertThrows(IllegalStateException.class, () -> DatabaseUtility.create(dao, new Item("a", 1)));
    }

    @Test
    void startNeedsProviderAndNameHasDefault() {
        // The map is empty here, so there is no DatabaseProvider and start throws before anything
        // is registered.
        assertThrows(IllegalStateException.class, () -> new DatabaseModuleLoader().start(services));
        assertFalse(services.containsKey(DatabaseService.class));

        // setUp set the property; clearing it shows that the default name applies when the
        // property is unset.
        System.clearProperty("database.name");
        assertEquals(DatabaseSettings.DEFAULT_NAME, DatabaseUtil.getDatabaseName(new ConfigurationServiceImpl()));
    }
}
