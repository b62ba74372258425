/*
 * Orders WifiNetwork objects by descending raw level, so -50 comes before -80 and equal levels
 * tie; scanned networks are sorted with it before their markers are placed.
 */
package app.wifiscan;

import java.util.Comparator;

public final class WifiSignalComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        WifiNetwork first = (WifiNetwork) obj;
        WifiNetwork second = (WifiNetwork) obj2;
        int firstLevel = first.level;
        int secondLevel = second.level;
        if (firstLevel < secondLevel) {
            return 1;
        }
        return firstLevel > secondLevel ? -1 : 0;
    }
}
