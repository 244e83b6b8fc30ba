package com.elderix.schedule.ui.mime.details;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.dao.DatabaseManagerTest;
import com.elderix.schedule.entitys.TravelEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import little.sheep.trvalsh.R;

@RunWith(RobolectricTestRunner.class)
public class TravelShowFavouriteTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        DatabaseManagerTest.resetDatabase();
    }

    private int savedIsSc(TravelEntity guide) {
        return DatabaseManager.getInstance(context).getTravelDao().search(guide.getTitle()).get(0).getIs_sc();
    }

    @Test
    public void favouriteClickTogglesShowsAndSaves() {
        TravelEntity guide = DatabaseManager.getInstance(context).getTravelDao().queryByType("推荐攻略", 1).get(0);
        Intent intent = new Intent(context, TravelShowActivity.class).putExtra("data", guide);
        TravelShowActivity activity = Robolectric.buildActivity(TravelShowActivity.class, intent).setup().get();
        ImageView sc = activity.findViewById(R.id.iv_sc);
        sc.performClick();
        assertEquals(1, savedIsSc(guide));
        assertEquals(R.mipmap.aa_sc_btn_selected, Shadows.shadowOf(sc.getDrawable()).getCreatedFromResId());
        sc.performClick();
        assertEquals(0, savedIsSc(guide));
        assertEquals(R.mipmap.aa_btn_sc, Shadows.shadowOf(sc.getDrawable()).getCreatedFromResId());
    }
}
