/*
 * Holds app-wide static state and helpers: a login flag and user data shared across screens,
 * string lookup through a static activity reference, gray tinting for disabled image buttons, and
 * a text timestamp.
 */
package national.institutes.of.health.nihapp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import national.institutes.of.health.nihapp.activities.BaseActivity;

public class AppUtil {

    public interface DialogListener {
        void onClickPositive(int requestCode);

        void onClickNegative(int requestCode);
    }


    public static boolean isLoggedIn = false;
    public static String userId;
    public static HashMap<String, String> user;

    public static String getString(int id) {
        // Resolves the resource through the static BaseActivity.baseActivity field, so it throws
        // NullPointerException if that field is still null.
        return BaseActivity.baseActivity.getString(id);
    }

    public static void setImageButtonEnabled(Context ctx, boolean enabled, ImageButton item, int iconResId) {
        item.setEnabled(enabled);
        Drawable originalIcon = ContextCompat.getDrawable(ctx, iconResId);
        Drawable icon = enabled ? originalIcon : convertDrawableToGrayScale(originalIcon);
        item.setImageDrawable(icon);
    }

    public static Drawable convertDrawableToGrayScale(Drawable drawable) {
        if (drawable == null)
            return null;
        // mutate() gives this drawable its own state, so the gray filter does not spread to other
        // drawables loaded from the same resource; SRC_ATOP keeps alpha and paints visible pixels
        // gray.
        Drawable res = drawable.mutate();
        res.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        return res;
    }

    public static String getTimestamp(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss SSS");
        Date date = new Date();
        // The pattern ends in milliseconds and the appended literal zeros pad them, so 7 ms ends
        // the text as 007000.
        return formatter.format(date)+"000";
    }

    public static boolean isInternetAvailable(Activity activity){
        return true;
    }
}
