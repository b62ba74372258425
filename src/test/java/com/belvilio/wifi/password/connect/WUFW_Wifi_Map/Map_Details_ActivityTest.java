/*
 * Tests the map details screen: it shows a fixed heading, displays the title and position extras
 * as given, and finishes on back.
 */
package com.belvilio.wifi.password.connect.WUFW_Wifi_Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Map_Details_ActivityTest {
    @Test
    public void showsTheTitleAndPositionItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Map_Details_Activity.class)
                .putExtra("title", "HomeNet [aa:bb]").putExtra("position", "51.5, -0.12");
        Map_Details_Activity activity = Robolectric.buildActivity(Map_Details_Activity.class, intent).setup().get();

        // The heading is fixed text, while the two extras are shown unchanged, with the position
        // kept as the given string.
        assertEquals("Wifi Map Details", activity.titleView.getText().toString());
        assertEquals("HomeNet [aa:bb]", activity.networkTitleView.getText().toString());
        assertEquals("51.5, -0.12", activity.positionView.getText().toString());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
