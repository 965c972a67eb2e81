/*
 * Bmob record for a portal entry that points to a target app, with display text, links, ordering
 * and a close flag.
 */
package com.syravia.common.s.model.bean;

import cn.bmob.v3.BmobObject;

public class PortalInfo extends BmobObject {

    public String portalName, targetAppName, targetAppPackage, name, schemeUrl,
            iconUrl, routeUrl, guideContent, appScheme, qrCodeUrl, desc;
    //desc (String) 描述
    public boolean close;
    public int order;
    //order (Number)

}
