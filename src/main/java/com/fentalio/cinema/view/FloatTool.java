/*
 * Reports whether the app's accessibility service is turned on, by reading the system's secure
 * settings.
 */
package com.fentalio.cinema.view;

import android.content.Context;
import android.provider.Settings;

public class FloatTool {

    /**
     * True when accessibility is on and FloatService is among the enabled services, listed either
     * as "pkg/com.fentalio.cinema.view.FloatService" or as "pkg/.view.FloatService".
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        // An unset flag reads as 0, so the method returns false.
        int enabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled != 1 || services == null) {
            return false;
        }
        String pkg = context.getPackageName();
        // The setting is a colon-separated list of component names, matched here ignoring case.
        for (String service : services.split(":")) {
            if (service.equalsIgnoreCase(pkg + "/" + FloatService.class.getName())
                    || service.equalsIgnoreCase(pkg + "/.view.FloatService")) {
                return true;
            }
        }
        return false;
    }
}
