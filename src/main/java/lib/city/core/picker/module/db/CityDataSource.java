package lib.city.core.picker.module.db;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import city.picker.model.City;
import lib.sql.core.Database;

/**
 * The city picker's database (tables tb_city and tb_history): the file of the given name, made on first
 * open by running the asset script of the same name with ".sql" (city_picker.db from city_picker.sql).
 * One database a file.
 */
public class CityDataSource {
    private static final Map<String, Database> OPEN = new HashMap<>();

    public final Database database;

    public CityDataSource(Context context, String dbFileName) {
        String path = context.getDatabasePath(dbFileName).getAbsolutePath();
        synchronized (OPEN) {
            Database open = OPEN.get(path);
            if (open == null) {
                String script = dbFileName.replaceFirst("\\.db$", "") + ".sql";
                SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                        SupportSQLiteOpenHelper.Configuration.builder(context).name(dbFileName)
                                .callback(new ScriptCallback(context.getApplicationContext(), script)).build());
                open = new Database(helper);
                OPEN.put(path, open);
            }
            database = open;
        }
    }

    public Database getDatabase() {
        return database;
    }

    /** The cities of the cursor's rows; a column the query leaves out stays unset. */
    public List<City> readCities(Cursor cursor) {
        List<City> cities = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            City city = new City();
            city.cityId = text(cursor, "_id");
            city.cityName = text(cursor, "city_name");
            city.pinyin = text(cursor, "city_py");
            city.pinyinFirst = text(cursor, "city_py_first");
            city.cityCodeBaidu = text(cursor, "city_code_baidu");
            city.cityCodeAmap = text(cursor, "city_code_amap");
            city.code = text(cursor, "ad_code_amap");
            city.province = text(cursor, "province");
            city.hot = "T".equals(text(cursor, "is_hot"));
            cities.add(city);
        }
        return cities;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    static final class ScriptCallback extends SupportSQLiteOpenHelper.Callback {
        final Context context;
        final String script;

        ScriptCallback(Context context, String script) {
            super(1);
            this.context = context;
            this.script = script;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            try (InputStream in = context.getAssets().open(script)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                for (String statement : new String(out.toByteArray(), StandardCharsets.UTF_8).split(";\\s*\n")) {
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("city database script " + script, e);
            }
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
