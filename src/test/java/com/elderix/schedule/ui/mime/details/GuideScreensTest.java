/*
 * Robolectric tests drive the guide screens through their clicks. A category list opens a detail
 * screen whose recycler mixes text and picture rows. The detail screen copes with a guide that has
 * no content, or with no guide at all. The search screen either lists matches or shows its error
 * view. Expected counts and values are read from the same DatabaseManager singleton the screens
 * use, and tearDown resets it after every test.
 */
package com.elderix.schedule.ui.mime.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.dao.DatabaseManagerTest;
import com.elderix.schedule.entitys.ContentBean;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.mime.main.MainActivityTest;
import com.viterbi.common.widget.dialog.ImageDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import little.sheep.trvalsh.R;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * The Robolectric application builds the intents and opens the same DatabaseManager instance
     * the activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // DatabaseManager.getInstance hands out a shared instance, so any change a test makes
        // would reach the next test without this reset.
        DatabaseManagerTest.resetDatabase();
    }

    /**
     * RecyclerView only creates holders for rows near the visible area, so this scrolls first and
     * lets settle run the layout frames; findViewHolderForAdapterPosition would otherwise return
     * null, which the assert reports with the position.
     */
    private static View item(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        MainActivityTest.settle();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " not laid out", holder);
        return holder.itemView;
    }

    /**
     * Returns the index of the first entry whose type equals the given string, e.g. types
     * "1","0","0" searched for "0" give 1. Calling equals on the literal means an entry with a
     * null type simply does not match. If no entry matches, it throws AssertionError rather than
     * handing back an index the caller could misuse.
     */
    private static int first(List<ContentBean> content, String type) {
        for (int i = 0; i < content.size(); i++) {
            if (type.equals(content.get(i).getType())) {
                return i;
            }
        }
        throw new AssertionError("no content of type " + type);
    }

    @Test
    public void categoryListOpensDetailWithTextImagesAndImageDialog() {
        Intent more = new Intent(context, TravelMoreActivity.class).putExtra("type", "国外旅游").putExtra("title", "出境游");
        TravelMoreActivity list = Robolectric.buildActivity(TravelMoreActivity.class, more).setup().get();
        MainActivityTest.settle();
        RecyclerView guides = list.findViewById(R.id.recycler);
        // The list must show exactly the guides stored under the "type" extra passed in the
        // intent.
        assertEquals(DatabaseManager.getInstance(context).getTravelDao().queryByType("国外旅游").size(),
                guides.getAdapter().getItemCount());
        item(guides, 0).performClick();
        // Robolectric records the intent instead of starting the screen, so the test builds the
        // detail activity from that intent itself.
        Intent show = shadowOf(list).getNextStartedActivity();
        assertEquals(TravelShowActivity.class.getName(), show.getComponent().getClassName());
        TravelEntity guide = (TravelEntity) show.getSerializableExtra("data");
        assertEquals("国外旅游", guide.getType());

        TravelShowActivity detail = Robolectric.buildActivity(TravelShowActivity.class, show).setup().get();
        MainActivityTest.settle();
        assertEquals(guide.getTitle(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView content = detail.findViewById(R.id.ry);
        assertEquals(guide.getContent().size(), content.getAdapter().getItemCount());

        // Entries of type "0" are paragraphs and entries of type "1" are pictures, as the
        // visibility checks below require.
        int text = first(guide.getContent(), "0");
        TextView paragraph = item(content, text).findViewById(R.id.tv_item_msg);
        assertEquals(View.VISIBLE, paragraph.getVisibility());
        // The shown paragraph must contain the stored text once every "\n\n" is removed from it.
        assertTrue(paragraph.getText().toString().contains(guide.getContent().get(text).getCt().replaceAll("\n\n", "")));

        View picture = item(content, first(guide.getContent(), "1"));
        assertEquals(View.VISIBLE, picture.findViewById(R.id.iv_item_msg).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.tv_item_msg).getVisibility());
        // Clicking a picture row must show an ImageDialog; getLatestDialog returns the most
        // recently shown dialog, and a back press must dismiss it.
        picture.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ImageDialog);
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());

        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailOpensForAGuideWithoutContentOrWithoutAGuide() {
        // With its content cleared, the guide must still show its title, and the recycler must be
        // left with no adapter.
        TravelEntity guide = DatabaseManager.getInstance(context).getTravelDao().queryByType("国内旅游", 1).get(0);
        guide.setContent(null);
        Intent show = new Intent(context, TravelShowActivity.class).putExtra("data", guide);
        TravelShowActivity detail = Robolectric.buildActivity(TravelShowActivity.class, show).setup().get();
        assertEquals(guide.getTitle(), ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertNull(((RecyclerView) detail.findViewById(R.id.ry)).getAdapter());

        // Built with no intent, so there is no "data" extra, yet pressing iv_sc must neither crash
        // the screen nor finish it.
        TravelShowActivity empty = Robolectric.buildActivity(TravelShowActivity.class).setup().get();
        empty.findViewById(R.id.iv_sc).performClick();
        assertFalse(empty.isFinishing());
    }

    @Test
    public void searchFindsGuidesOrSaysNothingFound() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        MainActivityTest.settle();
        TravelEntity guide = DatabaseManager.getInstance(context).getTravelDao().queryByType("国内旅游", 1).get(0);
        EditText input = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.ry);

        // Searching for an existing guide's exact title guarantees at least one hit.
        input.setText(guide.getTitle());
        search.findViewById(R.id.iv_01).performClick();
        assertTrue(results.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, search.findViewById(R.id.tv_error).getVisibility());
        item(results, 0).performClick();
        assertEquals(TravelShowActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // The same adapter must drop to zero items, and tv_error must switch from gone to visible.
        input.setText("没有这个词");
        search.findViewById(R.id.iv_01).performClick();
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_error).getVisibility());
    }
}
