/*
 * Tests the main screen: the four-tab ViewPager2 and the buttons on each tab's fragment. Each
 * check looks at which activity a click would start and which extras it carries. start builds
 * MainActivity and settles; page finds a created fragment's root view by class; click presses a
 * view and returns the intent Robolectric recorded. The other screen tests import settle from
 * here.
 */
package com.elderix.schedule.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elderix.schedule.dao.DatabaseManagerTest;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.mime.details.SearchActivity;
import com.elderix.schedule.ui.mime.details.TravelMoreActivity;
import com.elderix.schedule.ui.mime.details.TravelShowActivity;
import com.elderix.schedule.ui.mime.main.fra.MyMainFragment;
import com.elderix.schedule.ui.mime.main.fra.OneMainFragment;
import com.elderix.schedule.ui.mime.main.fra.ThreeMainFragment;
import com.elderix.schedule.ui.mime.main.fra.TwoMainFragment;
import com.elderix.schedule.ui.mime.travelList.TravelListAllActivity;
import com.elderix.schedule.ui.mime.weather.WeatherSearchActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import little.sheep.trvalsh.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set only by start, which every test calls before using page or click.
     */
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        DatabaseManagerTest.resetDatabase();
    }

    /** Runs pending frames, where the data bindings hand out the click listeners. */
    public static void settle() {
        // Advances the paused main looper by 100 ms and runs every task due within that time; work
        // posted for later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    /**
     * Searches only the fragments the manager currently holds, so a tab that has not been created
     * fails with an AssertionError naming its class.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not created");
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each click
     * is matched with the activity it started, or gets null if it started none.
     */
    private Intent click(View page, int id) {
        page.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void radioButtonsSwitchTabs() {
        start();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        // rb_two, rb_three, rb_my and rb_one must move the pager to 1, 2, 3 and 0. Ending on
        // rb_one lets the last assertion confirm that checking one button unchecks rb_my.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            RadioButton button = activity.findViewById(buttons[i]);
            button.performClick();
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(button.isChecked());
        }
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_my)).isChecked());
    }

    @Test
    public void homeButtonsOpenWeatherSearchAndGuideCategories() {
        start();
        View home = page(OneMainFragment.class);
        assertOpens(WeatherSearchActivity.class, click(home, R.id.con_01));
        int[] buttons = {R.id.tv_01, R.id.tv_02, R.id.tv_03};
        // Each row holds the "type" and "title" extras expected for tv_01, tv_02 and tv_03 in
        // turn.
        String[][] extras = {{"国内旅游", "国内游"}, {"国外旅游", "出境游"}, {"吧友游记", "周边游"}};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(home, buttons[i]);
            assertOpens(TravelMoreActivity.class, intent);
            assertEquals(extras[i][0], intent.getStringExtra("type"));
            assertEquals(extras[i][1], intent.getStringExtra("title"));
        }
    }

    @Test
    public void homeGuideOpensItsDetail() {
        start();
        RecyclerView recycler = page(OneMainFragment.class).findViewById(R.id.recycler);
        assertTrue(recycler.getAdapter().getItemCount() > 0);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpens(TravelShowActivity.class, intent);
        // Guides on the home list carry type "推荐攻略".
        assertEquals("推荐攻略", ((TravelEntity) intent.getSerializableExtra("data")).getType());
    }

    @Test
    public void guideAndListTabsOpenSearchAndAllLists() {
        start();
        assertOpens(SearchActivity.class, click(page(TwoMainFragment.class), R.id.con_01));
        RecyclerView guides = page(TwoMainFragment.class).findViewById(R.id.recycler);
        assertTrue(guides.getAdapter().getItemCount() > 0);
        assertOpens(TravelListAllActivity.class, click(page(ThreeMainFragment.class), R.id.iv_three_all));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        start();
        View mine = page(MyMainFragment.class);
        assertOpens(FeedbackActivity.class, click(mine, R.id.ll_mine_message));
        assertOpens(AboutActivity.class, click(mine, R.id.ll_mine_about_us));
        Intent privacy = click(mine, R.id.ll_mine_yinsi);
        assertOpens(UserPrivacyOrAgreementActivity.class, privacy);
        // The privacy and agreement rows open the same activity, told apart by the "type" extra,
        // which holds the enum constant's name.
        assertEquals(UserPrivacyOrAgreementActivity.Type.privacy.name(), privacy.getStringExtra("type"));
        Intent agreement = click(mine, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.Type.agreement.name(), agreement.getStringExtra("type"));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_yinsi_setting).getVisibility());

        Switch personalised = mine.findViewById(R.id.st_gxh);
        // The switch starts checked; one click unchecks it, and CoreManager must then report
        // personalisation as off.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        assertFalse(CoreManager.getInstance().isPersonalized(activity));
    }
}
