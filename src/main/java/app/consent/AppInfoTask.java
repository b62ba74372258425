/*
 * Collects the app's label and icon into a JSON object and sends it to the web form as a script
 * call. The icon is drawn into an ARGB bitmap at its intrinsic size, compressed to PNG and
 * embedded as a base64 data URI. The finished script is posted to the bridge's handler, so it runs
 * on that handler's thread rather than the calling one.
 */
package app.consent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import shared.PostedTask;

public final class AppInfoTask implements Runnable {

    public final HostState host;

    public AppInfoTask(HostState host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Context context = host.context;
        JSONObject assets = new JSONObject();
        try {
            assets.put("app_name", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
            Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            String iconData;
            if (icon == null) {
                iconData = null;
            } else {
                Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
                        icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Default drawable bounds are empty, so without this the icon would draw nothing
                // into the bitmap.
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                // Base64.DEFAULT inserts line breaks; JSON serialization escapes them.
                String encoded = String.valueOf(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
                // An empty encoding still yields the bare prefix, so the form gets a data URI
                // string either way.
                iconData = encoded.length() != 0 ? "data:image/png;base64,".concat(encoded) : new String("data:image/png;base64,");
            }
            // Putting null into a JSONObject removes the key, so a missing icon means no app_icon
            // entry at all.
            assets.put("app_icon", iconData);
        } catch (JSONException e) {
            // whatever was collected so far is still sent
        }
        JsBridge bridge = host.formLoader.bridge;
        String json = assets.toString();
        // The capacity 33 covers the 30-character function name plus "(" and ");", so the builder
        // holds json length plus 33 without growing.
        String script = new StringBuilder(json.length() + 33).append("UMP_configureFormWithAppAssets").append("(").append(json).append(");")
                .toString();
        bridge.handler.post(new PostedTask(bridge, 1, script));
    }
}
