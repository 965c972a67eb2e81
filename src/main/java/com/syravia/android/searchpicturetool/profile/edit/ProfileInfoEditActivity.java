/*
 * Builds the edit screen from the account the VIP service holds and turns each click into a
 * dialog, an album or camera request, or a service call. Dialog choices go to listener classes
 * that receive this activity and call back into its static helpers, such as openAlbum, openCamera,
 * changeCover, setAvatar, setBackground and refreshProfile. userInfo and bgImageUrl are shared
 * state set only by applyUserInfo, and they stay null until an account has been loaded. Every
 * upload shows loadingDialog first, and nothing in this class closes it except
 * dismissLoadingDialog.
 */
package com.syravia.android.searchpicturetool.profile.edit;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.base.BaseActivity;
import com.syravia.common.base.util.ImageUploadUtil;
import com.syravia.common.s.api.bean.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.utils.JUtils;
import app.main.common.storage.prefs.PreferenceStore;
import app.profile.edit.callback.AvatarUpdateCallback;
import app.profile.edit.callback.BackgroundUpdateCallback;
import app.profile.edit.callback.ConfirmDismissClickListener;
import app.profile.edit.callback.CoverOptionListener;
import app.profile.edit.callback.DeviceBindCallback;
import app.profile.edit.callback.ImageUploadCallback;
import app.profile.edit.callback.LogoutConfirmListener;
import app.profile.edit.callback.ProfileInfoEditItemClickListener;
import app.profile.edit.callback.ProfileInfoInputListener;
import app.profile.edit.callback.ProfileInfoItemLongClickListener;
import app.profile.edit.callback.ProfileInputListener;
import app.profile.edit.callback.RenewClickListener;
import app.profile.edit.callback.UserNameInputListener;
import app.service.ServiceLoader;
import vip.api.VipApi;

/**
 * Edits the signed-in account (route "page/profileInfoEdit"): avatar, background cover, nickname,
 * gender and member label, plus renewal, the device check and logout. Changes go through
 * VipApi.createOrder(avatar, nickname, cover, gender); null or -1 leaves a value unchanged. The
 * results come back through the callbacks in app.profile.edit.callback.
 */
@RequiresPresenter(ProfileInfoEditActivityPresenter.class)
public class ProfileInfoEditActivity extends BaseActivity<ProfileInfoEditActivityPresenter> implements View.OnClickListener {
    public View backImg;
    public SimpleDraweeView bgImg;
    public SimpleDraweeView touxiangImg;
    public TextView userNameTv;
    public TextView genderTv;
    public TextView vipLabel;
    public View renewView;
    public View deviceView;
    public View logoutView;
    public MaterialDialog loadingDialog;
    /**
     * Null until refreshProfile finds a signed-in account, which is why the gender choice checks
     * it before reading gender.
     */
    public UserInfo userInfo;
    /**
     * The address the background view shows, chosen in applyUserInfo: either the account's cover
     * or the cached navigation image.
     */
    public String bgImageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_info_edit);
        backImg = findViewById(R.id.profile_edit_back_img);
        bgImg = (SimpleDraweeView) findViewById(R.id.profile_edit_bg_img);
        touxiangImg = (SimpleDraweeView) findViewById(R.id.profile_edit_touxiang_img);
        userNameTv = (TextView) findViewById(R.id.profile_edit_user_name_tv);
        genderTv = (TextView) findViewById(R.id.profile_edit_gender_tv);
        vipLabel = (TextView) findViewById(R.id.profile_edit_vip_label_tv);
        renewView = findViewById(R.id.profile_edit_renew_layout);
        deviceView = findViewById(R.id.profile_edit_device_layout);
        logoutView = findViewById(R.id.profile_edit_logout_btn);
        // Built once and reused for every upload. progress(true, 0) makes it an indeterminate
        // spinner with no count.
        loadingDialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .content("正在上传图片")
                .progress(true, 0)
                .build();
        // One listener serves all nine views, and onClick tells them apart by identity.
        backImg.setOnClickListener(this);
        bgImg.setOnClickListener(this);
        touxiangImg.setOnClickListener(this);
        userNameTv.setOnClickListener(this);
        genderTv.setOnClickListener(this);
        vipLabel.setOnClickListener(this);
        renewView.setOnClickListener(this);
        deviceView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        // Fills the views once at start; when no one is signed in they keep their layout defaults.
        refreshProfile(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, so each field must hold the very view that was
        // registered in onCreate.
        if (v == backImg) {
            finish();
        } else if (v == touxiangImg) {
            // Item order must match ProfileInfoEditItemClickListener's indexes.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("头像")
                    .items("下载头像", "从头像库选择", "从相册选择", "使用QQ头像", "拍照")
                    .itemsCallback(new ProfileInfoEditItemClickListener(this))
                    .show();
        } else if (v == bgImg) {
            // Item order must match CoverOptionListener's indexes.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("背景图")
                    .items("下载背景图", "随机背景图", "从相册选择", "输入图片链接")
                    .itemsCallback(new CoverOptionListener(this))
                    .show();
        } else if (v == userNameTv) {
            // The current nickname is prefilled, and the false argument refuses empty input, so a
            // nickname cannot be cleared this way.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("修改昵称")
                    .input("请输入昵称", userNameTv.getText(), false, new UserNameInputListener(this))
                    .show();
        } else if (v == genderTv) {
            // Index 0 is male and 1 female, the gender values ProfileActivity reads.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("修改性别")
                    .items("男", "女")
                    .itemsCallbackSingleChoice(userInfo != null && userInfo.gender == 1 ? 1 : 0,
                            new ProfileInfoItemLongClickListener(this))
                    .show();
        } else if (v == vipLabel) {
            // The prefill is null and empty input is refused, so a code has to be typed every
            // time.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("修改会员标签")
                    .input("请输入标签码", null, false, new ProfileInputListener(this))
                    .show();
        } else if (v == renewView) {
            // The two buttons take the dialog so that they can dismiss it themselves.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("会员续期")
                    .content("续期会员，或前往赞助页面")
                    .positiveText("续期")
                    .negativeText("赞助")
                    .build();
            // getActionButton needs a built dialog, so build() comes first and show() only after
            // both buttons are wired.
            dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new RenewClickListener(this, dialog));
            dialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new ConfirmDismissClickListener(this, dialog));
            dialog.show();
        } else if (v == deviceView) {
            // No dialog or progress is shown here; whatever the user sees next comes from
            // DeviceBindCallback.
            ServiceLoader.getService(VipApi.class).checkStatus(this, new DeviceBindCallback(this));
        } else if (v == logoutView) {
            // The logout listener receives the clicked view along with the activity.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("退出登录")
                    .content("确定退出当前账号？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new LogoutConfirmListener(this, v))
                    .show();
        }
    }

    /**
     * Album picks come back under the request code type, camera shots under 10 + type (1 avatar,
     * 2 background); the picture is uploaded and ImageUploadCallback applies it as 100 + type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity sees every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot returns here without showing the dialog or uploading anything.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Brings both request code ranges back to the target. Album code 2 gives 2, and camera
        // code 12 gives 12 % 10 = 2, both meaning the background. A type of 10 or more would
        // therefore be misread.
        int type = requestCode % 10;
        // Shown before the upload starts; it stays up until dismissLoadingDialog runs.
        loadingDialog.show();
        // A result Intent may be missing, so a null Uri is passed on instead of throwing here. 100
        // + type gives 101 for the avatar and 102 for the background.
        ImageUploadUtil.upload(data == null ? null : data.getData(), new ImageUploadCallback(this, 100 + type));
    }

    public void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    /**
     * Returns the address last chosen by applyUserInfo, or null before any account has been shown.
     */
    public static String getBgImageUrl(ProfileInfoEditActivity activity) {
        return activity.bgImageUrl;
    }

    /**
     * The account shown on the screen; the same object as getUserInfo.
     */
    public static UserInfo getProfileInfo(ProfileInfoEditActivity activity) {
        return activity.userInfo;
    }

    public static UserInfo getUserInfo(ProfileInfoEditActivity activity) {
        return activity.userInfo;
    }

    /**
     * Fills the views from the account. The background is the cached navigation image while the
     * random cover is on or the account has no cover, as on the profile screen.
     */
    public static void applyUserInfo(ProfileInfoEditActivity activity, UserInfo userInfo) {
        // Stored first so that later dialogs see this account. userInfo must not be null, since
        // its fields are read right away.
        activity.userInfo = userInfo;
        // Falls back to a fixed default picture when the account has no avatar.
        activity.touxiangImg.setImageURI(TextUtils.isEmpty(userInfo.avatar)
                ? "https://c-ssl.duitang.com/uploads/blog/202007/29/20200729162630_cb6f8.jpeg" : userInfo.avatar);
        activity.userNameTv.setText(TextUtils.isEmpty(userInfo.nickname) ? "" : userInfo.nickname);
        // Any gender other than 1 shows as male, matching the preselected choice in onClick.
        activity.genderTv.setText(userInfo.gender == 1 ? "女" : "男");
        // Without a label the view keeps its previous text. For example, level 3 with label "VIP"
        // shows "Lv3 VIP".
        if (!TextUtils.isEmpty(userInfo.vipLabel)) {
            activity.vipLabel.setText(String.format("Lv%d %s", userInfo.vipLevel, userInfo.vipLabel));
        }
        // The random_cover preference wins even over a cover that is set, and a missing cache
        // entry gives an empty address.
        if (TextUtils.isEmpty(userInfo.cover) || PreferenceStore.getBoolean("random_cover")) {
            activity.bgImageUrl = JUtils.getSharedPreference().getString("NAV_CACHE_IMAGEURL", "");
        } else {
            activity.bgImageUrl = userInfo.cover;
        }
        activity.bgImg.setImageURI(activity.bgImageUrl);
    }

    /**
     * Opens the input dialog for an image link; type 1 is the avatar, 2 the background.
     */
    public static void changeCover(ProfileInfoEditActivity activity, int type) {
        // The URI input variation brings up a keyboard suited to links. type goes on to
        // ProfileInfoInputListener together with the entered text.
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title("请输入图片链接")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI)
                .input("图片链接", null, false, new ProfileInfoInputListener(activity, type))
                .show();
    }

    /**
     * Only opens the album; the chosen picture comes back through onActivityResult under request
     * code type.
     */
    public static void selectCover(ProfileInfoEditActivity activity, int type) {
        openAlbum(activity, type);
    }

    public static void setAvatar(ProfileInfoEditActivity activity, String url) {
        // Only the avatar is passed, with null nickname and cover and gender -1.
        // AvatarUpdateCallback receives url along with the service's answer.
        ServiceLoader.getService(VipApi.class).createOrder(url, null, null, -1,
                new AvatarUpdateCallback(activity, url));
    }

    public static void setBackground(ProfileInfoEditActivity activity, String url) {
        // The cover is the third argument; the other values stay null or -1 so that only the
        // background changes.
        ServiceLoader.getService(VipApi.class).createOrder(null, null, url, -1,
                new BackgroundUpdateCallback(activity, url));
    }

    public static void onAvatarSelected(ProfileInfoEditActivity activity, String url) {
        setAvatar(activity, url);
    }

    public static void openAlbum(ProfileInfoEditActivity activity, int type) {
        // The request code is type itself, 1 or 2, so it stays below 10 as onActivityResult
        // requires.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), type);
    }

    public static void openCamera(ProfileInfoEditActivity activity, int type) {
        // No EXTRA_OUTPUT is set, so onActivityResult looks for the picture in the result Intent's
        // data. 10 + type keeps camera codes apart from album codes.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 10 + type);
    }

    /**
     * Shows the account as the VIP service holds it now; nothing changes while no one is signed in.
     */
    public static void refreshProfile(ProfileInfoEditActivity activity) {
        // Asks the service for the current account each time rather than reusing the stored
        // userInfo.
        UserInfo userInfo = ServiceLoader.getService(VipApi.class).getUserInfo();
        if (userInfo != null) {
            applyUserInfo(activity, userInfo);
        }
    }

    public static void reloadData(ProfileInfoEditActivity activity) {
        // Does exactly what refreshProfile does.
        refreshProfile(activity);
    }
}
