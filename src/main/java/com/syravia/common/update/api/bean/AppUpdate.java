/*
 * Bmob record for a published app version, with its APK location, release notes, size and a flag
 * for forced upgrades.
 */
package com.syravia.common.update.api.bean;

import cn.bmob.v3.BmobObject;

public class AppUpdate extends BmobObject {

    /**
     * Keeps the serialized form stable.
     */
    public static final long serialVersionUID = -4487730061441465561L;

    public int versionCode;

    public String versionName;

    public String apkUrl;

    public String content;

    public String title;

    public int size;

    public String appName;

    public String packageName;

    public boolean forceUpgrade;
}
