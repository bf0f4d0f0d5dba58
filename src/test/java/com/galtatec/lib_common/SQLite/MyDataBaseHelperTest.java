/*
 * Exercises the helper's database directly through Robolectric's SQLite. One test fills ReportList
 * and Tongue, calls onReset on the open database, and expects both tables empty yet still
 * insertable. The other hand-builds a version 1 file named UserData and then opens it through the
 * helper so the upgrade runs. It expects version 2, an empty UserInfo that now takes realName and
 * headImage, and ReportList's row kept.
 */
package com.galtatec.lib_common.SQLite;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local report store that the settings screen opens: its schema, reset and upgrade from version 1. */
@RunWith(RobolectricTestRunner.class)
public class MyDataBaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resetEmptiesEveryTableAndKeepsTheSchema() {
        MyDataBaseHelper helper = new MyDataBaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues report = new ContentValues();
        report.put("patientName", "张三");
        db.insertOrThrow("ReportList", null, report);
        ContentValues tongue = new ContentValues();
        tongue.put("TongueId", 7);
        db.insertOrThrow("Tongue", null, tongue);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "ReportList"));

        helper.onReset(db);

        assertEquals(0, DatabaseUtils.queryNumEntries(db, "ReportList"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Tongue"));
        // Inserting again shows the table was emptied rather than dropped, since insertOrThrow
        // throws on a missing table.
        db.insertOrThrow("ReportList", null, report);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "ReportList"));
        helper.close();
    }

    @Test
    public void upgradeFromVersionOneRebuildsOnlyUserInfo() {
        // Written straight to the path the helper opens, before any helper exists, so
        // getReadableDatabase finds an existing file to upgrade.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("UserData"), null);
        old.execSQL("CREATE TABLE UserInfo (UserInfoId INTEGER PRIMARY KEY NOT NULL, userId TEXT)");
        old.execSQL("CREATE TABLE ReportList (ReportListId INTEGER PRIMARY KEY NOT NULL, patientName TEXT)");
        old.execSQL("INSERT INTO UserInfo (userId) VALUES ('u1')");
        old.execSQL("INSERT INTO ReportList (patientName) VALUES ('李四')");
        // Without this the file reports version 0, and SQLiteOpenHelper would call onCreate rather
        // than onUpgrade.
        old.setVersion(1);
        old.close();

        SQLiteDatabase db = new MyDataBaseHelper(context).getReadableDatabase();

        assertEquals(2, db.getVersion());
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "UserInfo"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "ReportList"));
        ContentValues user = new ContentValues();
        user.put("realName", "王五");
        user.put("headImage", "a.png");
        // insertOrThrow fails on unknown columns, so this shows UserInfo was rebuilt with the
        // newer schema.
        db.insertOrThrow("UserInfo", null, user);
        db.close();
    }
}
