/*
 * Holds one update record: public fields with read-only getters, read by
 * MainActivity.showUpdateDialog for the name, text and force flag.
 */
package com.syravia.android.searchpicturetool.model;

import cn.bmob.v3.BmobObject;

/**
 * A published version of the app (Bmob table UpdateAppVersion): the newest row is offered as the
 * update.
 */
public class UpdateAppVersion extends BmobObject {
    /**
     * Boxed, so a record without a code leaves it null; unboxing it would throw
     * NullPointerException.
     */
    public Integer versionCode;
    public String versionName;
    public String downloadUrl;
    public long apkLength;
    public String updateIntroduce;
    public boolean forceUpdate;

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getApkLength() {
        return apkLength;
    }

    public String getUpdateIntroduce() {
        return updateIntroduce;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
