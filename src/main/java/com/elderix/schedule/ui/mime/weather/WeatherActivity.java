/*
 * Shows the weather for one city handed in through the intent: current conditions with an hourly
 * strip, a short daily list with a temperature chart, and an air-quality label. For each part,
 * initView and initWeather first look in the Paper cache under keys ending in the city code, and
 * otherwise call WeatherApi. Each success callback stores its result and posts a message to
 * mHandler, whose what value (0 daily, 1 hourly, 2 air) picks the matching render step on the main
 * looper. The report fields and chart lists are shared between the cache path and the callback
 * path. mCity must be set before any of this runs, because every key and request uses its code.
 */
package com.elderix.schedule.ui.mime.weather;

import app.common.model.data.reports.Index;
import app.common.model.data.reports.Report;
import app.weather.model.Language;
import app.weather.model.UnitSystem;
import app.weather.sdk.api.WeatherApi;
import model.data.sections.Document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.elderix.schedule.databinding.ActivityWeatherBinding;
import com.elderix.schedule.entitys.WeatherCityEntity;
import com.elderix.schedule.entitys.WeatherData;
import com.elderix.schedule.ui.adapter.WeatherAdapter;
import com.elderix.schedule.ui.adapter.WeatherBottomAdapter;
import com.elderix.schedule.ui.adapter.WeatherTopAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.paperdb.Paper;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import little.sheep.trvalsh.R;

/**
 * The binding field used throughout is inherited from BaseActivity; the plain BasePresenter type
 * parameter adds no presenter of its own.
 */
public class WeatherActivity extends BaseActivity<ActivityWeatherBinding, BasePresenter> {
    /**
     * behavior, chou_ti_id, recycler_view, list and adapter are set only in setBottom, for the
     * bottom sheet and its list.
     */
    private BottomSheetBehavior<View> behavior;
    /**
     * City read from the intent in initView; its code keys every cache entry and request, and its
     * city and region names fill the hourly header line.
     */
    private WeatherCityEntity mCity;
    private LinearLayout chou_ti_id;
    private RecyclerView recycler_view;
    private List<WeatherData> list = new ArrayList<>();
    private WeatherAdapter adapter;

    //获取7天天气
    Report weatherDailyBeans;
    /**
     * Latest hourly index, from the request callback or from cache; readWeather24H shows a toast
     * and renders nothing while it is null.
     */
    Index weatherHourlyBeans;

    /**
     * Shared slot for the message each success callback builds; every callback assigns a fresh
     * Message before sending, so no instance is sent twice.
     */
    Message msg;

    /**
     * Stores the city under the "data" extra, the same key initView reads back, so the two must
     * stay in step.
     */
    public static void start(Context context, WeatherCityEntity city) {
        Intent intent = new Intent(context, WeatherActivity.class);
        intent.putExtra("data", city);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_weather);
    }

    @Override
    public void bindEvent() {
        // The activity itself is the click listener, and the back button is handled by the iv_back
        // case in onClickCallback.
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // A missing extra leaves mCity null, and initWeather then fails on getCode() when building
        // its cache keys.
        mCity = (WeatherCityEntity) getIntent().getSerializableExtra("data");

        initWeather();

        // A non-empty air value stored for this city is shown without a request, whatever its age;
        // only an absent or empty value triggers initAir.
        String cachedAir = Paper.book().read("getAir5D" + mCity.getCode());
        if (cachedAir != null && cachedAir.length()>0){
            //存储过存在显示
            binding.tvQualityTop.setText(cachedAir);
        }else{
            //存储过不存在初始化
            initAir();
        }


    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the screen; any other id falls through with no action.
                finish();
                break;
        }
    }


    /**
     * Chart series filled by readWeather in row order and handed together to wdvShow; they are
     * only appended to here, never cleared, so each readWeather call adds another full set.
     */
    List<Integer> listTempMax = new ArrayList<>();
    List<Integer> listTempMin = new ArrayList<>();
    List<String> listDays = new ArrayList<>();

    /**
     * Bound to the main looper so rendering triggered from request callbacks runs on the UI
     * thread: what 0 renders daily data and redraws the chart, 1 the hourly strip, 2 the air
     * label.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int wT = msg.what;
            if (wT == 0) {
                readWeather();
                binding.wdvShow.setData(listTempMax, listTempMin, listDays);
                binding.wdvShow.postInvalidate();
            } else if (wT == 1) {
                readWeather24H();
            }else if (wT == 2){
                // Reads back the value initAir has just written rather than carrying it in the
                // message.
                String bookString = Paper.book().read("getAir5D" + mCity.getCode());
                binding.tvQualityTop.setText(bookString);
            }
        }
    };

    /**
     * 获取天气
     */
    private void initWeather() {
        // Pattern yyyy-MM-dd with the default locale and time zone gives the today string that is
        // tested against the stored update time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // Update time saved by the last successful daily request for this city; null if this city
        // was never fetched.
        String savedDay = Paper.book().read("getWeather7D_Day" + mCity.getCode());
        Log.i("timeData", savedDay + "\t" + "现在时间:" + today);
        String cityCode = mCity.getCode();
        LogUtil.d("---------------------", "lineThis==" + cityCode);


        //24小时天气
        weatherHourlyBeans = Paper.book().read("getWeather24H" + cityCode);
        // The cache is kept per city code. Cached hourly data is reused only when the date marker
        // from this city's 7-day request contains today's yyyy-MM-dd. Hourly freshness therefore
        // follows the daily write, not its own.
        if (weatherHourlyBeans!=null && savedDay!=null && savedDay.contains(today)) {
            // The cached path renders at once on the current thread without going through the
            // handler.
            readWeather24H();
        } else {
            // The hourly fetch stores the index under getWeather24H plus the code, then posts what
            // 1.
            WeatherApi.queryWeather(WeatherActivity.this, cityCode, Language.ZH_HANS, UnitSystem.METRIC, new WeatherApi.WeatherCallback() {
                @Override
                public void onSuccess(Index hourly) {
                    weatherHourlyBeans = hourly;
                    // Written before posting, so a later visit on the same day can reuse it
                    // without a request.
                    Paper.book().write("getWeather24H" + cityCode, weatherHourlyBeans);
                    Log.i("getWeather24H 获取天气:", "getWeather24H onSuccess24: " + new Gson().toJson(weatherHourlyBeans));
                    msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onError(Throwable e) {
                    // A failure only logs, so the hourly section keeps its layout defaults.
                    Log.i("OnResultWeatherHourlyListener", "OnResultWeatherHourlyListener onError: " + e);
                }
            });
        }


        //一周天气  每天更新一次
        if (savedDay !=null && savedDay.contains(today)) {

            // On this path weatherDailyBeans is still null, so readWeather loads the cached report
            // before the chart is fed and redrawn.
            readWeather();
            binding.wdvShow.setData(listTempMax, listTempMin, listDays);
            binding.wdvShow.postInvalidate();

        } else {
            WeatherApi.queryDailyForecast(WeatherActivity.this, cityCode, Language.ZH_HANS, UnitSystem.METRIC, new WeatherApi.DailyForecastCallback() {
                @Override
                public void onSuccess(Report daily) {
                    weatherDailyBeans = daily;
                    Paper.book().write("getWeather7D" + cityCode, weatherDailyBeans);
                    // The report's own update time becomes the date marker. A later visit skips
                    // the daily request only if that text contains the device's yyyy-MM-dd for
                    // that day.
                    Paper.book().write("getWeather7D_Day" + cityCode, weatherDailyBeans.getMetadata().getUpdateTime());
                    Log.i("WeatherActivity 获取天气:", "getWeather onSuccess2: " + new Gson().toJson(daily));
                    msg = new Message();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("WeatherActivity", "getWeather onError: " + e);
                }
            });
        }
    }

    private void initAir() {
        // The air request takes no unit system, unlike the two weather requests.
        WeatherApi.queryForecast(WeatherActivity.this, mCity.getCode(), Language.ZH_HANS, new WeatherApi.ForecastCallback() {
            @Override
            public void onSuccess(Document airData) {
                Log.i("initAir 获取天气空气质量:", "initAir onSuccess5: " + new Gson().toJson(airData));
                // Requires airData.getSections() to be non-empty. Only the first section's
                // air category is stored.
                Paper.book().write("getAir5D" + mCity.getCode(), airData.getSections().get(0).getCategory());
                msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }

            // Errors are ignored, so tvQualityTop stays unset and, with nothing cached, the next
            // visit requests again.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Turns the daily report into the bottom list, the header range and the chart series. It needs
     * a report either from the callback or from cache under getWeather7D plus the code.
     */
    private void readWeather() {

        if (weatherDailyBeans == null)
            weatherDailyBeans = Paper.book().read("getWeather7D" + mCity.getCode());
        Log.i("WeatherActivity 存储天气:", "getWeather onSuccess2: " + new Gson().toJson(weatherDailyBeans));
        List<Report.Row> dailyBeanList = weatherDailyBeans.getRows();
        List<String> dayDsc = new ArrayList<>();
        List<String> weatherDsc = new ArrayList<>();
        List<String> moreDsc = new ArrayList<>();
        List<Integer> weatherIcon = new ArrayList<>();
        // Each day's getTempMin() and getTempMax() must be integer strings, or Integer.valueOf throws. They go
        // to listTempMin and listTempMax in the same order as listDays.
        for (int i = 0; i < dailyBeanList.size(); i++) {
            dayDsc.add(dailyBeanList.get(i).getFxDate());
            weatherIcon.add(getIcon(dailyBeanList.get(i).getIconDay(), 0));
            weatherDsc.add(dailyBeanList.get(i).getTempMin() + "°C~" + dailyBeanList.get(i).getTempMax() + "°C");
            moreDsc.add(dailyBeanList.get(i).getWindDirDay());
            listTempMin.add(Integer.valueOf(dailyBeanList.get(i).getTempMin()));
            listTempMax.add(Integer.valueOf(dailyBeanList.get(i).getTempMax()));
            // substring(8) keeps the characters after yyyy-MM-, which is the two-digit day of
            // month used on the chart axis.
            listDays.add(dailyBeanList.get(i).getFxDate().substring(8));
        }
        if (dailyBeanList.size() > 0) {
            // The header shows the first row in report order.
            binding.textView24.setText(MessageFormat.format("最高{0}℃  最低{1}℃", dailyBeanList.get(0).getTempMax(), dailyBeanList.get(0).getTempMin()));
        }
        //最多显示3天
        if (dayDsc.size()>3)
            dayDsc = dayDsc.subList(0,3);
        // Only dayDsc is cut to three entries; weatherDsc, moreDsc and weatherIcon still hold
        // every row.
        WeatherBottomAdapter adapter = new WeatherBottomAdapter(mContext, R.layout.item_weather_bottom_list, dayDsc, weatherDsc, moreDsc, weatherIcon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvWeatherDay7.setLayoutManager(linearLayoutManager);
        binding.rvWeatherDay7.setAdapter(adapter);
    }

    /**
     * Builds the horizontal hourly strip starting at the next full hour, and fills the top header
     * from that first listed entry.
     */
    private void readWeather24H() {

        if (weatherHourlyBeans == null) {
            ToastUtil.show("24小时数据读取失败");
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        // 下一个整点，两位数字，与数据中的小时格式一致
        String nextHour = String.format(Locale.US, "%02d", (Integer.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis()))) + 1) % 24);
        List<Index.Entry> hourlyEntries = weatherHourlyBeans.getEntries();
        List<String> dayDsc = new ArrayList<>();
        List<String> weatherDsc = new ArrayList<>();
        List<Integer> weatherIcon = new ArrayList<>();
        boolean reachedNextHour = false;
        for (int i = 0; i < hourlyEntries.size(); i++) {
            // Characters 11 and 12 of fxTime are read as its two-digit hour, so every fxTime must
            // be at least 13 characters long.
            Log.i("weatherHourlyBeans", "time:" + nextHour + "\t" + hourlyEntries.get(i).getFxTime().substring(11, 13));
            // Entries before the next full hour are skipped. Once one matches, reachedNextHour stays true
            // and every later entry is listed. If none matches, the lists stay empty and the
            // header is not set.
            if (nextHour.contains(hourlyEntries.get(i).getFxTime().substring(11, 13))) {
                reachedNextHour = true;
            }
            if (reachedNextHour) {
                // The first listed entry is labelled now and also sets the header temperature, the
                // large icon and the city line; later entries are labelled with their hour plus 时.
                if (dayDsc.size() < 1) {
                    dayDsc.add("现在");
                    binding.tvLimitTop.setText(hourlyEntries.get(i).getTemp() + "°C");
                    binding.ivWeatherTop.setImageResource(getIcon(hourlyEntries.get(i).getIcon(), 1));
                    binding.tvDw.setText(MessageFormat.format("{0} {1} | {2}", mCity.getCity(), mCity.getRegion(), hourlyEntries.get(i).getText()));
                } else
                    dayDsc.add(hourlyEntries.get(i).getFxTime().substring(11, 13) + "时");
                weatherIcon.add(getIcon(hourlyEntries.get(i).getIcon(), 0));
                weatherDsc.add(hourlyEntries.get(i).getTemp() + "°C");

            }
        }

        WeatherTopAdapter adapter = new WeatherTopAdapter(mContext, R.layout.item_weather_top_list, dayDsc, weatherDsc, weatherIcon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHour.setLayoutManager(linearLayoutManager);
        // Ten dp of right offset on every cell separates the hourly items.
        int padding = ConvertUtils.dp2px(10);
        binding.rvHour.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = padding;
            }
        });
        binding.rvHour.setAdapter(adapter);

    }

    /**
     * 获取对应的天气图片
     */
    private int getIcon(String iconCode, int flag) {
        // A flag of 1 picks the large iv_weather set used by the header, and any other flag picks
        // the small iv_weather_s set; codes not listed keep variant 1. A null code throws
        // NullPointerException from the string switch.
        int iconRes = flag==1?R.mipmap.iv_weather1:R.mipmap.iv_weather_s1;
        // Codes are matched as exact strings, and each group maps to the same numbered variant in
        // both sets.
        switch (iconCode) {
            case "100":
            case "150":
                iconRes = flag==1?R.mipmap.iv_weather8:R.mipmap.iv_weather_s8;
                break;
            case "101":
            case "103":
            case "151":
            case "153":
                iconRes = flag==1?R.mipmap.iv_weather2:R.mipmap.iv_weather_s2;
                break;
            case "300":
            case "301":
            case "302":
            case "303":
            case "304":
            case "350":
            case "351":
                iconRes = flag==1?R.mipmap.iv_weather4:R.mipmap.iv_weather_s4;
                break;
            case "305":
            case "306":
            case "307":
            case "308":
            case "309":
            case "310":
            case "311":
            case "312":
            case "313":
            case "314":
            case "315":
            case "316":
            case "317":
            case "318":
                iconRes = flag==1?R.mipmap.iv_weather5:R.mipmap.iv_weather_s5;
                break;
            case "400":
            case "401":
            case "402":
            case "403":
            case "404":
            case "405":
            case "406":
            case "407":
            case "408":
            case "409":
            case "410":
            case "456":
            case "457":
            case "499":
                iconRes = flag==1?R.mipmap.iv_weather3:R.mipmap.iv_weather_s3;
                break;
            case "500":
            case "501":
            case "502":
            case "503":
            case "504":
            case "505":
            case "506":
            case "507":
            case "508":
            case "509":
            case "510":
            case "511":
            case "512":
            case "513":
            case "514":
            case "515":
            case "900":
                iconRes = flag==1?R.mipmap.iv_weather6:R.mipmap.iv_weather_s6;
                break;
            case "901":
                iconRes = flag==1?R.mipmap.iv_weather7:R.mipmap.iv_weather_s7;
                break;
        }

        return iconRes;
    }

    /**
     * 设置主要的数据
     *
     * @param data
     */
    private void setMainData(WeatherData data) {
        // Copies WeatherData fields straight into the summary views. getWea_img must be non-null,
        // and an unlisted value leaves ivTq showing its previous image.
        binding.tvWd.setText(data.getTem() + "°C");
        binding.tvTq.setText(data.getWea_day());
        binding.tvFl.setText(data.getWin_speed());
        binding.tvSs.setText(data.getHumidity());
        binding.tvKqzl.setText(data.getAir_level());
        binding.tvZwx.setText(data.getUvDescription());
        switch (data.getWea_img()) {
            case "yu":
            case "lei":
                //下雨
                binding.ivTq.setImageResource(R.mipmap.aa_tq_yu);
                break;
            case "bingbao":
            case "xue":
                //下雪
                binding.ivTq.setImageResource(R.mipmap.aa_tq_xue);
                break;
            case "wu":
                //雾
                binding.ivTq.setImageResource(R.mipmap.aa_tq_dy_r);
                break;
            case "qing":
                //晴
                binding.ivTq.setImageResource(R.mipmap.aa_tq_q_r);
                break;
            case "yin":
                //阴
                binding.ivTq.setImageResource(R.mipmap.aa_tq_dy_r);
                break;
            case "yun":
                //云
                binding.ivTq.setImageResource(R.mipmap.aa_tq_dy_r);
                break;
            case "shachen":
                //沙尘
                binding.ivTq.setImageResource(R.mipmap.aa_tq_dy_r);
                break;
        }

    }

    /**
     * 设置底部
     */
    private void setBottom() {
        // 设置高度
        chou_ti_id = findViewById(R.id.chou_ti_id);
        // The drawer height is 60% of the screen height, for example 1200 px on a 2000 px tall
        // display; the int cast truncates.
        ViewGroup.LayoutParams params = chou_ti_id.getLayoutParams();
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        chou_ti_id.setLayoutParams(params);
        // 获得BottomSheetBehavior实例
        behavior = BottomSheetBehavior.from(binding.bottomSheet);
        // 设置底部视图露出来的高度
        int peekHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.3);
        // The peek height is 30%, half of the drawer: 600 px in the same example.
        behavior.setPeekHeight(peekHeight);
        // 设置滑动监听
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }


            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The callback only logs the slide offset; state changes are ignored.
                Log.d("BottomSheetDemo", "slideOffset:" + slideOffset);
            }
        });

        // 填充列表数据
        recycler_view = findViewById(R.id.recycler_view);
        // The adapter is built over the list field with item_weather rows.
        adapter = new WeatherAdapter(mContext, list, R.layout.item_weather);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(adapter);
        recycler_view.addItemDecoration(new ItemDecorationPading(16));

    }
}
