/*
 * Bundle activator that names module_common_web.ini as its configuration file and does nothing
 * extra when started.
 */
package com.syravia.common.web;

import com.syravia.bundleframework.activator.IniBundleActivator;

import java.util.Map;

public class WebContainerActivator extends IniBundleActivator {
    @Override
    public String getConfigFilename() {
        return "module_common_web.ini";
    }

    @Override
    public void selfStart(Map<String, Object> context) {
    }
}
