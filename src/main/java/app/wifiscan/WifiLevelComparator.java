/*
 * Orders WifiNetwork objects by signal level, strongest first: a level of -40 sorts before -70,
 * and equal levels compare as 0.
 */
package app.wifiscan;

import java.util.Comparator;

public final class WifiLevelComparator implements Comparator {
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
