/*
 * Collects a feedback message, an optional contact and one of four feedback types, then submits
 * them. createContentView binds the widgets and gives each type layout its type name as a tag. It
 * registers this fragment as click handler for the type layouts, the add-image button and the
 * submit button. It also attaches separate helper listeners to the input fields. onClick keeps
 * exactly one type marker visible and copies the chosen tag into feedbackType. On submit it
 * validates the text length, builds a Feedback and a progress dialog, and subscribes a
 * FeedBackObserver to a FeedbackSubmitTask. The static accessors and clearInputs let those helper
 * classes read and reset the fragment's widgets.
 */
package com.syravia.common.s.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syravia.common.base.BaseTabFragment;
import com.syravia.common.s.model.bean.Feedback;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.AppUtils2;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.AppUtils;
import app.donate.ui.FeedBackFocusListener;
import app.donate.ui.FeedBackTextWatcher;
import app.donate.ui.FeedBackObserver;
import app.donate.ui.FeedBackSubmitListener;
import app.account.share.ResourceIds;
import app.account.share.LayoutRes;
import app.pay.account.FeedbackSubmitTask;

import rx.Observable;

/**
 * 意见反馈界面，提交用户的建议或反馈
 *
 */
public class FeedBackFragment extends BaseTabFragment implements View.OnClickListener {

    // 功能异常类型布局
    public View bugTypeLayout;
    // 优化建议类型布局
    public View suggestionTypeLayout;
    // 体验优化类型布局
    public View experienceTypeLayout;
    // 其它类型布局
    public View otherTypeLayout;
    // 功能异常选中标记
    public View bugSelectedImage;
    // 优化建议选中标记
    public View suggestionSelectedImage;
    // 体验优化选中标记
    public View experienceSelectedImage;
    // 其它类型选中标记
    public View otherSelectedImage;
    // 用户输入反馈信息输入框
    public EditText questionInput;
    // 客服联系方式提示文本
    public TextView kefuText;
    // 添加反馈图片按钮
    public View addImageButton;
    // 提交反馈信息按钮
    public View submitButton;
    // 输入框的点击监听
    public View.OnClickListener editTextClickListener;
    // 输入框的焦点变化监听
    public View.OnFocusChangeListener focusChangeListener;

    // 反馈信息输入界面，默认提示信息
    public String hintText = "请填写10字以上的问题描述，方便我们更好的帮助您解决问题。上传应用截图，最多4张（选填）";
    // 客服微信号
    public String customerWechat = PreferenceStore.get("onlineWeiXin", "service_wx_001");
    // 字数限制提示文本
    public TextView numLimitText;
    public EditText phoneInput;
    /**
     * Matches the tag later set on bugTypeLayout, so submitting without tapping a type sends this
     * value.
     */
    public String feedbackType = "功能异常";

    // 供输入监听访问界面控件
    public static EditText getQuestionInput(FeedBackFragment self) {
        return self.questionInput;
    }

    public static String getHintText(FeedBackFragment self) {
        return self.hintText;
    }

    public static TextView getNumLimitText(FeedBackFragment self) {
        return self.numLimitText;
    }

    // 清空反馈内容和联系方式输入框
    public static void clearInputs(FeedBackFragment self) {
        // Both fields are reset together, so the contact number is cleared along with the question
        // text.
        self.questionInput.setText("");
        self.phoneInput.setText("");
    }


    /**
     * 创建当前的FeedBack反馈界面
     *
     * @param savedInstanceState 界面碎片恢复操作数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 恢复当前FeedBack反馈界面
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 监听当前的点击事件
     *
     * @param view Clicked view.
     */
    @Override
    public void onClick(View view) {

        // Views are compared by identity, so each branch only fires for the exact widget instances
        // bound in createContentView.
        if(view == addImageButton){
            Toast.makeText(getContext(), "暂不支持上传图片，敬请期待", Toast.LENGTH_SHORT).show();
            return;
        }

        // 判断是否点击的是反馈类型布局
        if (view == bugTypeLayout
            || view == suggestionTypeLayout
            || view == experienceTypeLayout
            || view == otherTypeLayout) {
            // Each marker is set from its own comparison, so exactly one of the four is visible
            // after any type tap, whatever was selected before.
            bugSelectedImage.setVisibility(view == bugTypeLayout ? View.VISIBLE : View.GONE);
            suggestionSelectedImage.setVisibility(view == suggestionTypeLayout ? View.VISIBLE : View.GONE);
            experienceSelectedImage.setVisibility(view == experienceTypeLayout ? View.VISIBLE : View.GONE);
            otherSelectedImage.setVisibility(view == otherTypeLayout ? View.VISIBLE : View.GONE);

            // The cast relies on the String tags assigned in createContentView. A type layout
            // without a tag would give a null type, and a non-String tag would throw
            // ClassCastException.
            feedbackType = (String) view.getTag();
        }
        // 判断是否点击的是提交用户反馈信息按钮
        else if (view == submitButton) {

            // 获取当前用户提交的问题描述
            String question = questionInput.getText().toString();
            // 反馈人的联系方式
            String phone = phoneInput.getText().toString();

            // 检查当前用户反馈的信息，不合格的信息不予提交
            if (AppUtils2.isEmptyString(question)) {
                AppUtils.showShortToast("亲，请填写反馈内容后再提交哦！");

            } else if (question.length() < 4) { // 判断当前反馈至少4个字
                AppUtils.showShortToast("亲，反馈内容过少，请再补充说明一些哦！");

            } else if (question.length() > 200) { // 判断当前反馈在200个字以内
                AppUtils.showShortToast("亲，反馈内容超过200字，请再修改修改哦！");

            } else {
                // 创建提交时的进度对话框
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.progress(true, 0);
                builder.theme(Theme.LIGHT);
                builder.content("请稍等...");
                builder.title("提交反馈");
                // The dialog is only built here and handed to FeedBackObserver with the fragment;
                // this method never calls show on it.
                MaterialDialog loadingDialog = builder.build();

                // The contact is sent as typed and is not validated, so an empty phone field still
                // submits.
                Feedback feedback = new Feedback();
                feedback.contact = phone;
                feedback.content = question;
                feedback.type = feedbackType;
                // 提交反馈
                Observable.create(new FeedbackSubmitTask(feedback))
                    .subscribe(new FeedBackObserver(this, loadingDialog));
            }

        }
    }

    /**
     * 创建反馈界面的视图，并设置各按钮的监听
     *
     * @param layoutInflater  界面碎片布局的加载器
     * @param viewGroup       界面碎片的父容器
     * @param savedInstanceState 界面碎片恢复操作数据
     *
     * @return Return the rootView instance of current view.
     */
    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle savedInstanceState) {

        View rootView = layoutInflater.inflate(LayoutRes.vip_feed_back_fragment, viewGroup,
                false);

        // 初始化当前反馈功能项的数据
        this.bugTypeLayout = rootView.findViewById(ResourceIds.feedback_type_bug_layout);
        this.suggestionTypeLayout = rootView.findViewById(ResourceIds.feedback_type_suggestion_layout);
        this.experienceTypeLayout = rootView.findViewById(ResourceIds.feedback_type_tiyan_layout);
        this.otherTypeLayout = rootView.findViewById(ResourceIds.feedback_type_other_layout);
        this.kefuText = (TextView) rootView.findViewById(ResourceIds.feedback_ke_fu_tv);
        this.submitButton = rootView.findViewById(ResourceIds.feedback_submit_btn);
        //功能异常
        bugTypeLayout.setTag("功能异常");
        //优化建议布局
        suggestionTypeLayout.setTag("优化建议");
        //体验优化
        experienceTypeLayout.setTag("体验优化");
        //其它
        otherTypeLayout.setTag("其它");

        this.bugSelectedImage = rootView.findViewById(ResourceIds.feedback_type_selected_img1);
        this.suggestionSelectedImage = rootView.findViewById(ResourceIds.feedback_type_selected_img2);
        this.experienceSelectedImage = rootView.findViewById(ResourceIds.feedback_type_selected_img3);
        this.otherSelectedImage = rootView.findViewById(ResourceIds.feedback_type_selected_img4);
        this.questionInput = (EditText) rootView.findViewById(ResourceIds.feedback_question_input_edit);
        this.addImageButton = rootView.findViewById(ResourceIds.feed_back_add_img);
        // 字数描述
        this.numLimitText = (TextView) rootView.findViewById(ResourceIds.feed_back_num_limit_tv);
        // 用户手机号码输入框
        this.phoneInput = (EditText) rootView.findViewById(ResourceIds.feed_back_phone_input_edit);
        // The default text is built eagerly, even when a "feedback_kefu" value is stored. This
        // works because customerWechat was already filled in by its field initializer.
        this.kefuText.setText(PreferenceStore.get("feedback_kefu", "感谢你的反馈！如果问题比较紧急无法解决，可通过微信联系我们客服帮你解决问题哦！客服微信号 " + customerWechat));
        // 添加图片按键的点击处理事件
        addImageButton.setOnClickListener(this);
        // 功能异常按钮点击处理事件
        bugTypeLayout.setOnClickListener(this);
        // 优化建议按钮的点击处理事件
        suggestionTypeLayout.setOnClickListener(this);
        // 用户体验优化按钮点击处理事件
        experienceTypeLayout.setOnClickListener(this);
        // All click handlers point at this fragment, so onClick must tell them apart by view
        // identity.
        otherTypeLayout.setOnClickListener(this);
        // 提交按钮的点击处理事件
        submitButton.setOnClickListener(this);

        // Both listeners receive the fragment itself so they can reach its widgets through the
        // static accessors above.
        editTextClickListener = new FeedBackSubmitListener(this);
        focusChangeListener = new FeedBackFocusListener(this);

        // 设置反馈输入框的监听
        this.questionInput.setOnClickListener(editTextClickListener);
        // 设置手机号码输入的监听
        this.phoneInput.setOnClickListener(editTextClickListener);
        // 设置焦点交换事件
        this.questionInput.setOnFocusChangeListener(focusChangeListener);
        // 对于输入的字数改变通知
        this.questionInput.addTextChangedListener(new FeedBackTextWatcher(this));

        return rootView;

    }


}
