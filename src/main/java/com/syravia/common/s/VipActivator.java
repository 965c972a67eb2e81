/*
 * Bundle activator whose startup hook does nothing and whose configuration comes from the INI file
 * named by getConfigFilename.
 */
package com.syravia.common.s;

import com.syravia.bundleframework.activator.IniBundleActivator;

import java.util.Map;

public class VipActivator extends IniBundleActivator {
    @Override
    public void selfStart(Map<String, Object> map) {

    }

    @Override
    public String getConfigFilename() {
        return "module_vip_config.ini";
    }
}
