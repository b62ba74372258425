// Stand-in for androidx's obfuscated ContextCompat: each call is handed on to androidx.core's ContextCompat.
package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static class c_2 {
        public static Drawable b(Context context, int drawableId) {
            return ContextCompat.getDrawable(context, drawableId);
        }
    }
}
