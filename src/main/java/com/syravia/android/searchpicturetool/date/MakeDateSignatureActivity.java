/*
 * Screen for creating or editing a date signature, where every choice is shown in two parallel
 * sets of views, a preview and an editing panel, and written into the signature field. onCreate
 * binds the views, defaults the date to today and, if the intent carries a DateSignature, loads it
 * into both sets. Picking an image prepares a cache file and opens PhotoPickDialog. Results come
 * back to onActivityResult under request code 103 (the prepared file) or 102 (a Uri in the result
 * data), and both paths end in applyOriginImage. Submitting checks for an image, a caption and an
 * author before passing the signature to SignatureRepository.
 */
package com.syravia.android.searchpicturetool.date;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;
import com.syravia.common.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.binding.BindingAdapters;

import com.afollestad.materialdialogs.MaterialDialog;
import app.util.AppUtils2;
import app.date.signature.ui.SignatureResultCallback;
import app.date.signature.ui.SignatureDescListener;
import app.date.signature.ui.SignatureAuthorListener;
import app.main.common.storage.prefs.PreferenceStore;
import app.res.picker.PhotoPickDialog;
import app.statusbar2.StatusBarHelper;
import app.statusbar2.DateFormatUtils;
import app.statusbar2.AppUtils;
import app.date.signature.ui.DatePickListener;
import app.date.signature.ui.SignatureRepository;

public class MakeDateSignatureActivity extends BaseActivity implements View.OnClickListener {

    //日签对象
    public DateSignature signature = new DateSignature();

    //状态栏高度占位布局
    public View statusBarLayout;
    //返回按钮
    public View backButton;
    //我的日签
    public View mySignatureView;
    //取消编辑按钮
    public View cancelButton;
    //提交按钮
    public View submitButton;
    //日签图片
    public ImageView signatureImageView;
    /**
     * Editing-panel copy of the image; every image update in this class sets both this view and
     * signatureImageView.
     */
    public ImageView makeImageView;


    /**
     * Prompt shown until an image exists, then hidden and never shown again in this class.
     */
    public View addImageView;

    public TextView signatureTextView;
    public TextView makeTextView;

    public TextView signatureAuthorView;
    public TextView makeAuthorView;

    public TextView signatureDayView;
    public TextView makeDayView;
    public TextView signatureMonthYearView;
    public TextView makeMonthYearView;

    //配文布局区域
    public View imageTextLayout;

    //作者布局区域
    public View authorLayout;

    //日签设置日期的区域
    public View dateLayout;
    //当前选择的日期
    public String selectedDate;

    //格式化日期
    public SimpleDateFormat dateFormat;

    //标记是否是从我的日签列表页进入
    public boolean fromMyPage = false;

    /**
     * These static helpers expose this instance's fields and updateDateViews to code that holds a
     * MakeDateSignatureActivity reference.
     */
    public static boolean isFromMyPage(MakeDateSignatureActivity activity) {
        return activity.fromMyPage;
    }

    public static void refreshDateViews(MakeDateSignatureActivity activity) {
        activity.updateDateViews();
    }

    public static DateSignature getSignature(MakeDateSignatureActivity activity) {
        return activity.signature;
    }

    public static TextView getSignatureTextView(MakeDateSignatureActivity activity) {
        return activity.signatureTextView;
    }

    public static TextView getMakeTextView(MakeDateSignatureActivity activity) {
        return activity.makeTextView;
    }

    public static TextView getSignatureAuthorView(MakeDateSignatureActivity activity) {
        return activity.signatureAuthorView;
    }

    public static TextView getMakeAuthorView(MakeDateSignatureActivity activity) {
        return activity.makeAuthorView;
    }

    /**
     * Returns the stored value so the caller can assign it and use it in one expression.
     */
    public static String setSelectedDate(MakeDateSignatureActivity activity, String date) {
        activity.selectedDate = date;
        return date;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.make_date_signature_activity);
        statusBarLayout = findViewById(R.id.date_signature_status_view_layout);
        // Resizes the placeholder to the system status bar height so it occupies exactly that
        // strip.
        ViewGroup.LayoutParams layoutParams = statusBarLayout.getLayoutParams();
        layoutParams.height = StatusBarHelper.getStatusBarHeight((Context) this);
        statusBarLayout.setLayoutParams(layoutParams);

        mySignatureView = findViewById(R.id.make_date_signature_my_signature);
        cancelButton = findViewById(R.id.activity_date_signature_cancel_btn);
        submitButton = findViewById(R.id.activity_date_signature_submit_btn);
        findViewById(R.id.date_signature_image_layout);
        signatureImageView = findViewById(R.id.date_signature_image_view);
        makeImageView = findViewById(R.id.make_date_signature_image_view);
        dateLayout = findViewById(R.id.make_date_signature_date_layout);
        backButton = findViewById(R.id.category_tab_back_img);

        signatureAuthorView = findViewById(R.id.date_signature_author_tv);
        makeAuthorView = findViewById(R.id.make_date_signature_author_tv);
        signatureDayView = findViewById(R.id.date_signature_day_tv);
        makeDayView = findViewById(R.id.make_date_signature_day_tv);
        signatureMonthYearView = findViewById(R.id.date_signature_month_year_tv);
        makeMonthYearView = findViewById(R.id.make_date_signature_month_year_tv);
        signatureTextView = findViewById(R.id.date_signature_text_tv);
        makeTextView = findViewById(R.id.make_date_signature_text_tv);
        imageTextLayout = findViewById(R.id.make_date_signature_image_text_layout);
        authorLayout = findViewById(R.id.make_date_signature_author_tv_layout);
        addImageView = findViewById(R.id.make_date_signature_add_image_tv);

        // All nine clickable views share onClick, which tells them apart by identity.
        addImageView.setOnClickListener(this);
        imageTextLayout.setOnClickListener(this);
        authorLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        makeImageView.setOnClickListener(this);

        mySignatureView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Uses the default locale and time zone; the same yyyy-MM-dd form is split by hand in
        // onClick's date branch.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate = dateFormat.format(new Date());
        // Runs before the intent is read, so a brand-new signature already carries today's date at
        // local midnight.
        updateDateViews();

        if (getIntent().hasExtra("fromMyDateSignaturePage")) {
            fromMyPage = getIntent().getBooleanExtra("fromMyDateSignaturePage", false);
        }

        // A failed cast or any error while loading is only logged, leaving whatever was set before
        // the failure.
        if (getIntent().hasExtra("dateSignature") && getIntent().getSerializableExtra("dateSignature") != null) {
            try {
                signature = (DateSignature) getIntent().getSerializableExtra("dateSignature");
                if (signature != null) {
                    // A date of 0 is treated as unset, so the default date of today is kept and
                    // written into this signature.
                    if (signature.signatureDate != 0) {
                        selectedDate = dateFormat.format(new Date(signature.signatureDate));
                    }
                    // Formatting then parsing drops the time of day, so a stored timestamp in
                    // mid-afternoon is written back as local midnight of the same day.
                    updateDateViews();
                    // A blank or missing description leaves the layout's default text in both
                    // views, and the author check below does the same.
                    if (AppUtils2.hasNonWhitespace(signature.signatureDesc)) {
                        signatureTextView.setText(signature.signatureDesc);
                        makeTextView.setText(signature.signatureDesc);
                    }
                    if (AppUtils2.hasNonWhitespace(signature.signatureAuthor)) {
                        signatureAuthorView.setText(signature.signatureAuthor);
                        makeAuthorView.setText(signature.signatureAuthor);
                    }
                    // The same order as the pager adapter applies: a local path wins over
                    // largeUrl, and either one satisfies the image check in onClick.
                    if (AppUtils2.hasNonWhitespace(signature.originImagePath)) {
                        addImageView.setVisibility(View.GONE);
                        hasImage = true;
                        // The full-size file is decoded once, rotated by its EXIF angle, and the
                        // single bitmap is shared by both image views.
                        Bitmap b1 = BindingAdapters.rotateBitmap(BindingAdapters.getExifDegree(signature.originImagePath), BitmapFactory.decodeFile(signature.originImagePath));
                        signatureImageView.setImageBitmap(b1);
                        makeImageView.setImageBitmap(b1);
                    } else if (AppUtils2.hasNonWhitespace(signature.largeUrl)) {
                        addImageView.setVisibility(View.GONE);
                        hasImage = true;
                        AppUtils.loadImage(this, signature.largeUrl, signatureImageView);
                        AppUtils.loadImage(this, signature.largeUrl, makeImageView);
                    }
                    // Reached only when an existing signature was passed in, so a fresh signature
                    // never triggers the guide here.
                    showGuideIfNeeded();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void updateDateViews() {
        try {
            // A parse failure is caught and logged, leaving signatureDate and every date view
            // unchanged; on success the date is stored before any view is updated.
            long timestamp = dateFormat.parse(selectedDate).getTime();
            signature.signatureDate = timestamp;
            signatureDayView.setText(DateFormatUtils.getDayOfMonth(timestamp));
            makeDayView.setText(DateFormatUtils.getDayOfMonth(timestamp));
            signatureMonthYearView.setText(String.format("%s %d", DateFormatUtils.getMonthName(timestamp), DateFormatUtils.getYear(timestamp)));
            makeMonthYearView.setText(String.format("%s %d", DateFormatUtils.getMonthName(timestamp), DateFormatUtils.getYear(timestamp)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both are set together in onClick before the picker opens and are read back when request code
     * 103 returns.
     */
    public Uri photoUri;
    public String imagePath;

    @Override
    public void onClick(View v) {
        if (v == addImageView || v == makeImageView) {
            // A millisecond-based name gives each pick its own cache file.
            String saveImagePath = System.currentTimeMillis() + ".png";
            File toSaveImageFile = new File(getCacheDir(), saveImagePath);
            photoUri = AppUtils2.getFileUri(this, toSaveImageFile);
            imagePath = toSaveImageFile.getPath();
            // 102 and 103 are the request codes handled in onActivityResult, and the picker gets
            // the same directory and name that imagePath was built from.
            PhotoPickDialog dialog = new PhotoPickDialog(this, null, 102, 103, getCacheDir().getPath(), saveImagePath);
            dialog.show();
        } else if (v == backButton) {
            finish();
        } else if (v == imageTextLayout) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("输入配文");
            builder.cancelable(false);
            // Prefilled with the current caption; the true argument allows empty input, which the
            // submit check later rejects.
            builder.input("点击输入", signatureTextView.getText(), true, new SignatureDescListener(this));
            builder.show();
        } else if (v == authorLayout) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("输入作者");
            builder.cancelable(false);
            // Limits the author to 0 to 10 characters; the last argument is the error color.
            builder.inputRange(0, 10, 0);
            builder.input("点击输入", signatureAuthorView.getText(), true, new SignatureAuthorListener(this));
            builder.show();
        } else if (v == dateLayout) {
            DatePickerDialog.OnDateSetListener listener = new DatePickListener(this);
            String input = selectedDate;
            Calendar c = Calendar.getInstance();
            int year = 0, month = 0, day = 0;
            try {
                year = Integer.parseInt(input.substring(0, input.indexOf("-")));
                // Months are decremented because DatePickerDialog counts them from zero, so a
                // month field of 03 becomes 2.
                month = Integer.parseInt(input.substring(input.indexOf("-") + 1, input.lastIndexOf("-"))) - 1;
                day = Integer.parseInt(input.substring(input.lastIndexOf("-") + 1, input.length()));
            } catch (Exception e) {
                e.printStackTrace();
                // If the split fails, the picker opens on today's date instead.
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            }

            DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);
            dialog.setTitle("选择日期");
            dialog.show();
        } else if (v == mySignatureView) {
            //跳转到我的日签选图界面
            Intent intent = new Intent(this, MyDateSignatureImageActivity.class);
            startActivity(intent);
        } else if (v == cancelButton) {
            //取消制作
            finish();
        } else if (v == submitButton) {
            // The checks run in order (image, then caption, then author), and only the first
            // missing item is reported; the text checks read the preview views, not the signature
            // object.
            if (!hasImage) {
                AppUtils.showShortToast("还未添加图片，请添加图片后再试哦~");
            } else if (AppUtils2.isWhitespaceOnly(signatureTextView.getText().toString())) {
                AppUtils.showShortToast("还未添加配文，请添加配文再试哦~");
            } else if (AppUtils2.isWhitespaceOnly(signatureAuthorView.getText().toString())) {
                AppUtils.showShortToast("还未添加作者署名，请添加署名再试哦~");
            } else {
                SignatureRepository.getInstance().saveSignature(this, signature, true, new SignatureResultCallback(this));
            }
        }
    }

    /**
     * Set when a signature with an image is loaded or when applyOriginImage runs; nothing in this
     * class resets it.
     */
    public boolean hasImage = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current image stays.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 103) {
                // Only photoUri is checked, but imagePath was always assigned right next to it in
                // onClick.
                if (photoUri != null) {
                    applyOriginImage(imagePath);
                }
            } else if (requestCode == 102) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                String path = AppUtils2.getPathFromUri(this, uri);
                // An empty path and a path to a missing file both end with the same no-photo
                // toast.
                if (TextUtils.isEmpty(path)) {
                    AppUtils.showShortToast(R.string.photo_error_no_photo);
                    return;
                }
                File file = new File(path);
                if (!file.exists()) {
                    AppUtils.showShortToast(R.string.photo_error_no_photo);
                    return;
                }
                // file:// 的uri需要换成媒体库中对应的content uri，查不到则放弃
                if ("file".equals(uri.getScheme())) {
                    uri = null;
                    if (!TextUtils.isEmpty(path)) {
                        Cursor cursor = null;
                        try {
                            cursor = getContentResolver().query(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA
                                            + "= ?", new String[]{path}, null);
                            // Only the first matching MediaStore row is used, and its id is read
                            // as a string and parsed.
                            if (cursor != null && cursor.moveToFirst()) {
                                long id = Long.parseLong(cursor.getString(0));
                                uri = ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }

                // A file Uri with no matching MediaStore row ends here as null, so the pick is
                // dropped with no message; a content Uri is resolved to a path a second time.
                if (uri != null) {
                    imagePath = AppUtils2.getPathFromUri(this, uri);
                    applyOriginImage(imagePath);
                }
            }
        }
    }

    /**
     * Choosing a local image clears largeUrl, so a signature that previously pointed to a remote
     * image now saves only originImagePath.
     */
    public final void applyOriginImage(String imagePath) {
        signature.originImagePath = imagePath;
        if (AppUtils2.hasNonWhitespace(signature.largeUrl)) {
            signature.largeUrl = null;
        }
        Bitmap b = BindingAdapters.rotateBitmap(BindingAdapters.getExifDegree(imagePath), BitmapFactory.decodeFile(imagePath));
        makeImageView.setImageBitmap(b);
        signatureImageView.setImageBitmap(b);
        addImageView.setVisibility(View.GONE);
        hasImage = true;
    }


    public final void showGuideIfNeeded() {
        // The flag is written before the dialog appears, so the guide shows at most once while the
        // stored preference survives, even if the dialog is never confirmed.
        boolean hasGuide = PreferenceStore.getBoolean("hasGuideMakeDateSignature", false);
        if (!hasGuide) {
            PreferenceStore.putBoolean("hasGuideMakeDateSignature", true);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("制作引导");
            builder.cancelable(false);
            builder.content("点击图片区域可以替换日签图片，点击文字区域可修改配文和署名哦！");
            builder.positiveText("知道了");
            builder.show();
        }
    }
}
