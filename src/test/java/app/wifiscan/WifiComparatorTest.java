/*
 * Checks that WifiLevelComparator and WifiSignalComparator both sort networks by level, highest
 * (least negative) first. List.sort is stable, so tieA staying before tieB shows that equal levels
 * compare as 0.
 */
package app.wifiscan;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class WifiComparatorTest {
    private static WifiNetwork network(String title, int level) {
        // Every field but the title and level is the same, so only the level can decide the order.
        return new WifiNetwork(title, "", title, "2412", "1", "WPA2", level, 0);
    }

    @SuppressWarnings("unchecked")
    private static String order(Comparator comparator) {
        List<WifiNetwork> list = new ArrayList<>(Arrays.asList(
                network("weak", -80), network("strong", -40), network("tieA", -60), network("tieB", -60)));
        list.sort(comparator);
        StringBuilder titles = new StringBuilder();
        for (WifiNetwork n : list) {
            titles.append(n.title).append(' ');
        }
        return titles.toString().trim();
    }

    @Test
    public void bothComparatorsOrderStrongestFirstKeepingTies() {
        assertEquals("strong tieA tieB weak", order(new WifiLevelComparator()));
        assertEquals("strong tieA tieB weak", order(new WifiSignalComparator()));
    }
}
