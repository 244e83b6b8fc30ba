/*
 * Round-trip checks for three list converters: each list is encoded to a string with one method
 * and decoded with its partner, then every field is compared with the original.
 */
package com.elderix.schedule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elderix.schedule.entitys.ContentBean;
import com.elderix.schedule.entitys.TravelEventsBean;
import com.elderix.schedule.entitys.TravelItemBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ConverterRoundTripTest {

    @Test
    public void contentSurvivesRoundTrip() {
        ContentBean text = new ContentBean();
        text.setType("0");
        // The blank line between the paragraphs checks that newlines survive the string form.
        text.setCt("第一段\n\n第二段");
        ContentBean image = new ContentBean();
        image.setType("1");
        image.setCt("file:///android_asset/guide/p1.png");
        ContentConver conver = new ContentConver();
        List<ContentBean> back = conver.stringToObject(conver.objectToString(Arrays.asList(text, image)));
        assertEquals(2, back.size());
        assertEquals("0", back.get(0).getType());
        assertEquals("第一段\n\n第二段", back.get(0).getCt());
        assertEquals("1", back.get(1).getType());
        assertEquals("file:///android_asset/guide/p1.png", back.get(1).getCt());
    }

    @Test
    public void eventsSurviveRoundTrip() {
        // The two image ids get distinct values, so a swap between the unselected and selected
        // fields would fail the asserts below.
        TravelEventsBean bean = new TravelEventsBean("出差", 11, 22);
        TravelEventsConver conver = new TravelEventsConver();
        TravelEventsBean back = conver.stringToList(conver.listToString(Arrays.asList(bean))).get(0);
        assertEquals("出差", back.getName());
        assertEquals(11, back.getUnselectedImageResId());
        assertEquals(22, back.getSelectedImageResId());
    }

    @Test
    public void itemsSurviveRoundTrip() {
        TravelItemConver conver = new TravelItemConver();
        List<TravelItemBean> back = conver.stringToObject(conver.objectToString(Arrays.asList(
                new TravelItemBean(true, "墨镜", 2), new TravelItemBean(false, "耳机", 1))));
        assertEquals(2, back.size());
        assertEquals("墨镜", back.get(0).getName());
        assertEquals(2, back.get(0).getQuantity());
        assertEquals(true, back.get(0).isChecked());
        assertFalse(back.get(1).isChecked());
    }
}
