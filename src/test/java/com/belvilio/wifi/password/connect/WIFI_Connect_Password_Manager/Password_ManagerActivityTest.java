/*
 * Checks that the password manager screen lists the networks stored as JSON in shared preferences
 * and that its back button finishes it. The preferences are written before the activity is built,
 * so the list is in place when the activity is set up.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Password_Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belvilio.wifi.password.connect.R;
import com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity.WifiDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Password_ManagerActivityTest {
    /**
     * Builds one saved network with only a name and a password set; the test stores a
     * Gson-serialized list of these.
     */
    private static WifiDetails entry(String name, String password) {
        WifiDetails details = new WifiDetails();
        details.setWifiName(name);
        details.setWifiPassword(password);
        return details;
    }

    @Test
    public void listsTheEntriesSavedOnThisDeviceAndBackCloses() {
        // commit() writes synchronously, unlike apply(), so the JSON list is stored before the
        // activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("wifiDetailsList", new Gson().toJson(Arrays.asList(entry("Home", "secret1"), entry("Office", "secret2"))))
                .commit();
        Password_ManagerActivity activity = Robolectric.buildActivity(Password_ManagerActivity.class).setup().get();
        // Measuring and laying out the list at 1000 by 1000 makes the RecyclerView create its
        // rows, so getChildCount and getChildAt have views to inspect.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 1000, 1000);

        assertEquals(2, activity.recyclerView.getChildCount());
        // Row 1 shows the second stored entry, so the list keeps the stored order: Office with
        // secret2.
        assertEquals("Office", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tvname)).getText().toString());
        assertEquals("secret2", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tvpassword)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
