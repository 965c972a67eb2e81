/*
 * Describes one client device for Gson. Brand and model come from android.os.Build when the object
 * is created, and the constructor sets deviceId and stamps lastActiveTime with the current time.
 * Equality looks only at brand and model.
 */
package vip.bean;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 客户端信息
 */
public class DeviceInfo implements Serializable {

    @SerializedName("brand")
    public String brand = Build.BRAND;

    @SerializedName("model")
    public String model = Build.MODEL;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("lastActiveTime")
    public long lastActiveTime;

    public DeviceInfo(String deviceId) {
        this.deviceId = deviceId;
        this.lastActiveTime = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
        // deviceId and lastActiveTime are ignored here, so two devices of the same brand and model
        // are equal. TextUtils.equals treats two nulls as equal.
        return (obj instanceof DeviceInfo)
                && TextUtils.equals(this.model, ((DeviceInfo) obj).model)
                && TextUtils.equals(this.brand, ((DeviceInfo) obj).brand)
                ;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("DeviceInfo{")
                .append("brand='").append(brand).append('\'')
                .append(", model='").append(model).append('\'')
                .append(", deviceId='").append(deviceId).append('\'')
                .append(", lastActiveTime=").append(lastActiveTime)
                .append('}').toString();
    }
}
