/*
 * Reads an installed package's display label and icon from the PackageManager. Both public methods
 * share one private lookup that turns a missing package into null, so they return null rather than
 * throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    /**
     * 应用名，包不存在时返回 null
     */
    public static String getAppName(Context context, String packageName) {
        ApplicationInfo info = getApplicationInfo(context, packageName);
        // loadLabel yields a CharSequence, hence the toString.
        return info == null ? null : info.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 应用图标，包不存在时返回 null
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        ApplicationInfo info = getApplicationInfo(context, packageName);
        return info == null ? null : info.loadIcon(context.getPackageManager());
    }

    private static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        try {
            // Flags 0 requests no extra data; only NameNotFoundException is caught, so other
            // failures still propagate.
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
