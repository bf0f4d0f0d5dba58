// Stand-in for LitePal (org.litepal, not served here): the storage behind LitePal and
// LitePalSupport, one SQLite table per model class. Written from the callers in this tree.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The database behind {@link org.litepal.LitePal} and {@link LitePalSupport}.
 * <ul>
 * <li>assets/litepal.xml, when present, names the database ({@code <dbname value>}), its version
 * ({@code <version value>}) and the model classes whose tables are made when the database is
 * created or upgraded ({@code <list><mapping class>}). Any other model's table is made on its
 * first use, and columns a model gained since are added then.</li>
 * <li>A model's table is named after its class. Its columns are the model's non-static,
 * non-transient fields of type String, int, long, short, byte, boolean, float, double (or boxed),
 * and the row key {@code id}. A model field named id (any case) is not a column: when it is an
 * int or long it is set to the row key on save and on read.</li>
 * </ul>
 */
public final class TableStore {
    private static final String TAG = "LitePal";
    private static final String KEY = "id";

    private static Context context;
    private static String dbName;
    private static int version;
    private static final List<String> mappings = new ArrayList<>();
    private static SQLiteOpenHelper helper;
    private static SQLiteDatabase database;
    /** Model classes whose table was checked against the open database. */
    private static final Set<Class<?>> ensured = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columnCache = new HashMap<>();
    private static final Map<Class<?>, Field> idFieldCache = new HashMap<>();
    private static final Field BASE_ID;

    static {
        try {
            BASE_ID = LitePalSupport.class.getDeclaredField("baseObjId");
            BASE_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TableStore() {
    }

    /** Reads assets/litepal.xml and closes a database opened for an earlier context. */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (helper != null) {
            helper.close();
        }
        helper = null;
        database = null;
        ensured.clear();
        context = app;
        readConfig(app);
    }

    private static void readConfig(Context ctx) {
        dbName = "litepal.db";
        version = 1;
        mappings.clear();
        try {
            String[] assets = ctx.getAssets().list("");
            if (assets == null || !Arrays.asList(assets).contains("litepal.xml")) {
                return;
            }
            try (InputStream in = ctx.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                     event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String value = parser.getAttributeValue(null, "value");
                    switch (parser.getName()) {
                        case "dbname":
                            if (value != null && !value.trim().isEmpty()) {
                                dbName = value.trim().endsWith(".db") ? value.trim() : value.trim() + ".db";
                            }
                            break;
                        case "version":
                            if (value != null) {
                                version = Integer.parseInt(value.trim());
                            }
                            break;
                        case "mapping":
                            String className = parser.getAttributeValue(null, "class");
                            if (className != null) {
                                mappings.add(className.trim());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            throw new IllegalStateException("assets/litepal.xml cannot be read", e);
        }
    }

    private static SQLiteDatabase database() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (database == null || !database.isOpen()) {
            if (helper == null) {
                helper = new OpenHelper(context, dbName, version);
            }
            ensured.clear();
            database = helper.getWritableDatabase();
        }
        return database;
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            ensureMapped(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            ensureMapped(db);
        }

        private void ensureMapped(SQLiteDatabase db) {
            for (String name : mappings) {
                try {
                    ensureTable(db, Class.forName(name, false, TableStore.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "litepal.xml maps a missing class: " + name);
                }
            }
        }
    }

    // ---- schema

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /**
     * Only String, the integer types, boolean, float and double get a column here; any other
     * field, such as a java.util.Date or another model, gets none and is neither saved nor read
     * back, unlike LitePal, which also stores Date fields.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = columnCache.get(modelClass);
        if (fields != null) {
            return fields;
        }
        fields = new ArrayList<>();
        Field idField = null;
        Set<String> names = new HashSet<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class;
             k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                String lower = f.getName().toLowerCase(Locale.ROOT);
                if (lower.equals(KEY)) {
                    Class<?> t = f.getType();
                    if (idField == null && (t == int.class || t == long.class || t == Integer.class
                            || t == Long.class)) {
                        f.setAccessible(true);
                        idField = f;
                    }
                    continue;
                }
                if (sqlType(f.getType()) == null || !names.add(lower)) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        columnCache.put(modelClass, fields);
        idFieldCache.put(modelClass, idField);
        return fields;
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (ensured.contains(modelClass)) {
            return;
        }
        String table = quote(tableName(modelClass));
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        List<Field> fields = columns(modelClass);
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table)
                    .append(" (").append(quote(KEY)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields) {
                sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        } else {
            for (Field f : fields) {
                if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + ' '
                            + sqlType(f.getType()));
                }
            }
        }
        ensured.add(modelClass);
    }

    // ---- rows

    private static long baseId(LitePalSupport model) {
        try {
            return BASE_ID.getLong(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(LitePalSupport model, long id) {
        try {
            BASE_ID.setLong(model, id);
            Field idField = idFieldCache.get(model.getClass());
            if (idField != null) {
                Class<?> t = idField.getType();
                idField.set(model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentValues values(LitePalSupport model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v = f.get(model);
            String name = f.getName();
            if (v == null) {
                values.putNull(name);
            } else if (v instanceof String) {
                values.put(name, (String) v);
            } else if (v instanceof Boolean) {
                values.put(name, (Boolean) v ? 1 : 0);
            } else if (v instanceof Float || v instanceof Double) {
                values.put(name, ((Number) v).doubleValue());
            } else {
                values.put(name, ((Number) v).longValue());
            }
        }
        return values;
    }

    private static void read(Cursor cursor, LitePalSupport model) throws IllegalAccessException {
        List<Field> fields = columns(model.getClass());
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            Class<?> t = f.getType();
            int col = i + 1;
            if (cursor.isNull(col)) {
                f.set(model, t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null);
            } else if (t == String.class) {
                f.set(model, cursor.getString(col));
            } else if (t == int.class || t == Integer.class) {
                f.set(model, cursor.getInt(col));
            } else if (t == long.class || t == Long.class) {
                f.set(model, cursor.getLong(col));
            } else if (t == short.class || t == Short.class) {
                f.set(model, cursor.getShort(col));
            } else if (t == byte.class || t == Byte.class) {
                f.set(model, (byte) cursor.getInt(col));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(model, cursor.getInt(col) != 0);
            } else if (t == float.class || t == Float.class) {
                f.set(model, cursor.getFloat(col));
            } else {
                f.set(model, cursor.getDouble(col));
            }
        }
        setId(model, cursor.getLong(0));
    }

    /** Builds a model through its shortest constructor, given zeros and nulls; the row fills it. */
    private static Object newModel(Class<?> modelClass) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (shortest == null || c.getParameterTypes().length < shortest.getParameterTypes().length) {
                shortest = c;
            }
        }
        if (shortest == null) {
            throw new InstantiationException(modelClass.getName());
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
        }
        shortest.setAccessible(true);
        return shortest.newInstance(args);
    }

    /**
     * Writes only the model's own column values. Real LitePal's save also records the links
     * between associated models, which this stub drops.
     */
    static synchronized boolean save(LitePalSupport model) {
        try {
            SQLiteDatabase db = database();
            ensureTable(db, model.getClass());
            String table = quote(tableName(model.getClass()));
            ContentValues values = values(model);
            long id = baseId(model);
            if (id > 0 && db.update(table, values, quote(KEY) + " = ?",
                    new String[]{Long.toString(id)}) > 0) {
                return true;
            }
            setId(model, db.insertOrThrow(table, KEY, values));
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "save " + model.getClass().getSimpleName() + " failed", e);
            return false;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized int delete(LitePalSupport model) {
        long id = baseId(model);
        if (id <= 0) {
            return 0;
        }
        SQLiteDatabase db = database();
        ensureTable(db, model.getClass());
        int count = db.delete(quote(tableName(model.getClass())), quote(KEY) + " = ?",
                new String[]{Long.toString(id)});
        try {
            BASE_ID.setLong(model, 0);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return count;
    }

    /** The rows of a model's table in key order; with ids, only the rows of those keys. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (!LitePalSupport.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException(modelClass.getName() + " does not extend LitePalSupport");
        }
        SQLiteDatabase db = database();
        ensureTable(db, modelClass);
        List<Field> fields = columns(modelClass);
        String[] projection = new String[fields.size() + 1];
        projection[0] = quote(KEY);
        for (int i = 0; i < fields.size(); i++) {
            projection[i + 1] = quote(fields.get(i).getName());
        }
        String where = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder(quote(KEY)).append(" IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ", ?");
                args[i] = Long.toString(ids[i]);
            }
            where = in.append(')').toString();
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(quote(tableName(modelClass)), projection, where, args, null, null,
                quote(KEY))) {
            while (cursor.moveToNext()) {
                Object model = newModel(modelClass);
                read(cursor, (LitePalSupport) model);
                result.add(modelClass.cast(model));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    /**
     * Deletes the rows of a model's table; conditions[0], when given, is the where clause and the
     * rest are the values of its placeholders. Returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = database();
        ensureTable(db, modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(quote(tableName(modelClass)), where, args);
    }
}
