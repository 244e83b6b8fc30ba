/*
 * Form screen that creates a new travel list, or edits one passed in under the "entitys" extra.
 * initView builds an activity-type grid, a checklist of items and a date picker, and in edit mode
 * initData copies the saved entity into these views. The start and end fields share one
 * DatePicker, and isSelectingStartDate decides which field onDatePicked fills. The save button
 * checks the inputs and then calls insertList for a new entity or updateList for the one loaded in
 * edit mode. Each path writes through the DAO and then closes the screen.
 */
package com.elderix.schedule.ui.mime.travelList;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.ActivityAddTravelBinding;
import com.elderix.schedule.entitys.TravelEventsBean;
import com.elderix.schedule.entitys.TravelItemBean;
import com.elderix.schedule.entitys.TravelListEntity;
import com.elderix.schedule.ui.adapter.TravelEventsAdapter;
import com.elderix.schedule.ui.adapter.TravelGoodsAdapter;
import com.elderix.schedule.utils.DimenUtil;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import little.sheep.trvalsh.R;

import org.json.JSONException;

public class AddTravelListActivity extends BaseActivity<ActivityAddTravelBinding, BasePresenter> implements OnDatePickedListener {

    private TravelEventsAdapter eventsAdapter;
    private TravelGoodsAdapter travelGoodsAdapter;
    /**
     * The checklist that is saved. initData replaces it with a merged list, so insertList and
     * updateList always read the most recent one.
     */
    private List<TravelItemBean> itemList;
    private List<TravelEventsBean> eventsBeanList;
    private DatePicker datePicker;
    /**
     * startCalendar and endCalendar hold the chosen dates so onDatePicked can compare them. In
     * edit mode they are filled from the saved strings.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar nowCalendar;
    private List<TravelEventsBean> travelEventsBeans;
    private List<TravelListEntity> list = new ArrayList<>();
    private int selectedButtonIndex = -1;
    /**
     * Set by the click on the start or end field just before the picker is shown, and read when
     * the date comes back.
     */
    private boolean isSelectingStartDate = true;
    /**
     * Non-null only in edit mode, and it decides whether the save button updates or inserts.
     */
    TravelListEntity travelListEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_travel);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // datePicker is created in initView, so this needs initView to have run first, or the call
        // hits a null reference.
        datePicker.setOnDatePickedListener(this);
    }

    @Override
    public void initView() {

        binding.include.setTitleStr("新增清单");
        // The 14 default activity types are shown four per row.
        binding.recyclerEvents.setLayoutManager(new GridLayoutManager(this, 4));
        travelEventsBeans = TravelDefaults.getDefaultEvents();
        eventsAdapter = new TravelEventsAdapter(travelEventsBeans);

        binding.recyclerEvents.setAdapter(eventsAdapter);
        itemList = TravelDefaults.getDefaultItems();
        travelGoodsAdapter = new TravelGoodsAdapter(itemList, this);

        binding.rvListTravel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DimenUtil.dp2px(mContext, 20);
            }
        });
        binding.rvListTravel.setLayoutManager(new  LinearLayoutManager(this));
        binding.rvListTravel.setAdapter(travelGoodsAdapter);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();


        datePicker = new DatePicker(mContext);
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        // The picker covers 50 years on each side of the current year. Its default day is today,
        // with Calendar.MONTH plus one because Calendar counts months from 0 while the picker
        // counts them from 1.
        wheelLayout.setRange(DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50));
        wheelLayout.setDefaultValue(DateEntity.target(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH) + 1, nowCalendar.get(Calendar.DATE)));
        Intent intent = getIntent();
        // The extra's presence alone marks edit mode. The title changes, and the saved values are
        // loaded over the defaults.
        if (intent.hasExtra("entitys")) {
            binding.include.setTitleStr("编辑清单");
            travelListEntity = (TravelListEntity) intent.getSerializableExtra("entitys");
            try {
                initData(travelListEntity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        CoreManager.getInstance().attachToContainer(this, binding.container);
        CoreManager.getInstance().attachToActivity(this);
    }

    private void initData(TravelListEntity entity) throws JSONException {

        binding.etStartTime.setText(entity.getStart_time());
        binding.etEndTime.setText(entity.getEnd_time());
        binding.etMoney.setText(entity.getBudget());
        binding.etName.setText(entity.getTitle());
        // yyyy.MM.dd is the same form that onDatePicked writes, so dates chosen here can be read
        // back. If parsing fails, the fields still show the saved text but the calendars keep the
        // current time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        try {
            startCalendar.setTime(dateFormat.parse(entity.getStart_time()));
            endCalendar.setTime(dateFormat.parse(entity.getEnd_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The saved items are merged into a fresh default list by name. A saved item whose name
        // matches a default changes the first such default's checked state and quantity. One with
        // no matching name is added at the end, in saved order.
        itemList = TravelDefaults.getDefaultItems();
        for (TravelItemBean item : entity.getTravelItemBeans()) {
            String name = item.getName();
            boolean isChecked = item.isChecked();
            int quantity = item.getQuantity();
            boolean found = false;
            for (TravelItemBean defaultItem : itemList) {
                if (defaultItem.getName().equals(name)) {
                    defaultItem.setChecked(isChecked);
                    defaultItem.setQuantity(quantity);
                    found = true;
                    break;
                }
            }
            if (!found) {
                itemList.add(new TravelItemBean(isChecked, name, quantity));
            }
        }
        // The adapter is given the merged list, because it was built with the default list that
        // itemList pointed to before.
        travelGoodsAdapter.updateItemList(itemList);

        String selectedEventName = entity.getEvents();

        // The saved activity is found by name in the grid's list. If the name is empty, null or
        // not found, no type is selected, and saving then stops at the activity-type check.
        if (selectedEventName != null && !selectedEventName.isEmpty()) {
                for (int i = 0; i < travelEventsBeans.size(); i++) {
                    if (travelEventsBeans.get(i).getName().equals(selectedEventName)) {
                        eventsAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            }

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.et_start_time:
                // The two date fields open the same picker. The flag set here tells onDatePicked
                // which field the result belongs to.
                isSelectingStartDate = true;
                datePicker.show();
                break;
            case R.id.et_end_time:
                isSelectingStartDate = false;
                datePicker.show();
                break;
            case R.id.iv_add_goods:
                if (travelListEntity != null) {
                    updateList(travelListEntity);
                } else {
                    insertList();
                }
                break;
        }
    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        // The month and day are padded to two digits, so month 3 and day 5 become 03 and 05,
        // giving the yyyy.MM.dd form that initData parses.
        String selectedDate = String.format("%1$d.%2$02d.%3$02d", year, month, day);
        if (isSelectingStartDate) {
            // The picker's month is 1-based and Calendar's is 0-based, so 1 is taken off.
            startCalendar.set(year, month - 1, day);
            binding.etStartTime.setText(selectedDate);
            // A new start later than the current end clears the end field but leaves endCalendar
            // as it was, so the user has to pick the end again.
            if (endCalendar.before(startCalendar)) {
                binding.etEndTime.setText("");
            }
        } else {
            Calendar pickedEnd = (Calendar) endCalendar.clone();
            pickedEnd.set(year, month - 1, day);
            if (pickedEnd.before(startCalendar)) {
                // An end before the start is refused; the end field and endCalendar keep their
                // previous values.
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            endCalendar = pickedEnd;
            binding.etEndTime.setText(selectedDate);
        }
    }


    public void insertList() {
        // An activity type must be selected; it is checked before any text field.
        TravelEventsBean selectedEvents = eventsAdapter.getSelectedEvents();
        if (selectedEvents == null) {
            Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String timeStart = binding.etStartTime.getText().toString();
        String timeEnd = binding.etEndTime.getText().toString();
        String spend = binding.etMoney.getText().toString();
        String title = binding.etName.getText().toString();
        // All four fields must be non-empty. The budget is stored as the raw text and is not
        // parsed as a number.
        if (timeStart.isEmpty() || timeEnd.isEmpty() || spend.isEmpty() || title.isEmpty()) {
            Toast.makeText(this, "请填写所有必填项", Toast.LENGTH_SHORT).show();
            return;
        }
        TravelListEntity travelList = new TravelListEntity();
        travelList.setEvents(selectedEvents.getName());
        travelList.setStart_time(timeStart);
        travelList.setEnd_time(timeEnd);
        travelList.setBudget(spend);
        travelList.setTitle(title);
        // Only checked items are stored, which is why initData has to merge them back into the
        // full default list.
        List<TravelItemBean> selectedItems = new ArrayList<>();
        for (TravelItemBean item : itemList) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        // The activity is stored twice: as its name through setEvents, which initData matches on,
        // and as a one-element list.
        List<TravelEventsBean> events = new ArrayList<>();
        events.add(selectedEvents);
        travelList.setTravelEventsBeans(events);
        travelList.setTravelItemBeans(selectedItems);
        DatabaseManager.getInstance(mContext).getTravelListDao().insert(travelList);
        Toast.makeText(this, "行程已保存", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Goes through the same checks as insertList, but changes the entity that was passed in and
     * saves it with update instead of creating a new row.
     */
    public void updateList(TravelListEntity travelList) {
        TravelEventsBean selectedEvents = eventsAdapter.getSelectedEvents();
        if (selectedEvents == null) {
            Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String timeStart = binding.etStartTime.getText().toString();
        String timeEnd = binding.etEndTime.getText().toString();
        String spend = binding.etMoney.getText().toString();
        String title = binding.etName.getText().toString();
        if (timeStart.isEmpty() || timeEnd.isEmpty() || spend.isEmpty() || title.isEmpty()) {
            Toast.makeText(this, "请填写所有必填项", Toast.LENGTH_SHORT).show();
            return;
        }
        travelList.setEvents(selectedEvents.getName());
        travelList.setStart_time(timeStart);
        travelList.setEnd_time(timeEnd);
        travelList.setBudget(spend);
        travelList.setTitle(title);
        List<TravelItemBean> selectedItems = new ArrayList<>();
        for (TravelItemBean item : itemList) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        List<TravelEventsBean> events = new ArrayList<>();
        events.clear();
        events.add(selectedEvents);
        travelList.setTravelEventsBeans(events);
        travelList.setTravelItemBeans(selectedItems);
        DatabaseManager.getInstance(mContext).getTravelListDao().update(travelList);
        Toast.makeText(this, "行程已更新", Toast.LENGTH_SHORT).show();
        finish();
    }


}
