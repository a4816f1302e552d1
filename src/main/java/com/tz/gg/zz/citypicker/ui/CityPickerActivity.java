/*
 * Runs a city picker screen that shows a letter-indexed list of cities from a SQLite city table,
 * with a header that shows the located city, recent picks and hot cities. initView reads the
 * Options passed in the intent and styles the title bar. It then loads every city and its distinct
 * first letters, builds the header button grids, and wires up the side index bar and the
 * autocomplete search box. Header buttons, the located-city row and search suggestions all end in
 * selectCity. selectCity resolves a database id, records the pick in tb_history, posts the city on
 * EventBus and returns it as the activity result. A located city arrives through the EventBus
 * subscriber whenLocationSucc, which is registered in initView and unregistered in onDestroy.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.common.ui.BaseActivity;

import lib.city.core.picker.module.R;
import city.picker.adapter.CityAdapter;
import city.picker.adapter.CitySearchAdapter;
import lib.city.core.picker.module.db.CityDataSource;
import lib.city.core.picker.module.location.GpsLocation;
import city.picker.model.City;
import city.picker.model.CityValue;
import lib.city.core.picker.module.model.ClearEvent;
import lib.city.core.picker.module.widget.recycler.listener.CityListener;
import lib.sql.core.Database;
import base.support.ad.view.utils.AdViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityPickerActivity extends BaseActivity implements View.OnClickListener, CityListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    public CityAdapter cityAdapter;
    public CitySearchAdapter cityListAdapter;

    /**
     * Holds every row of tb_city ordered by city_py_first; the list adapter, the search adapter
     * and the letter lookup in onSelectIndexItem all read this same list.
     */
    public List<City> allCities;
    public List<City> hotCities;
    public List<City> historyCities;
    /**
     * Holds "#" followed by each distinct first letter in sorted order, as shown on the side bar.
     */
    public List<String> cityIndexes;
    /**
     * Caches the first index in allCities of each letter; it starts empty and onSelectIndexItem
     * fills it only on a successful scan.
     */
    public HashMap<String, Integer> letterPositions;

    public Options options;
    /**
     * Holds the ids of preset hot cities; when it is null or empty, the hot section falls back to
     * cities flagged is_hot.
     */
    public String[] cityIds;
    public boolean showGpsLocation;
    /**
     * Is clamped to at most 12 in initView before the history query runs.
     */
    public int historyLimit;
    /**
     * Is set once while the header is built and read by createCityButton, so it must be computed
     * before any button is created.
     */
    public int buttonWidth;

    public CityDataSource cityDataSource;
    /**
     * Starts from the last known location and is replaced only through updateGpsLocation while the
     * GPS row is shown; onClick passes it to selectCity.
     */
    public City gpsCity;

    public View headerView;
    public TextView gpsLocationText, gpsSelectIcon;
    public TextView historyTitleText;
    public GridLayout historyGroup;
    public TextView hotTitleText;
    public GridLayout hotGroup;
    public FrameLayout gpsLayout;

    public RefreshRecyclerView recyclerView;
    public WaveSideBar sideBar;
    public View titleRoot;
    public ImageButton backButton;
    public AutoCompleteTextView searchEditText;
    public ImageButton searchClearButton;

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the clear button only while text is present; INVISIBLE rather than GONE keeps the
        // title layout from shifting.
        searchClearButton.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view by id.
        setContentView(R.layout.city_picker);
        initView();
    }

    public void initView() {
        // Falls back to default Options when none were passed under "OPTIONS"; the context is
        // always replaced with the application context, which the background helpers below
        // receive.
        options = getIntent().getParcelableExtra("OPTIONS");
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        options.context = getApplicationContext();

        showGpsLocation = options.showGpsLocation;
        gpsCity = GpsLocation.lastCity;
        cityIds = options.preCityIds;
        historyLimit = options.historyLimit;

        titleRoot = findViewById(R.id.title_root_rl);
        backButton = (ImageButton) findViewById(R.id.title_back_ib);
        searchClearButton = (ImageButton) findViewById(R.id.title_searchclear_ib);

        recyclerView = (RefreshRecyclerView) findViewById(R.id.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(R.id.c_p_content_wsb);
        searchEditText = (AutoCompleteTextView) findViewById(R.id.title_txt_et);

        backButton.setOnClickListener(this);
        searchClearButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(AdViewUtils.createBackground(options.context, options.titleBackground));
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchEditText.setTextColor(options.searchTextColor);
        searchEditText.setBackgroundDrawable(AdViewUtils.createBackground(options.context, options.contentBackground));
        backButton.setImageDrawable(AdViewUtils.createBackground(options.context, options.titleBackArrowIcon));
        sideBar.setTextColor(options.sideBarTextColor);
        sideBar.setTextSize(options.sideBarTextSize);

        // With a translucent status bar the content draws under the bar, so the title bar is made
        // taller and padded down by the status bar height.
        if (options.fitsSystemBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context context = getApplicationContext();
            // The height is cached in a static field, so the reflective lookup runs only while the
            // cached value is not positive; if the lookup throws, the cached value is used as it
            // stands.
            if (AdViewUtils.statusBarHeight <= 0) {
                // The status bar height is read from the internal dimension resource and cached
                try {
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    Object dimen = dimenClass.newInstance();
                    int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
                    AdViewUtils.statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = AdViewUtils.statusBarHeight;
            // For example, a 144 px title bar with a 72 px status bar gives a 216 px title whose
            // top padding grows by 72 px.
            int titleHeight = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height) + statusBarHeight;
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(titleParams);
        }
        EventBus.getDefault().register(this);

        cityDataSource = new CityDataSource(getApplicationContext(), options.dbFileName);
        Cursor cityCursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                .query("select * from tb_city order by city_py_first", new Object[0]);
        allCities = cityDataSource.readCities(cityCursor);
        cityCursor.close();

        Cursor indexCursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                .query("select distinct city_py_first  from tb_city c order by city_py_first", new Object[0]);
        // The capacity has one extra slot for the leading "#".
        ArrayList<String> indexes = new ArrayList<>(indexCursor.getCount() + 1);
        // "#" always comes first and scrolls back to the header
        String index = "#";
        // Each pass adds the letter read on the previous pass before advancing, so "#" goes first
        // and the last letter goes in before the break; rows A and B give ["#","A","B"], and an
        // empty table gives ["#"].
        while (true) {
            indexes.add(index);
            if (!indexCursor.moveToNext()) {
                break;
            }
            index = indexCursor.getString(indexCursor.getColumnIndex("city_py_first"));
        }
        indexCursor.close();
        cityIndexes = indexes;

        cityAdapter = new CityAdapter(getApplicationContext(), options.sideBarTextColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(cityAdapter);

        // The header is inflated and filled only while headerView is null, so it is built at most
        // once per activity instance.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, recyclerView.getRecyclerView(), false);
            gpsLocationText = (TextView) headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) headerView.findViewById(R.id.ll_gps_location);
            gpsSelectIcon = (TextView) headerView.findViewById(R.id.gps_location_select);
            historyTitleText = (TextView) headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_historygroup_gl);
            hotTitleText = (TextView) headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) headerView.findViewById(R.id.c_p_header_hotgroup_gl);
            Context context = getApplicationContext();
            // The screen width is cached statically and read from the default display only when
            // nothing is cached.
            int screenWidth = AdViewUtils.screenWidth > 0 ? AdViewUtils.screenWidth : ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            AdViewUtils.screenWidth = screenWidth;
            // Gives each grid column an equal share of the padded width, minus the 10 dp right
            // margin that createCityButton adds; for example, 1080 px over 3 columns at 3x density
            // gives 360 − 30 = 330 px.
            buttonWidth = (screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft())
                    / historyGroup.getColumnCount() - AdViewUtils.dpToPx(this, 10f);
            // Must run after gpsLocationText is found above, because updateGpsLocation returns
            // early while it is null.
            updateGpsLocation(gpsCity);

            // Values below 13 pass unchanged, while larger ones become 12; for example, 20 gives
            // 12 and 5 gives 5.
            int limit = historyLimit < 13 ? historyLimit : 12;
            this.historyLimit = limit;

            // Joins history rows to their cities, newest first, so the grid lists the most recent
            // picks first.
            Cursor historyCursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                    .query("select c._id,c.city_name,c.city_py,c.city_py_first,c.city_code_baidu,c.city_code_amap,c.is_hot,c.ad_code_amap from tb_history h left join tb_city c on h.city_id=c._id order by time desc  limit ?",
                            new Object[]{"" + limit});
            historyCities = cityDataSource.readCities(historyCursor);
            historyCursor.close();
            if (historyCities.size() > 0) {
                historyTitleText.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                // Every history button carries its City as the tag and the shared
                // header_city_button id, which is how onClick tells header buttons apart and
                // recovers the city.
                historyGroup.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    City city = historyCities.get(i);
                    Button cityButton = createCityButton();
                    cityButton.setText(city.cityName);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    historyGroup.addView(cityButton);
                }
            } else {
                historyTitleText.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            if (cityIds != null && cityIds.length != 0) {
                // Builds one "?" per preset id, up to 12; for 3 ids the buffer is ",?,?,?" and
                // substring(1) leaves "?,?,?".
                int count = cityIds.length <= 12 ? cityIds.length : 12;
                StringBuffer placeholders = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    placeholders.append(",?");
                }
                Cursor hotCursor = cityDataSource.getDatabase()
                        .query("select * from tb_city where _id in(" + placeholders.substring(1, placeholders.length()) + ")", cityIds);
                hotCities = cityDataSource.readCities(hotCursor);
                hotCursor.close();
            } else {
                // Without preset ids, the first 12 cities flagged is_hot='T' are used.
                Cursor hotCursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                        .query("select * from tb_city where is_hot='T' limit ?", new Object[]{"12"});
                hotCities = cityDataSource.readCities(hotCursor);
                hotCursor.close();
            }
            // Hides both the title and the grid when there are no hot cities, so no empty section
            // is left behind.
            if (hotCities == null || hotCities.isEmpty()) {
                hotTitleText.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            } else {
                hotTitleText.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);

                hotGroup.removeAllViews();
                for (int i = 0; i < hotCities.size(); i++) {
                    City city = hotCities.get(i);
                    Button cityButton = createCityButton();
                    cityButton.setText(city.cityName);
                    cityButton.setOnClickListener(this);
                    cityButton.setTag(city);
                    cityButton.setId(R.id.header_city_button);
                    hotGroup.addView(cityButton);
                }
            }
        }
        if (recyclerView.getAdapter() != null) {
            // Header views are keyed from 10000 upwards
            SimpleBaseAdapter adapter = recyclerView.getAdapter();
            // Registering the header on the adapter places it before the city rows, which is why
            // list scrolling adds the adapter's header count to city indexes.
            adapter.headerViews.put(adapter.getHeaderCount() + 10000, headerView);
        }
        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is turned off because the list is static data from the local database.
        recyclerView.refreshLayout.setEnabled(false);
        // A null city list is replaced by an empty list, so the adapter never receives null.
        cityAdapter.dataList = allCities == null ? new ArrayList<>(0) : allCities;
        cityAdapter.notifyDataSetChanged();

        int indexSize = cityIndexes.size();
        letterPositions = new HashMap<>(indexSize);
        sideBar.setIndexItems(cityIndexes.toArray(new String[cityIndexes.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // The search suggestions are built from the same allCities list and the data source.
        cityListAdapter = new CitySearchAdapter(getApplicationContext(), allCities, cityDataSource);
        searchEditText.setAdapter(cityListAdapter);
        searchEditText.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ClearEvent is posted while this activity is still registered, and unregistering follows
        // so no more location events reach it.
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the located Amap ad code first as given, then with its last two digits set to "00";
     * for example, "110105" falls back to "110100". The code needs at least two characters for the
     * fallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(CityValue cityValue) {
        String code = cityValue.value;
        Cursor cursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                .query("select * from tb_city where ad_code_amap=?", new Object[]{code});
        List<City> cities = cityDataSource.readCities(cursor);
        cursor.close();
        if (cities.size() <= 0) {
            // Fall back to the code with its last two digits set to "00"
            int lastIndex = code.length();
            String m = new StringBuilder(code).replace(lastIndex - 2, lastIndex, "00").toString();
            Cursor fallbackCursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                    .query("select * from tb_city where ad_code_amap=?", new Object[]{m});
            cities = cityDataSource.readCities(fallbackCursor);
            fallbackCursor.close();
        }
        // Only a single match is shown; zero or several matches pass null, which leaves the
        // loading hint in place.
        City gps = cities.size() == 1 ? cities.get(0) : null;
        updateGpsLocation(gps);
    }

    /**
     * Builds a 42 dp tall button of width buttonWidth with 10 dp right and bottom margins and 3 dp
     * padding; long names are cut to one line with an ellipsis.
     */
    public Button createCityButton() {
        int buttonSpace = AdViewUtils.dpToPx(getApplicationContext(), 10);
        final int buttonPadding = AdViewUtils.dpToPx(getApplicationContext(), 3);
        Button cityButton = new Button(this);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.height = AdViewUtils.dpToPx(getApplicationContext(), 42);
        lp.width = buttonWidth;
        lp.bottomMargin = buttonSpace;
        lp.rightMargin = buttonSpace;
        cityButton.setLayoutParams(lp);
        cityButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        cityButton.setGravity(Gravity.CENTER);
        cityButton.setBackgroundResource(R.drawable.button_selector);

        cityButton.setEllipsize(TextUtils.TruncateAt.END);
        cityButton.setMaxLines(1);
        cityButton.setTextColor(getResources().getColor(R.color.black));
        cityButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        return cityButton;
    }

    @Override
    public void onClick(View v) {
        // Back and clear use fixed ids, and clearing the text also hides the clear button through
        // afterTextChanged; all history and hot buttons share one id, so they are routed together
        // and identified by their tag.
        int id = v.getId();
        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            searchEditText.setText("");
        } else {
            if (v.getId() == R.id.ll_gps_location) {
                // The GPS row only has this listener while a city is known, so selectCity never
                // receives a null gpsCity from here.
                selectCity(gpsCity);

            } else if (v.getId() == R.id.header_city_button) {
                City city = (City) v.getTag();
                selectCity(city);
            }
        }
    }

    /**
     * Resolves the city's database id in this order: its own cityId, then a lookup by name, then
     * by Baidu code if that is non-empty, otherwise by Amap code. A failed Baidu lookup does not
     * go on to try the Amap code.
     */
    public void selectCity(City city) {
        String cityId = null;
        if (!TextUtils.isEmpty(city.cityId)) {
            cityId = city.cityId;
        } else {
            Cursor cursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                    .query("select _id from tb_city where city_name=?", new Object[]{city.cityName});
            if (cursor.moveToNext()) {
                cityId = cursor.getString(cursor.getColumnIndex("_id"));
                // Each branch closes its cursor before either opening a new one or finishing.
                cursor.close();
            } else if (!TextUtils.isEmpty(city.cityCodeBaidu)) {
                cursor.close();
                cursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                        .query("select _id from tb_city where city_code_baidu=?", new Object[]{city.cityCodeBaidu});
                if (cursor.moveToNext()) {
                    cityId = cursor.getString(cursor.getColumnIndex("_id"));
                }
                cursor.close();
            } else {
                cursor.close();
                cursor = cityDataSource.getDatabase().helper.getReadableDatabase()
                        .query("select _id from tb_city where city_code_amap=?", new Object[]{city.cityCodeAmap});
                if (cursor.moveToNext()) {
                    cityId = cursor.getString(cursor.getColumnIndex("_id"));
                }
                cursor.close();
            }
        }
        // When no id is found, history is left untouched, but the city is still posted and
        // returned below.
        if (cityId != null) {
            // Refresh the time of an existing history entry, otherwise add one
            ContentValues values = new ContentValues(2);
            values.put("time", "" + System.currentTimeMillis());
            Database database = cityDataSource.getDatabase();
            // The update touches only an existing history row for this city; the table trigger is
            // sent only after a write actually changed a row.
            int rows = database.getWritableDatabase().update("tb_history", SQLiteDatabase.CONFLICT_REPLACE, values, "city_id=?", new String[]{cityId});
            if (rows > 0) {
                database.sendTableTrigger(Collections.singleton("tb_history"));
            }
            // With no existing row, city_id is added to the values and a new row is inserted; an
            // insert result of -1 means nothing was written, so no trigger is sent.
            if (rows <= 0) {
                values.put("city_id", cityId);
                Database insertDatabase = cityDataSource.getDatabase();
                if (insertDatabase.getWritableDatabase().insert("tb_history", SQLiteDatabase.CONFLICT_REPLACE, values) != -1L) {
                    insertDatabase.sendTableTrigger(Collections.singleton("tb_history"));
                }
            }
        }

        // The city is both posted on EventBus and returned under "SELECTED_RESULT", so listeners
        // and the calling activity both receive it before the screen finishes.
        EventBus.getDefault().post(city);
        Intent data = new Intent();
        data.putExtra("SELECTED_RESULT", city);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectIndexItem(String letter) {
        if ("#".equals(letter)) {
            scrollToPosition(0);
            return;
        }
        // A cached letter position is shifted by the header count to get the adapter position; for
        // example, index 5 with one header scrolls to 6.
        Integer position = letterPositions.get(letter);
        if (position != null) {
            scrollToPosition(position + cityAdapter.getHeaderCount());
            return;
        }
        // Otherwise the first city with that first letter is found by a linear scan and cached;
        // when no city matches, nothing scrolls and nothing is cached, so later selections scan
        // again.
        for (int i = 0; i < allCities.size(); i++) {
            City city = allCities.get(i);
            if (city.pinyinFirst.equals(letter)) {
                letterPositions.put(letter, i);
                scrollToPosition(i + cityAdapter.getHeaderCount());
                break;
            }
        }
    }

    public void scrollToPosition(int position) {
        // scrollToPositionWithOffset with offset 0 puts the target row at the top edge, rather
        // than just bringing it into view.
        RecyclerView recyclerView = this.recyclerView.getRecyclerView();
        ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Shows the located city in the header, or a loading hint while none is known.
     */
    public final void updateGpsLocation(City city) {
        // Does nothing before the header views exist; while the GPS row is hidden, gpsCity is also
        // left unchanged.
        if (gpsLocationText == null) {
            return;
        }
        if (!showGpsLocation) {
            gpsLocationText.setVisibility(View.GONE);
        } else {
            gpsLocationText.setVisibility(View.VISIBLE);
            gpsCity = city;
            if (city != null) {
                gpsLocationText.setText(city.cityName);
                gpsSelectIcon.setVisibility(View.VISIBLE);
                gpsLayout.setOnClickListener(this);
            } else {
                gpsLocationText.setText(getResources().getString(R.string.location_city_lodding));
                gpsSelectIcon.setVisibility(View.INVISIBLE);
                // Removing the click listener while no city is known keeps a click on the loading
                // hint from reaching selectCity.
                gpsLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        City city = (City) parent.getAdapter().getItem(position);
        searchEditText.setText(city.cityName);
        selectCity(city);
    }
}
