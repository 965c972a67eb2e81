/*
 * Shows the user's own date signatures in a pager that does not loop, and lets the user save,
 * share, set as wallpaper, create, edit or delete the current one. Signatures arrive
 * asynchronously from SignatureRepository through DateSignatureLoadObserver. Paging keeps
 * currentIndex in step and fills the date, text and author views via bindSignature. A button press
 * records pendingAction, loadCurrentImage then obtains a picture from a cached file, a local
 * original or a download, and handleImagePath finishes a save or share. Helper listener and
 * callback classes reach the activity's state through the static accessor and call methods.
 */
package com.syravia.android.searchpicturetool.date;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;
import com.syravia.base.ui.slider.SimpleViewPager;
import com.syravia.base.ui.slider.transformers.DateSignatureTransformer;
import com.syravia.common.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import app.util.AppUtils2;
import app.date.signature.ui.DateSignatureLoadObserver;
import app.date.signature.ui.CurrentSignatureMenuListener;
import app.date.signature.ui.WindowAlphaResetListener;
import app.date.signature.ui.ImageDownloadCallback;
import app.date.signature.ui.WallpaperApplyRunnable;
import app.date.signature.ui.SaveImageSubscriber;
import app.date.signature.ui.SignatureRepository;
import app.service.ServiceLoader;
import app.statusbar2.StatusBarHelper;
import app.statusbar2.DateFormatUtils;
import app.statusbar2.AppUtils;
import app.image.loader.ImageLoader;
import app.share.panel.model.ShareService;
import app.share.panel.model.ShareData;
import app.binding.BindingAdapters;

/**
 * The activity is the click listener of every control and the page listener of the pager, so
 * onClick tells controls apart by comparing the clicked view against the stored fields by
 * identity.
 */
public class MyDateSignatureImageActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Null until the load observer supplies a list, so every read checks for null and for an index
     * within range.
     */
    public List<DateSignature> signatures;
    public DateSignatureAdapter adapter;

    /**
     * 等待状态：1=保存 2=分享 3=设为壁纸
     */
    public int pendingAction = 0;

    /**
     * Updated by onPageSelected; it can point past the end of signatures, which is why each use is
     * bounds-checked first.
     */
    public int currentIndex = 0;
    public SimpleViewPager viewPager;
    public View statusViewLayout;
    public View moreView;
    public TextView editTv;
    public View backBtn;
    public View emptyLayout;
    public View setWrapperBtn;
    public View shareBtn;
    public TextView authorTv;
    public TextView dayTv;
    public TextView monthYearTv;
    public TextView textTv;
    public View saveBtn;
    public ImageView imageView;
    public View imageLayout;
    public View makeTv;
    /**
     * Caches the saved image file for each signature so that repeated save or share taps skip
     * re-rendering. Lookup depends on DateSignature's equals and hashCode.
     */
    public HashMap<DateSignature, String> savedImagePaths = new HashMap<>();

    /**
     * Built lazily on the first load and then reused; the callback classes reach it through
     * getProgressDialog.
     */
    public MaterialDialog progressDialog;

    // Accessors used by the listener and callback classes of this page
    public static List getSignatures(MyDateSignatureImageActivity activity) {
        return activity.signatures;
    }

    public static int getCurrentIndex(MyDateSignatureImageActivity activity) {
        return activity.currentIndex;
    }

    public static View getImageLayout(MyDateSignatureImageActivity activity) {
        return activity.imageLayout;
    }

    public static int getPendingAction(MyDateSignatureImageActivity activity) {
        return activity.pendingAction;
    }

    public static HashMap getSavedImagePaths(MyDateSignatureImageActivity activity) {
        return activity.savedImagePaths;
    }

    public static TextView getEditTv(MyDateSignatureImageActivity activity) {
        return activity.editTv;
    }

    public static View getEmptyLayout(MyDateSignatureImageActivity activity) {
        return activity.emptyLayout;
    }

    public static DateSignatureAdapter getAdapter(MyDateSignatureImageActivity activity) {
        return activity.adapter;
    }

    public static SimpleViewPager getViewPager(MyDateSignatureImageActivity activity) {
        return activity.viewPager;
    }

    public static MaterialDialog getProgressDialog(MyDateSignatureImageActivity activity) {
        return activity.progressDialog;
    }

    public static void resetPendingAction(MyDateSignatureImageActivity activity) {
        activity.pendingAction = 0;
    }

    /**
     * Returns the value it assigns, so a caller can use the assignment as an expression.
     */
    public static List setSignatures(MyDateSignatureImageActivity activity, List list) {
        activity.signatures = list;
        return list;
    }

    public static int setCurrentIndex(MyDateSignatureImageActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static Bitmap callDrawViewToBitmap(MyDateSignatureImageActivity activity, View view) {
        return activity.drawViewToBitmap(view);
    }

    public static void callSaveSignatureBitmap(MyDateSignatureImageActivity activity, DateSignature signature, Bitmap bitmap) {
        activity.saveSignatureBitmap(signature, bitmap);
    }

    public static void callHandleImagePath(MyDateSignatureImageActivity activity, String path) {
        activity.handleImagePath(path);
    }

    public static void callBindSignature(MyDateSignatureImageActivity activity, DateSignature signature) {
        activity.bindSignature(signature);
    }

    /**
     * Does the same final steps as the local-file branch of loadCurrentImage, for a bitmap
     * obtained elsewhere. The runnable is posted so it runs on the UI thread after the bitmap has
     * been set.
     */
    public static void showImageAndProcess(MyDateSignatureImageActivity activity, Bitmap bitmap) {
        activity.imageView.setImageBitmap(bitmap);
        activity.imageView.post(new WallpaperApplyRunnable(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is also the request code used for both launches of MakeDateSignatureActivity, and
        // requestCode itself is not checked.
        if (resultCode == 200) {
            if (data != null && data.hasExtra("index")) {
                int index = data.getIntExtra("index", 0);
                viewPager.setCurrentItem(index, false);
            }
            // recreate reruns onCreate, which subscribes again and reloads the signature list, so
            // created or edited signatures appear.
            recreate();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            finish();
        } else if (v == saveBtn) {
            // Save, share and wallpaper all go through loadCurrentImage; only the stored
            // pendingAction tells the later callbacks which finish to perform.
            pendingAction = 1;
            loadCurrentImage();
        } else if (v == shareBtn) {
            pendingAction = 2;
            loadCurrentImage();
        } else if (v == setWrapperBtn) {
            pendingAction = 3;
            loadCurrentImage();
        } else if (v == makeTv || v == emptyLayout) {
            Intent intent = new Intent(this, MakeDateSignatureActivity.class);
            intent.putExtra("fromMyDateSignaturePage", true);
            startActivityForResult(intent, 200);
        } else if (v == editTv) {
            // With no signature at the current index there is nothing to edit, so the tap is ignored.
            if (signatures == null || signatures.size() <= currentIndex) return;
            Intent intent = new Intent(this, MakeDateSignatureActivity.class);
            // The current signature travels as an extra, so the editor opens prefilled; the extra
            // flag is sent on both create and edit.
            intent.putExtra("dateSignature", signatures.get(currentIndex));
            intent.putExtra("fromMyDateSignaturePage", true);
            startActivityForResult(intent, 200);

        } else if (v == moreView) {

            PopupMenu popupMenu = new PopupMenu(this, moreView);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The window is dimmed to 60% alpha while the popup is open, and
            // WindowAlphaResetListener is registered as the dismiss listener to undo it.
            lp.alpha = 0.6f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
            // The menu has a single item; CurrentSignatureMenuListener handles its click.
            popupMenu.getMenu().add("删除当前日签");
            popupMenu.setOnMenuItemClickListener(new CurrentSignatureMenuListener(this));
            popupMenu.setOnDismissListener(new WindowAlphaResetListener(this));
            popupMenu.show();


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_date_signature_activity);
        adapter = new DateSignatureAdapter(this);
        adapter.setEditMode(true);
        viewPager = (SimpleViewPager) findViewById(R.id.date_signature_view_pager);
        statusViewLayout = findViewById(R.id.date_signature_status_view_layout);
        emptyLayout = findViewById(R.id.my_date_signature_empty_layout);
        backBtn = findViewById(R.id.date_signature_back_img);

        // Makes the spacer view exactly as tall as the status bar.
        ViewGroup.LayoutParams layoutParams = statusViewLayout.getLayoutParams();
        layoutParams.height = StatusBarHelper.getStatusBarHeight((Context) this);
        statusViewLayout.setLayoutParams(layoutParams);

        saveBtn = findViewById(R.id.activity_date_signature_save_btn);
        shareBtn = findViewById(R.id.activity_date_signature_share_btn);
        setWrapperBtn = findViewById(R.id.activity_date_signature_set_wrapper_btn);
        makeTv = findViewById(R.id.date_signature_make_tv);
        moreView = findViewById(R.id.date_signature_more_view);
        editTv = (TextView) findViewById(R.id.date_signature_edit_tv);
        imageLayout = findViewById(R.id.date_signature_image_layout);
        imageView = (ImageView) findViewById(R.id.date_signature_image_view);
        authorTv = (TextView) findViewById(R.id.date_signature_author_tv);
        dayTv = (TextView) findViewById(R.id.date_signature_day_tv);
        monthYearTv = (TextView) findViewById(R.id.date_signature_month_year_tv);
        textTv = (TextView) findViewById(R.id.date_signature_text_tv);


        // 设置分页切换动画
        viewPager.setPageTransformer(false, new DateSignatureTransformer(viewPager));
        // With infinite paging off, page positions map one-to-one onto indices in signatures.
        viewPager.setInfiniteEnable(false);
        viewPager.addOnPageChangeListener(this);

        saveBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        setWrapperBtn.setOnClickListener(this);
        makeTv.setOnClickListener(this);
        moreView.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
        editTv.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        // Subscribed last, after every view and the adapter are assigned, so each field the
        // observer may reach through the static accessors is already set.
        SignatureRepository.getInstance().loadSignatures().subscribe(new DateSignatureLoadObserver(this));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored even when the list is not loaded yet; the data views are only rebound for a
        // position that exists.
        currentIndex = position;
        if (signatures != null && signatures.size() > position) {
            bindSignature(signatures.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final void loadCurrentImage() {
        // With no signature at the current index, the pending action is cleared so a later tap
        // starts from the idle state.
        if (signatures == null || signatures.size() <= currentIndex) {
            AppUtils.showShortToast("未知错误请退出重试");
            pendingAction = 0;
            return;
        }
        // Only save and share reuse a cached file. Action 3 always renders again, and if a cached
        // file was deleted the code falls through to regenerate it.
        if ((pendingAction == 1 || pendingAction == 2)
                && savedImagePaths.containsKey(signatures.get(currentIndex))) {
            File file = new File(savedImagePaths.get(signatures.get(currentIndex)));
            if (file.exists()) {

                handleImagePath(file.getPath());
                return;
            }
        }
        // The dialog stays indeterminate (progress(true, 0)) because no percentage is tracked.
        if (progressDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("正在处理中");
            builder.content("请稍等...");
            builder.progress(true, 0);
            progressDialog = builder.build();
        }
        progressDialog.show();
        // A null, empty or whitespace-only origin path sends the flow to the remote largeUrl
        // branch instead.
        if (AppUtils2.hasNonWhitespace(signatures.get(currentIndex).originImagePath)) {
            // The decoded file is rotated by its EXIF orientation in degrees, so the displayed
            // image matches how the photo was taken.
            Bitmap bitmap = BindingAdapters.rotateBitmap(BindingAdapters.getExifDegree(signatures.get(currentIndex).originImagePath),
                    BitmapFactory.decodeFile(signatures.get(currentIndex).originImagePath));
            imageView.setImageBitmap(bitmap);
            imageView.post(new WallpaperApplyRunnable(this));
            return;
        }
        // The download result arrives in ImageDownloadCallback, which continues the pending
        // action.
        ImageLoader.getInstance(this).loadImage(signatures.get(currentIndex).largeUrl, new ImageDownloadCallback(this));


    }

    public final void handleImagePath(String path) {
        // Only actions 1 and 2 finish here. Action 3 or 0 leaves pendingAction unchanged and does
        // nothing.
        if (pendingAction == 1) {
            AppUtils.showShortToast("图片已保存至：" + path);
            AppUtils.openImage(this, path);
            pendingAction = 0;
        } else if (pendingAction == 2) {
            ShareData shareData = new ShareData("LOCAL_IMAGE");
            shareData.localImagePath = path;
            // The share service is looked up through ServiceLoader, with data typed as a local
            // image path.
            ServiceLoader.getService(ShareService.class).share(this, shareData);
            pendingAction = 0;
        }
    }

    public final Bitmap drawViewToBitmap(View view) {
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height. At ARGB_8888's four bytes per
        // pixel, a 1080 by 1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.save();
        view.draw(canvas);
        canvas.restore();

        return bitmap;
    }

    public final void saveSignatureBitmap(DateSignature dateSignature, Bitmap bitmap) {
        // The file name is the current time in milliseconds, so saves made in different
        // milliseconds do not collide. SaveImageSubscriber receives the signature so that it can
        // be linked to the stored path.
        AppUtils2.saveBitmapAsJpg(bitmap, this, System.currentTimeMillis() + "").subscribe(new SaveImageSubscriber(this, dateSignature));
    }

    public final void bindSignature(DateSignature signature) {
        try {
            dayTv.setText(DateFormatUtils.getDayOfMonth(signature.signatureDate));
            // Produces the month name, a space and the year number. The %d conversion needs
            // DateFormatUtils.getYear to return an integral type, or String.format throws.
            monthYearTv.setText(String.format("%s %d", DateFormatUtils.getMonthName(signature.signatureDate), DateFormatUtils.getYear(signature.signatureDate)));
            textTv.setText(signature.signatureDesc);
            authorTv.setText(String.format("- %s", signature.signatureAuthor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
