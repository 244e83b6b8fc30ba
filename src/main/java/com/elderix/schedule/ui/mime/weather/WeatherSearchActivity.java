/*
 * Lets the user search weather cities by name in the local database and open the weather screen
 * for the chosen city. initView builds two lists: the search results and a fixed set of popular
 * city names. bindEvent then attaches listeners to the adapters that initView created, so initView
 * must run first. A search runs from the keyboard's search or done key, or from tapping a popular
 * city, which copies the name into the field and searches. Picking a result clears that city's
 * cached weather, starts a load and hides the result list.
 */
package com.elderix.schedule.ui.mime.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.ActivityWeatherSearchBinding;
import com.elderix.schedule.entitys.WeatherCityEntity;
import com.elderix.schedule.ui.adapter.PopularCityAdapter;
import com.elderix.schedule.ui.adapter.WeatherCityAdapter;
import com.elderix.schedule.utils.VTBStringUtils;
import com.elderix.schedule.widget.view.AutoLineFeedLayoutManager;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import little.sheep.trvalsh.R;

import app.common.model.data.reports.Index;

public class WeatherSearchActivity extends WrapperBaseActivity<ActivityWeatherSearchBinding, BasePresenter> {

    /**
     * Holds the latest query results. Each search clears and refills it, then hands it to the
     * adapter.
     */
    private List<WeatherCityEntity> cityList;
    private WeatherCityAdapter adapter;
    private PopularCityAdapter popularAdapter;
    private List<String> popularCities;


    /**
     * Deletes the chosen city's four cached Paper entries before loading, so its weather is
     * fetched afresh. WeatherActivity opens only from the hourly callback, so
     * nothing opens if that callback never fires.
     */
    private void realGetWeather(WeatherCityEntity bean, String latitude, String longitude, String name) {
        Paper.book().delete("getWeather24H" + bean.getCode());
        Paper.book().delete("getWeather7D" + bean.getCode());
        Paper.book().delete("getWeather7D_Day" + bean.getCode());
        Paper.book().delete("getAir5D" + bean.getCode());
        WeatherPresenter weatherPresenter = new WeatherPresenter(mContext);
        weatherPresenter.setLocation(latitude, longitude, name);
        weatherPresenter.loadWeather(new WeatherPresenter.OnHourlyWeatherListener() {
            @Override
            public void onHourlyWeather(Index.Entry entry) {
                LogUtil.d("--------------------------", "onWeatherHourly");
                WeatherActivity.start(mContext, bean);
            }
        }, bean.getCode());
    }

    /**
     * Reads the trimmed text field. On empty input it shows a prompt and returns without touching
     * the current results.
     */
    private void search() {
        String searchCity = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchCity)) {
            ToastUtil.show("请先输入内容");
            return;
        }
        // Clearing before adding keeps results from one query from piling onto those of the
        // previous query.
        cityList.clear();
        cityList.addAll(DatabaseManager.getInstance(mContext).getWeatherCityDao().queryByName(searchCity));
        adapter.addAllAndClear(cityList);

        // The result list is shown only when at least one city matched; otherwise it is hidden and
        // a not-found message is shown.
        if (cityList.size() > 0) {
            binding.recycler02.setVisibility(View.VISIBLE);
        } else {
            binding.recycler02.setVisibility(View.GONE);
            ToastUtil.show("暂未搜索到目的地");
        }


    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction (TextView v, int actionId, KeyEvent event) {
                // Both the search key and the done key trigger a search, and the keyboard is
                // closed after the query has run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    search();

                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WeatherCityEntity>() {
            @Override
            public void onItemClick(View view, int position, WeatherCityEntity itemBean) {
                realGetWeather(itemBean, itemBean.getLatitude(), itemBean.getLongitude(), itemBean.getCity());
                // The list is hidden right away on a pick, before the weather load has finished.
                binding.recycler02.setVisibility(View.GONE);
            }
        });

        // This listener is raw, so the item arrives as an Object; the adapter holds Strings, so
        // toString yields the city name.
        popularAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick (View view, int position, Object itemBean) {
                // The name goes into the field first because search reads its query from the
                // field, not from the item.
                binding.etSearch.setText(itemBean.toString());
                search();
            }
        });

    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);


        // The list must exist before the adapter is built around it on the lines below.
        cityList = new ArrayList<>();
        binding.recycler02.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        binding.recycler02.addItemDecoration(new ItemDecorationPading(14));
        adapter = new WeatherCityAdapter(mContext, cityList, R.layout.item_weather_city);
        binding.recycler02.setAdapter(adapter);


        // A fixed set of city names shown as quick picks; tapping one searches the database by
        // that name.
        popularCities = new ArrayList<>();
        popularCities.add("北京");
        popularCities.add("成都");
        popularCities.add("长沙");
        popularCities.add("杭州");
        popularCities.add("西安");
        popularCities.add("拉萨");
        popularCities.add("上海");

        RecyclerView.LayoutManager layoutManager = new AutoLineFeedLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        popularAdapter = new PopularCityAdapter(mContext, popularCities, R.layout.item_popular_city);
        binding.recycler.setAdapter(popularAdapter);


        CoreManager.getInstance().bind(this);

    }

    @Override
    public void onClickCallback (View view) {
        // Only the toolbar's left icon is handled; it closes the screen.
        if (view.getId() == R.id.iv_01) {
            finish();
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set after the base onCreate, which must run first.
        setDataBindingLayout(R.layout.activity_weather_search);
    }
}
