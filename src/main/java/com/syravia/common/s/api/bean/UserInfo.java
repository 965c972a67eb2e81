/*
 * Extends BmobUser with profile, VIP and device fields, and manages the devices bound to the
 * account against a device limit. isVipDevice looks for the current installation id in the devices
 * list. bindDevice makes room by evicting the least recently active device. registerDevice refuses
 * when the list is full and sends the change through update. The devices list is the shared state
 * these methods read and change, and it stays null until a device is first added.
 */
package com.syravia.common.s.api.bean;

import cn.bmob.v3.BmobInstallationManager;
import cn.bmob.v3.BmobUser;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils2;
import app.statusbar2.DateFormatUtils;
import vip.bean.DeviceInfo;
import vip.bean.UpdateCallback;

public class UserInfo extends BmobUser implements Cloneable {

    public static final long serialVersionUID = -7242642667288342602L;

    /**
     * Limit used whenever maxDeviceNum is zero or negative.
     */
    public static final int DEFAULT_MAX_DEVICE_NUM = 2;

    public String avatar;

    public String cover;

    public int gender;

    public String nickname;

    public int maxDeviceNum;

    public long vipActivationTime;

    public long vipExpireTime;

    public int vipLevel;

    public String vipLabel;

    public String activationCode;

    /**
     * May be null; the add paths create it on first use.
     */
    public List<DeviceInfo> devices;

    /**
     * Bit flags; only bit 0 is read here, by banMessage.
     */
    public long accessControl;

    public long lastModifyPhoneTime;

    /**
     * Tests bit 0 only, so accessControl 5 gives true and 4 gives false.
     */
    public boolean banMessage() {
        return (accessControl & 0x1) > 0;
    }

    /**
     * Matching relies on DeviceInfo's equals, since List.contains compares with it. A null or
     * empty list gives false.
     */
    public boolean isVipDevice() {
        if (AppUtils2.isEmpty(devices)) {
            return false;
        }
        String installationId = BmobInstallationManager.getInstallationId();
        DeviceInfo deviceInfo = new DeviceInfo(installationId);
        if (devices.contains(deviceInfo)) {
            return true;
        }
        return false;
    }

    /**
     * With maxDeviceNum 0 and two devices the fallback limit of 2 is reached, so the list is full.
     * A null list is never full.
     */
    private boolean isFullMaxDevice() {
        int maxDeviceNum = this.maxDeviceNum <= 0 ? DEFAULT_MAX_DEVICE_NUM : this.maxDeviceNum;
        if (devices != null && devices.size() >= maxDeviceNum) {
            return true;
        }
        return false;
    }

    public void bindDevice(String installId) {
        if (isFullMaxDevice()) {
            // 设备已满时移除最早活跃的设备
            DeviceInfo removeDevice = null;
            for (DeviceInfo device : devices) {
                // Keeps the device with the smallest lastActiveTime and skips null entries. The
                // strict comparison leaves ties on the earliest one in the list.
                if (device != null && (removeDevice == null || removeDevice.lastActiveTime > device.lastActiveTime)) {
                    removeDevice = device;
                }
            }
            // Frees one slot so that the add below keeps the count at the limit.
            devices.remove(removeDevice);
        }
        // The list can only be null here when it was not full, so the new list starts with just
        // this device. No update call follows, so persisting is left to the caller.
        if (devices == null) {
            devices = new ArrayList<>();
        }
        DeviceInfo deviceInfo = new DeviceInfo(installId);
        devices.add(deviceInfo);
    }

    /**
     * Does nothing when the list is full or already holds this installation.
     */
    public void registerDevice(String installId) {
        if (isFullMaxDevice()) {
            return;
        }
        // The check uses the current installation's id, not installId.
        if (isVipDevice()) {
            return;
        }
        if (devices == null) {
            devices = new ArrayList<>();
        }
        DeviceInfo deviceInfo = new DeviceInfo(installId);
        devices.add(deviceInfo);
        // Sends the changed record with a callback that is given this user.
        update(new UpdateCallback(this));
    }

    /**
     * 获取上一次修改手机的时间，不大于0时取注册时间
     */
    public long getLastModifyPhoneTime() {
        if (lastModifyPhoneTime <= 0) {
            String createdAt = getCreatedAt();
            return DateFormatUtils.parseDate(createdAt, "yyyy-MM-dd");
        }
        return lastModifyPhoneTime;
    }

    public void setModifyPhoneTime(long createTime) {
        this.lastModifyPhoneTime = createTime;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder().append("UserInfo{");
        sb.append("avatar='").append(avatar).append('\'');
        sb.append(", cover='").append(cover).append('\'');
        sb.append(", gender=").append(gender);
        sb.append(", nickname='").append(nickname).append('\'');
        sb.append(", maxDeviceNum=").append(maxDeviceNum);
        sb.append(", vipActivationTime=").append(vipActivationTime);
        sb.append(", vipExpireTime=").append(vipExpireTime);
        sb.append(", vipLevel=").append(vipLevel);
        sb.append(", vipLabel='").append(vipLabel).append('\'');
        sb.append(", activationCode='").append(activationCode).append('\'');
        sb.append(", devices=");
        // Devices are appended last, followed by the closing '}'.
        return sb.append(devices).append('}').toString();
    }

    /**
     * Returns null instead of throwing if cloning fails.
     */
    @Override
    public UserInfo clone() {
        try {
            return (UserInfo) super.clone();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }
}
