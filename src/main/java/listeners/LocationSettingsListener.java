/*
 * A dialog click handler that starts the system location settings activity from the context it was
 * built with.
 */
package listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialog button that opens the system's location settings.
 */
public class LocationSettingsListener implements DialogInterface.OnClickListener {
    private final Context context;

    public LocationSettingsListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores which button was pressed, so every button given this listener opens the same
        // screen.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
