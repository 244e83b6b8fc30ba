/*
 * Tests the itinerary editor and the manage screen against the travel-list table. The editor tests
 * pick dates through the DatePicker dialog and toggle events and items. They check the refusal
 * toasts, the stored fields, and that reopening with the "entitys" extra restores every value and
 * saving again updates the same row. The manage test inserts two lists, selects all and deletes
 * them only after confirmation. Each click is followed by settle so that posted work and
 * data-binding listeners run.
 */
package com.elderix.schedule.ui.mime.travelList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.dao.DatabaseManagerTest;
import com.elderix.schedule.entitys.TravelItemBean;
import com.elderix.schedule.entitys.TravelListEntity;
import com.github.gzuliyujiang.wheelpicker.DatePicker;

import static com.elderix.schedule.ui.mime.main.MainActivityTest.settle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import little.sheep.trvalsh.R;

/** The itinerary editor (AddTravelListActivity) and the manage screen (TravelListAllActivity). */
@RunWith(RobolectricTestRunner.class)
public class TravelListScreensTest {

    @After
    public void tearDown() throws Exception {
        DatabaseManagerTest.resetDatabase();
    }

    /**
     * Reads every stored row straight from the DAO, so assertions check what was persisted rather
     * than what the screen shows.
     */
    private static List<TravelListEntity> saved() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getTravelListDao().getAll();
    }

    /**
     * Does not scroll, so the position must already be laid out; otherwise
     * findViewHolderForAdapterPosition returns null and the itemView access fails.
     */
    private static View row(View screen, int recyclerId, int position) {
        RecyclerView list = screen.findViewById(recyclerId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Opens the date dialog from a date field, sets a date (month 1-based) and presses 确定. */
    private static void pickDate(View screen, int field, int year, int month, int day) {
        click(screen, field);
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // updateDate takes a 0-based month, so pickDate(screen, field, 2030, 5, 10) passes 4 here
        // and the field shows "2030.05.10".
        picker.getWheelLayout().updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static AddTravelListActivity openEditor(Intent intent) {
        AddTravelListActivity activity = Robolectric.buildActivity(AddTravelListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        // A null intent carries no "entitys" extra, so the editor starts a new list.
        View screen = openEditor(null).getWindow().getDecorView();
        pickDate(screen, R.id.et_start_time, 2030, 5, 10);
        assertEquals("2030.05.10", text(screen, R.id.et_start_time));

        // The end date 2030.05.03 falls before the start 2030.05.10, so a toast appears and the
        // end field stays empty.
        pickDate(screen, R.id.et_end_time, 2030, 5, 3);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.et_end_time));

        pickDate(screen, R.id.et_end_time, 2030, 5, 12);
        assertEquals("2030.05.12", text(screen, R.id.et_end_time));

        // a refused end leaves the accepted one, so a later start before it keeps it
        pickDate(screen, R.id.et_end_time, 2030, 5, 4);
        // The refused 05.04 never replaced the accepted 05.12, and the new start 05.11 is still
        // before it, so the end is kept.
        pickDate(screen, R.id.et_start_time, 2030, 5, 11);
        assertEquals("2030.05.12", text(screen, R.id.et_end_time));
    }

    @Test
    public void theEditorSavesAListAndReopensItWithTheSameValues() {
        AddTravelListActivity activity = openEditor(null);
        View screen = activity.getWindow().getDecorView();
        assertEquals("新增清单", text(screen, R.id.tv_title));

        // Saving without an event is refused.
        click(screen, R.id.iv_add_goods);
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());

        // Picks the event in row 2, which is stored as "运动" and checked again after the list is
        // reopened.
        row(screen, R.id.recycler_events, 2).findViewById(R.id.iv_image).performClick();
        settle();
        pickDate(screen, R.id.et_start_time, 2030, 5, 10);
        pickDate(screen, R.id.et_end_time, 2030, 5, 12);
        ((EditText) screen.findViewById(R.id.et_money)).setText("800");
        ((EditText) screen.findViewById(R.id.et_name)).setText("五一出游");

        // The first item "书": checked, quantity up twice to 3, then down three times stops at 1, then up to 2.
        View book = row(screen, R.id.rv_list_travel, 0);
        ((CheckBox) book.findViewById(R.id.item_check_box)).performClick();
        assertEquals("书", ((CheckBox) book.findViewById(R.id.item_check_box)).getText().toString());
        book.findViewById(R.id.iv_add).performClick();
        book.findViewById(R.id.iv_add).performClick();
        // The quantity starts at 1, and two presses give 3; the three reduce presses go 2, 1, 1
        // because it never drops below 1.
        assertEquals("3", text(book, R.id.item_quantity));
        for (int i = 0; i < 3; i++) {
            book.findViewById(R.id.iv_reduce).performClick();
        }
        assertEquals("1", text(book, R.id.item_quantity));
        book.findViewById(R.id.iv_add).performClick();
        assertEquals("2", text(book, R.id.item_quantity));

        // A new item: an empty name is refused, a named one is added before the Add row.
        RecyclerView goods = screen.findViewById(R.id.rv_list_travel);
        // The last row holds the Add button; a named item is inserted at rows - 1 and pushes the
        // Add row to position rows.
        int rows = goods.getAdapter().getItemCount();
        row(screen, R.id.rv_list_travel, rows - 1).findViewById(R.id.add_item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming with an empty name shows a toast and leaves the row count unchanged.
        assertEquals("请输入物品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(rows, goods.getAdapter().getItemCount());
        row(screen, R.id.rv_list_travel, rows - 1).findViewById(R.id.add_item).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(add).getView()).setText("雨伞");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(rows + 1, goods.getAdapter().getItemCount());
        // The new item takes the former Add row position.
        View umbrella = row(screen, R.id.rv_list_travel, rows - 1);
        assertEquals("雨伞", ((CheckBox) umbrella.findViewById(R.id.item_check_box)).getText().toString());
        ((CheckBox) umbrella.findViewById(R.id.item_check_box)).performClick();

        click(screen, R.id.iv_add_goods);
        assertEquals("行程已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<TravelListEntity> lists = saved();
        assertEquals(1, lists.size());
        TravelListEntity list = lists.get(0);
        assertEquals("运动", list.getEvents());
        assertEquals("五一出游", list.getTitle());
        assertEquals("800", list.getBudget());
        // Two items are stored although the list shows at least three rows, matching the two that
        // were checked: "书" and "雨伞".
        assertEquals(2, list.getTravelItemBeans().size());

        // Reopened for editing, the editor shows the same values.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddTravelListActivity.class).putExtra("entitys", list);
        AddTravelListActivity editor = openEditor(edit);
        screen = editor.getWindow().getDecorView();
        assertEquals("编辑清单", text(screen, R.id.tv_title));
        assertEquals("2030.05.10", text(screen, R.id.et_start_time));
        assertEquals("2030.05.12", text(screen, R.id.et_end_time));
        assertEquals("800", text(screen, R.id.et_money));
        assertEquals("五一出游", text(screen, R.id.et_name));
        RecyclerView events = screen.findViewById(R.id.recycler_events);
        View sport = row(screen, R.id.recycler_events, 2);
        assertEquals("运动", text(sport, R.id.tv_name));
        // The adapter's selected event must be the one picked before saving, not only the row's
        // label.
        assertTrue(((com.elderix.schedule.ui.adapter.TravelEventsAdapter) events.getAdapter()).getSelectedEvents().getName().equals("运动"));
        book = row(screen, R.id.rv_list_travel, 0);
        assertTrue(((CheckBox) book.findViewById(R.id.item_check_box)).isChecked());
        assertEquals("2", text(book, R.id.item_quantity));
        // Row 1 was never checked, so it must come back unchecked.
        assertFalse(((CheckBox) row(screen, R.id.rv_list_travel, 1).findViewById(R.id.item_check_box)).isChecked());
        umbrella = row(screen, R.id.rv_list_travel, rows - 1);
        assertEquals("雨伞", ((CheckBox) umbrella.findViewById(R.id.item_check_box)).getText().toString());
        assertTrue(((CheckBox) umbrella.findViewById(R.id.item_check_box)).isChecked());

        // Saving again updates the same list.
        ((EditText) screen.findViewById(R.id.et_money)).setText("900");
        click(screen, R.id.iv_add_goods);
        // The toast changes to "行程已更新" and the table still holds one row, so saving in edit mode
        // updates the list instead of inserting another.
        assertEquals("行程已更新", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().size());
        assertEquals("900", saved().get(0).getBudget());
    }

    /**
     * Builds a complete list with fixed dates, budget, the first default event and one checked "书"
     * item, so lists differ only by title.
     */
    private static TravelListEntity list(String title) {
        TravelListEntity list = new TravelListEntity();
        list.setTitle(title);
        list.setBudget("100");
        list.setStart_time("2030.01.01");
        list.setEnd_time("2030.01.02");
        list.setEvents("旅游");
        list.setTravelEventsBeans(Collections.singletonList(TravelDefaults.getDefaultEvents().get(0)));
        list.setTravelItemBeans(Collections.singletonList(new TravelItemBean(true, "书", 1)));
        return list;
    }

    @Test
    public void theManageScreenSelectsAllAndDeletesAfterConfirming() {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getTravelListDao().insert(list("春游"));
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getTravelListDao().insert(list("秋游"));
        TravelListAllActivity activity = Robolectric.buildActivity(TravelListAllActivity.class).setup().get();
        settle();
        View screen = activity.getWindow().getDecorView();
        RecyclerView grid = screen.findViewById(R.id.rv_all);
        // Two stored lists give three grid items: the lists start at position 1 ("春游" first), and
        // position 0 holds something other than a stored list.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("春游", text(row(screen, R.id.rv_all, 1), R.id.tv_title));
        assertEquals("管理", text(screen, R.id.tv_title_right));

        // The first press enters manage mode and relabels the button "全选"; deleting with nothing
        // selected shows only a toast.
        click(screen, R.id.tv_title_right);
        assertEquals("全选", text(screen, R.id.tv_title_right));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_edit).getVisibility());
        click(screen, R.id.tv_delete);
        assertEquals("请先选择需要删除的清单", ShadowToast.getTextOfLatestToast());

        // A press on the same button while it reads "全选" selects every list, so both rows show
        // their iv_se mark.
        click(screen, R.id.tv_title_right);
        assertEquals(View.VISIBLE, row(screen, R.id.rv_all, 1).findViewById(R.id.iv_se).getVisibility());
        assertEquals(View.VISIBLE, row(screen, R.id.rv_all, 2).findViewById(R.id.iv_se).getVisibility());

        // 取消 in the confirmation keeps both lists; 确定 deletes them.
        click(screen, R.id.tv_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除清单？", shadowOf(confirm).getMessage().toString());
        // The negative button closes the confirmation without deleting anything.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, saved().size());
        // 取消 leaves managing and hides the check marks; 管理 shows them again.
        click(screen, R.id.tv_cancle);
        // Leaving manage mode clears the marks; a later 管理 press shows them again, this time with
        // both lists still selected.
        assertEquals(View.GONE, row(screen, R.id.rv_all, 1).findViewById(R.id.iv_se).getVisibility());
        click(screen, R.id.tv_title_right);
        assertEquals(View.VISIBLE, row(screen, R.id.rv_all, 1).findViewById(R.id.iv_se).getVisibility());
        click(screen, R.id.tv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().size());
        // With both lists deleted, only the position-0 item remains in the grid.
        assertEquals(1, grid.getAdapter().getItemCount());

        // After deleting, tv_cancle still leaves manage mode: it hides the cl_edit bar and
        // restores the "管理" label.
        click(screen, R.id.tv_cancle);
        assertEquals(View.GONE, screen.findViewById(R.id.cl_edit).getVisibility());
        assertEquals("管理", text(screen, R.id.tv_title_right));
    }
}
