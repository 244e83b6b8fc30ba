/*
 * Exercises the database behind DatabaseManager through its DAOs. It covers the guides loaded on
 * first creation, the type and keyword queries, travel lists with their nested events and items,
 * and the city list imported when MainActivity first starts. The manager is a singleton, so every
 * test ends by closing and dropping it through reflection. One test also does this midway to show
 * that data survives reopening. Dates are built relative to today, so the expected counts hold on
 * whatever day the tests run.
 */
package com.elderix.schedule.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elderix.schedule.entitys.ContentBean;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.entitys.TravelEventsBean;
import com.elderix.schedule.entitys.TravelItemBean;
import com.elderix.schedule.entitys.TravelListEntity;
import com.elderix.schedule.entitys.WeatherCityEntity;
import com.elderix.schedule.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Drops the singleton so the next test opens its own database. */
    public static void resetDatabase() throws Exception {
        // The static field is private, hence reflection; the manager is closed before the
        // reference is dropped.
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager db = (DatabaseManager) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        resetDatabase();
    }

    /**
     * Each call goes through getInstance, so after a reset it uses the newly opened manager.
     */
    private TravelDao travelDao() {
        return DatabaseManager.getInstance(context).getTravelDao();
    }

    @Test
    public void firstCreationLoadsGuidesOfEveryTypeWithTextAndImages() {
        // Each of the four guide types must be present and match its own type. Each guide must use
        // an asset image and hold content of both type 0 and type 1.
        for (String type : new String[]{"推荐攻略", "国内旅游", "国外旅游", "吧友游记"}) {
            List<TravelEntity> guides = travelDao().queryByType(type);
            assertFalse(type, guides.isEmpty());
            for (TravelEntity guide : guides) {
                assertEquals(type, guide.getType());
                assertTrue(guide.getImg().startsWith("file:///android_asset/"));
                List<String> kinds = new ArrayList<>();
                for (ContentBean bean : guide.getContent()) {
                    kinds.add(bean.getType());
                }
                assertTrue(kinds.contains("0") && kinds.contains("1"));
            }
        }
    }

    @Test
    public void queryByTypeHonoursLimit() {
        // Limit 1 must return exactly one row, which also requires at least one recommended guide
        // to exist.
        assertEquals(1, travelDao().queryByType("推荐攻略", 1).size());
        assertTrue(travelDao().queryByType("推荐攻略", 10).size() <= 10);
    }

    @Test
    public void searchMatchesTitleOrTagAndNothingElse() {
        TravelEntity first = travelDao().queryByType("国外旅游", 1).get(0);
        // Taking the first two characters of a real title guarantees at least one match; the title
        // must have two or more characters.
        String word = first.getTitle().substring(0, 2);
        List<TravelEntity> found = travelDao().search(word);
        assertFalse(found.isEmpty());
        for (TravelEntity entity : found) {
            assertTrue(entity.getTitle().contains(word) || entity.getTag().contains(word));
        }
        assertFalse(travelDao().search(first.getTag()).isEmpty());
        // A word that appears in no guide must return nothing.
        assertTrue(travelDao().search("没有这个词").isEmpty());
    }

    /**
     * Today plus offset days as yyyy.MM.dd, e.g. an offset of -1 gives yesterday; these tests
     * write list dates in this form.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Starts 30 days ago and ends on the given day, with one event and one item. Both are wrapped
     * in ArrayLists so the lists can be changed.
     */
    private static TravelListEntity list(String title, String end) {
        TravelListEntity entity = new TravelListEntity();
        entity.setTitle(title);
        entity.setBudget("100");
        entity.setStart_time(day(-30));
        entity.setEnd_time(end);
        entity.setEvents("旅游");
        entity.setTravelEventsBeans(new ArrayList<>(Arrays.asList(new TravelEventsBean("旅游", 1, 2))));
        entity.setTravelItemBeans(new ArrayList<>(Arrays.asList(new TravelItemBean(true, "书", 3))));
        return entity;
    }

    @Test
    public void completedCountCountsListsWhoseEndDateHasPassed() {
        TravelListDao dao = DatabaseManager.getInstance(context).getTravelListDao();
        // End dates a year back, yesterday, today and tomorrow: only the first two count as
        // completed, so a list ending today is not yet done.
        dao.insert(list("去年", day(-400)));
        dao.insert(list("昨天", day(-1)));
        dao.insert(list("今天", day(0)));
        dao.insert(list("明天", day(1)));
        assertEquals(4, dao.getAll().size());
        assertEquals(2, dao.getCompletedCount());

        // Index 3 is 明天 only if getAll keeps insertion order, which the test relies on; moving its
        // end two days back makes three lists completed.
        TravelListEntity tomorrow = dao.getAll().get(3);
        tomorrow.setEnd_time(day(-2));
        dao.update(tomorrow);
        assertEquals(3, dao.getCompletedCount());
        // Deleting 去年, a completed list, leaves three lists, two of them completed.
        dao.delete(dao.getAll().get(0));
        assertEquals(3, dao.getAll().size());
        assertEquals(2, dao.getCompletedCount());
    }

    @Test
    public void travelListKeepsEventsAndItemsAcrossReopen() throws Exception {
        // Ends five days ahead; resetDatabase then closes the manager, so the read below comes
        // from a newly opened one.
        DatabaseManager.getInstance(context).getTravelListDao().insert(list("杭州", day(5)));
        resetDatabase();
        TravelListEntity saved = DatabaseManager.getInstance(context).getTravelListDao().getAll().get(0);
        assertEquals("杭州", saved.getTitle());
        assertEquals("旅游", saved.getTravelEventsBeans().get(0).getName());
        // The constructor's third argument, 2, must come back as the selected image id.
        assertEquals(2, saved.getTravelEventsBeans().get(0).getSelectedImageResId());
        TravelItemBean item = saved.getTravelItemBeans().get(0);
        assertTrue(item.isChecked());
        assertEquals("书", item.getName());
        assertEquals(3, item.getQuantity());
    }

    @Test
    public void firstStartImportsTheCityListOnceAndFindsCitiesAndDistricts() throws Exception {
        WeatherCityDao dao = DatabaseManager.getInstance(context).getWeatherCityDao();
        // The city table starts empty; the import only runs once MainActivity starts.
        assertEquals(0, dao.count());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls every 50 ms, up to 100 times (5 s), until the first rows appear.
        for (int i = 0; i < 100 && dao.count() == 0; i++) {
            Thread.sleep(50);
        }
        long rows = dao.count();
        // The import must yield exactly 28 rows.
        assertEquals(28, rows);
        // A second start followed by a half-second wait must add no rows, so the import does not
        // repeat once the table is filled.
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(500);
        assertEquals(rows, dao.count());
        for (String name : new String[]{"北京", "成都", "长沙", "杭州", "西安", "拉萨", "上海"}) {
            List<WeatherCityEntity> found = dao.queryByName(name);
            // Each name must have more than one hit, and each hit must match on region or city_2.
            assertTrue(name, found.size() > 1);
            for (WeatherCityEntity city : found) {
                assertTrue(city.getRegion().contains(name) || city.getCity_2().contains(name));
            }
        }
        // A district name matches exactly one row, whose city_2 is its city.
        List<WeatherCityEntity> district = dao.queryByName("海淀");
        assertEquals(1, district.size());
        assertEquals("北京", district.get(0).getCity_2());
        assertTrue(dao.queryByName("纽约").isEmpty());
    }
}
