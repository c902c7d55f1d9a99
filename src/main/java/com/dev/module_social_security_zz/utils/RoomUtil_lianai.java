/*
 * Room database in lianai.db with one table, item, reached through getAllItems and insertItem.
 * Each call queues a task on one shared single-thread executor. The task opens the database, runs
 * the DAO work, reports to the callback on that thread, and closes the database. Calls therefore
 * run one at a time in the order they were made, and callers must switch to the main thread
 * themselves before touching views.
 */
package com.dev.module_social_security_zz.utils;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The saved records. getAllItems and insertItem run on a background thread and answer there.
 */
@Database(entities = {RoomUtil_lianai.Item.class}, version = 1, exportSchema = false)
public abstract class RoomUtil_lianai extends RoomDatabase {
    // One worker for all calls, so a read queued after an insert sees that insert.
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public abstract ItemDao itemDao();

    // Both methods are called on the executor thread. onError also runs if onSuccess itself throws
    // a RuntimeException.
    public interface DatabaseCallback<T> {
        void onSuccess(T data);

        void onError(String message);
    }

    /** A saved photo: the date and time it was saved and the image as Base64 text. */
    @Entity(tableName = "item")
    public static class Item {
        /**
         * With autoGenerate, an Item built with id 0 gets the next id from SQLite. A non-zero id
         * is stored as given, and a duplicate id makes the insert throw, which reaches onError.
         */
        @PrimaryKey(autoGenerate = true)
        private final int id;
        private final String date;
        private final String title;
        private final String content;
        private final String remark;
        private final String imagepath;

        /**
         * Room builds rows read from the table through this constructor, matching parameter names
         * to column names, because the fields are final.
         */
        public Item(int id, String date, String title, String content, String remark, String imagepath) {
            this.id = id;
            this.date = date;
            this.title = title;
            this.content = content;
            this.remark = remark;
            this.imagepath = imagepath;
        }

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }

        public String getImagepath() {
            return imagepath;
        }
    }

    @Dao
    public interface ItemDao {
        /**
         * Rows come back in id order, which is insertion order for generated ids.
         */
        @Query("SELECT * FROM item ORDER BY id")
        List<Item> getAll();

        @Insert
        void insert(Item item);
    }

    // A new database object is built for every call. The application context keeps no activity
    // referenced from the queued task.
    private static RoomUtil_lianai open(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), RoomUtil_lianai.class, "lianai.db").build();
    }

    /** Runs the work on the background thread against a freshly opened database, and answers. */
    private static <T> void run(Context context, DatabaseCallback<T> callback, Function<RoomUtil_lianai, T> work) {
        EXECUTOR.execute(() -> {
            RoomUtil_lianai database = open(context);
            try {
                // A RuntimeException from the DAO, such as a constraint failure, goes to onError
                // as its toString text. Errors that are not RuntimeExceptions are not caught.
                callback.onSuccess(work.apply(database));
            } catch (RuntimeException e) {
                callback.onError(e.toString());
            } finally {
                // Runs after the callback returns, so the callback must not keep using the
                // database.
                database.close();
            }
        });
    }

    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        run(context, callback, database -> database.itemDao().getAll());
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        run(context, callback, database -> {
            database.itemDao().insert(item);
            // The result type is Void, so onSuccess receives null.
            return null;
        });
    }
}
