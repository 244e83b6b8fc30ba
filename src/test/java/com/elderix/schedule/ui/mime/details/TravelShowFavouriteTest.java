/*
 * Checks that the favourite button on the guide detail screen stores its state, and that reopening
 * the same home card shows it. openFirstGuide goes from the home list to a freshly built detail
 * screen. savedIsSc reads the stored flag back, so each click is checked against both the database
 * and the icon. tearDown resets the database because the flag would otherwise persist into other
 * tests.
 */
package com.elderix.schedule.ui.mime.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.dao.DatabaseManagerTest;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.mime.main.MainActivity;
import com.elderix.schedule.ui.mime.main.MainActivityTest;
import com.elderix.schedule.ui.mime.main.fra.OneMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import little.sheep.trvalsh.R;

@RunWith(RobolectricTestRunner.class)
public class TravelShowFavouriteTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        DatabaseManagerTest.resetDatabase();
    }

    private int savedIsSc(TravelEntity guide) {
        // Finds the guide again by searching its title and takes the first result, so that result
        // must be this guide; its is_sc is 1 after favouriting and 0 after clearing.
        return DatabaseManager.getInstance(context).getTravelDao().search(guide.getTitle()).get(0).getIs_sc();
    }

    /** Opens the still-open Home tab's first guide, as a click on its card does. */
    private static TravelShowActivity openFirstGuide(MainActivity main) {
        // get(0) expects the home fragment to be the manager's first fragment; the instance check
        // fails the test otherwise.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof OneMainFragment);
        RecyclerView guides = home.requireView().findViewById(R.id.recycler);
        guides.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Android parcels the intent on its way to the new screen, so the detail gets a copy of the guide.
        Parcel parcel = Parcel.obtain();
        shadowOf(main).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent show = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The detail holds its own copy of the guide, so a change it makes never touches the home
        // list's object; the second open can only show the favourite through what was stored.
        TravelShowActivity detail = Robolectric.buildActivity(TravelShowActivity.class, show).setup().get();
        MainActivityTest.settle();
        return detail;
    }

    @Test
    public void favouriteIsSavedAndShownWhenTheSameCardIsReopened() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.settle();
        TravelShowActivity detail = openFirstGuide(main);
        TravelEntity guide = (TravelEntity) detail.getIntent().getSerializableExtra("data");
        ImageView sc = detail.findViewById(R.id.iv_sc);
        // getCreatedFromResId tells which mipmap the drawable came from; aa_btn_sc is the icon
        // expected while is_sc is 0.
        assertEquals(R.mipmap.aa_btn_sc, shadowOf(sc.getDrawable()).getCreatedFromResId());
        sc.performClick();
        assertEquals(1, savedIsSc(guide));
        assertEquals(R.mipmap.aa_sc_btn_selected, shadowOf(sc.getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.iv_back).performClick();

        // The same MainActivity is reused, so the card clicked is the one that was favourited; a
        // second click must clear the flag back to 0 and restore aa_btn_sc.
        sc = openFirstGuide(main).findViewById(R.id.iv_sc);
        assertEquals(R.mipmap.aa_sc_btn_selected, shadowOf(sc.getDrawable()).getCreatedFromResId());
        sc.performClick();
        assertEquals(0, savedIsSc(guide));
        assertEquals(R.mipmap.aa_btn_sc, shadowOf(sc.getDrawable()).getCreatedFromResId());
    }
}
