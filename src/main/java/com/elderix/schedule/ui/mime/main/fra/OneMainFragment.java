/*
 * The home tab queries travel entries of one fixed type, gives each one random praise and view
 * counts, and lists them vertically. Tapping an item opens its detail screen. On the first run
 * with an empty weather-city table, it fills that table from a CSV in assets on an io thread.
 * Header clicks open weather search or a travel list started with two fixed strings. Each resume
 * reports the HOME page to CoreManager.
 */
package com.elderix.schedule.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.FraMainOneBinding;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.entitys.WeatherCityEntity;
import com.elderix.schedule.ui.adapter.TravelAdapter;
import com.elderix.schedule.ui.mime.details.TravelMoreActivity;
import com.elderix.schedule.ui.mime.details.TravelShowActivity;
import com.elderix.schedule.ui.mime.weather.WeatherSearchActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import little.sheep.trvalsh.R;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private TravelAdapter adapter;
    private List<TravelEntity> travelList;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // This same list object becomes the adapter's data, so the random counts set below are
        // what the rows show.
        travelList = DatabaseManager.getInstance(mContext)
                .getTravelDao().queryByType("推荐攻略", 10);

        // The counts are set only on the in-memory entities and nothing here writes them back, so
        // every initView shows new numbers.
        for (int i = 0; i < travelList.size(); i++) {
            // 创建一个随机数生成器
            Random random = new Random();
            // 生成一个3000到100000之间的随机整数
            travelList.get(i).setPraiseCount(random.nextInt(97001) + 3000);
            // nextInt(900001) returns 0 to 900000, so the view count is 100000 to 1000000
            // inclusive. For example, 0 gives 100000 and 900000 gives 1000000.
            travelList.get(i).setViewVolume(random.nextInt(900001) + 100000);
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(14));
        adapter = new TravelAdapter(mContext, travelList, R.layout.item_travel);
        binding.recycler.setAdapter(adapter);

        long cityCount = DatabaseManager.getInstance(mContext)
                .getWeatherCityDao().count();
        // The import runs only while the table is empty. Rows are collected before insertAll, so
        // if parsing fails, the table stays empty and the next initView tries again.
        if (cityCount == 0) {
            insertList();
        }

        CoreManager.getInstance().attachView(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The adapter is created in initView, so this needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TravelEntity>() {
            @Override
            public void onItemClick(View view, int position, TravelEntity data) {
                TravelShowActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01:
                skipAct(WeatherSearchActivity.class);
                break;
            case R.id.tv_01: {
                TravelMoreActivity.start(mContext, "国内旅游", "国内游");
                break;
            }
            case R.id.tv_02: {
                TravelMoreActivity.start(mContext, "国外旅游", "出境游");
                break;
            }
            case R.id.tv_03: {
                TravelMoreActivity.start(mContext, "吧友游记", "周边游");
                break;
            }
        }
    }

    // 从 assets 中读取城市列表并写入数据库
    private void insertList() {
        // The file is read on Schedulers.io and the result is delivered on the main thread. The
        // emitted empty string is only a signal, and the observer ignores it.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(
                        mContext.getAssets().open("China-City-List-latest.csv"));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                List<WeatherCityEntity> cityList = new ArrayList<>();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // The split does not handle quotes, and column 10 is skipped. String.split
                    // drops trailing empty strings, so a line ending in an empty postal code gives
                    // 13 entries and takes the else branch. A line with fewer than 13 fields
                    // throws and stops the whole import.
                    String[] columns = line.split(",");
                    WeatherCityEntity entity = new WeatherCityEntity();
                    entity.setCode(columns[0]);
                    entity.setRegion_pinyin(columns[1]);
                    entity.setRegion(columns[2]);
                    entity.setCountry_abbreviation(columns[3]);
                    entity.setCountry_en(columns[4]);
                    entity.setCountry(columns[5]);
                    entity.setCity_pinyin(columns[6]);
                    entity.setCity(columns[7]);
                    entity.setCity_pinyin_2(columns[8]);
                    entity.setCity_2(columns[9]);
                    entity.setLongitude(columns[11]);
                    entity.setLatitude(columns[12]);
                    if (columns.length > 13) {
                        entity.setPostalCode(columns[13]);
                    } else {
                        entity.setPostalCode("");
                    }
                    cityList.add(entity);
                }
                // All rows go to the DAO in a single call, made only after the whole file has been
                // read.
                DatabaseManager.getInstance(mContext)
                        .getWeatherCityDao().insertAll(cityList);
            } catch (Exception e) {
                e.printStackTrace();
            }

            emitter.onNext("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String str) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //结果回调
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                    }
                }
            });


    @Override
    public void onResume() {
        super.onResume();
        // This reports the HOME page type on every resume of this tab.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.HOME);
    }
}
