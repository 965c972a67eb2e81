/*
 * Bundle activator for the wallpaper module. It reads its ini config file and copies the needVip
 * property into the global AppSettings.enabled flag when the module starts.
 */
package com.syravia.common.wallpaper;

import com.syravia.bundleframework.activator.IniBundleActivator;

import java.util.Map;

import app.common.AppSettings;

public class CommonWallpaperActivator extends IniBundleActivator {
    @Override public String getConfigFilename() {
        return "module_wall_paper_config.ini";
    }

    @Override public void selfStart(Map<String, Object> properties) {
        try {
            // If the key is absent, AppSettings.enabled keeps its current value.
            if (properties != null && properties.containsKey("needVip")) {
                String needVip = (String) properties.get("needVip");
                // Only the exact string "true" enables the flag. "TRUE", null and any other text
                // disable it.
                AppSettings.enabled = needVip != null && "true".equals(needVip);
            }
        } catch (Exception e) {
            // A non-String value makes the cast throw. The exception is caught and printed, and
            // the flag stays unchanged.
            e.printStackTrace();
        }
    }
}
