/*
 * An Android activity for building a wallpaper from an image, acting as the view that
 * `WrapperPresenterImpl` drives. `onCreate` splits the screen height into a top preview area and a
 * bottom panel, binds the layout, and attaches presenter objects to the binding before creating
 * the presenter. The presenter calls back through the view methods to update the preview and
 * background images, fill the colour list, switch fullscreen and report saves. Activity results,
 * permission results, colour picks and save clicks are passed on to the presenter, and `onDestroy`
 * recycles the bitmaps it holds.
 */
package cn.jaltania.hydrogenwallpaper.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.wallpaper.maker.adapter.ColorAdapter;
import app.wallpaper.maker.model.CategoryPresenter;
import app.wallpaper.maker.model.ImagePresenter;
import app.wallpaper.maker.model.ListPresenter;
import app.wallpaper.maker.model.SwatchItem;
import app.wallpaper.maker.presenter.SaveCallback;
import app.wallpaper.maker.presenter.WrapperPresenter;
import app.wallpaper.maker.presenter.WrapperPresenterImpl;
import app.wallpaper.maker.view.WrapperView;

import app.binding.wallpaper.WrapperMakerActivityBinding;
import app.util.AppUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import lib.binding.image.ImageSaver;

import android.support.v7.graphics.Palette;

public class H2WrapperMakerActivity extends AppCompatActivity implements WrapperView, ColorAdapter.Listener {

    public WrapperMakerActivityBinding binding;
    public CategoryPresenter uiState;
    public ImagePresenter previewState;
    public WrapperPresenter presenter;
    public View wrapper;
    /**
     * `topHeight` is 41% of the screen height and `bottomHeight` is the remainder; for a 1920 px
     * display, top is (int)787.2 = 787 and bottom is 1133.
     */
    public int bottomHeight, topHeight, screenWidth;
    /**
     * Holds the swatches last given to `showItems`, so `onItemSelected` can map an adapter
     * position back to an RGB value.
     */
    public List<Palette.Swatch> items = new ArrayList<>();
    /**
     * When true, the next finished save shares the saved image instead of showing a toast, and the
     * flag is then cleared.
     */
    public boolean savePending = false;

    @Override
    public int getWidth() {
        return screenWidth;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every presenter call in this class casts to `WrapperPresenterImpl`, which relies on
        // `onCreate` having assigned that type.
        super.onActivityResult(requestCode, resultCode, data);
        ((WrapperPresenterImpl) presenter).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An expanded FAB menu consumes the back press by collapsing; only a collapsed menu lets
        // the activity finish.
        if(binding.fabMenu.isExpanded()){
            binding.fabMenu.collapse();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth=((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int screenHeight = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        topHeight=(int)(screenHeight * 0.41f);
        bottomHeight=screenHeight-topHeight;

        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        setContentView(R.layout.activity_main_qbz);
        // bind the views that setContentView added to the content frame
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A single root view is bound directly; with several roots, all of them are passed to the
        // binder mapper for this layout.
        int childCount = content.getChildCount();
        ViewDataBinding dataBinding;
        if (childCount == 1) {
            dataBinding = DataBindingUtil.bind(content.getChildAt(childCount - 1), component);
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                views[i] = content.getChildAt(i);
            }
            dataBinding = new com.syravia.android.searchpicturetool.DataBinderMapperImpl().getDataBinder(component, views, R.layout.activity_main_qbz);
        }
        binding = (WrapperMakerActivityBinding) dataBinding;
        wrapper = findViewById(R.id.wrapper);

        //获取主屏幕的分辨率
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        int realHeight;
        // `getRealMetrics` is called by reflection to get the full display height. If it fails,
        // `realHeight` is 0 and the derived `navHeight` becomes negative.
        try {
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, outMetrics);
            realHeight = outMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            realHeight = 0;
        }
        // navigation bar height: real display height minus usable display height
        float navHeight = realHeight - ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        binding.setListPresenter(new ListPresenter(topHeight, bottomHeight, navHeight));
        binding.setActivityHandler(new SaveClickListener());
        previewState = new ImagePresenter();
        binding.setImagePresenter(previewState);
        uiState = new CategoryPresenter(true);
        binding.setCategoryPresenter(uiState);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // The flags are `LAYOUT_STABLE`, `LAYOUT_HIDE_NAVIGATION` and `LAYOUT_FULLSCREEN`, so
            // content is drawn behind both transparent bars. `LIGHT_STATUS_BAR` (0x2000) is added
            // only on API 23+, where it exists.
            int visibility = Build.VERSION.SDK_INT >= 23 ? 0x00002000 | 0x00000400 | 0x00000200 | 0x00000100 : 0x00000400 | 0x00000200 | 0x00000100;
            window.getDecorView().setSystemUiVisibility(visibility);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // The view callbacks read `previewState` and `uiState`, so both are set before the
        // presenter is constructed.
        presenter = new WrapperPresenterImpl(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        int color = AppUtils.getThemeColor(this);
        wrapper.setBackgroundColor(color);

    }



    @Override
    public void onDestroy() {
        // Each of the three presenter bitmaps is recycled and its field set to null, so no later
        // use of the presenter reaches a recycled bitmap.
        WrapperPresenterImpl impl = (WrapperPresenterImpl) presenter;
        Bitmap sourceBitmap = impl.sourceBitmap;
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            impl.sourceBitmap = null;
        }
        Bitmap backgroundBitmap = impl.backgroundBitmap;
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            impl.backgroundBitmap = null;
        }
        Bitmap resultBitmap = impl.resultBitmap;
        if (resultBitmap != null) {
            resultBitmap.recycle();
            impl.resultBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ((WrapperPresenterImpl) presenter).onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getBottomHeight() {
        return bottomHeight;
    }

    @Override
    public int getTopHeight() {
        return topHeight;
    }

    @Override
    public void updatePreview(Bitmap bitmap) {
        ObservableField<Bitmap> previewImage = previewState.previewImage;
        // The field is set only when the reference changes, which avoids a redundant binding
        // notification. The presenter is updated with the bitmap in every case.
        if (bitmap != previewImage.get()) {
            previewImage.set(bitmap);
        }
        ((WrapperPresenterImpl) presenter).setBitmap(bitmap);
    }

    @Override
    public void showItems(List<Palette.Swatch> items) {
        this.items = items;
        // Converts 24 dp to pixels with rounding; at a density of 3.0 this gives (int)72.5 = 72.
        int size = (int)(24 * getResources().getDisplayMetrics().density + 0.5f);
        // Create the adapter
        final List<SwatchItem> swatches = new ArrayList<>();
        for (final Palette.Swatch swatch : items) {
            final SwatchItem item = new SwatchItem();
            ObservableField<Bitmap> value = item.icon;
            int color = swatch.getRgb();
            // Each swatch becomes a square icon filled with its RGB colour, in the same order as
            // `items`, so adapter positions match list indices.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            new Canvas(bitmap).drawColor(color);

            value.set(bitmap);
            swatches.add(item);

        }
        final ColorAdapter adapter = new ColorAdapter(swatches, this);
        adapter.listener = this;
        binding.recyclerView.setAdapter(adapter);
        ((WrapperPresenterImpl) presenter).setColor(items.get(0).getRgb());
    }


    @Override
    public void updateBitmapAndNavColor(Bitmap bitmap, int color) {
        ObservableField<Bitmap> backgroundImage = previewState.backgroundImage;
        if (bitmap != backgroundImage.get()) {
            backgroundImage.set(bitmap);
        }
        // `setNavigationBarColor` exists only from Lollipop, so older devices update just the
        // background image.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(color);
        }
    }

    /**
     * Set on the binding as the activity handler, which gives the layout access to the save action
     * and the enclosing activity.
     */
    public final class SaveClickListener{
        public H2WrapperMakerActivity getActivity() {
            return H2WrapperMakerActivity.this;
        }

        public void onSaveClicked(View view) {
            String saveDirPath = Environment.getExternalStorageDirectory()+ File.separator+"hydrogenwallpaper";
            WrapperPresenter wrapperPresenter = presenter;
            Bitmap bitmap = ((WrapperPresenterImpl) presenter).getComposedBitmap();
            WrapperPresenterImpl impl = (WrapperPresenterImpl) wrapperPresenter;
            // The presenter's composed bitmap is saved into its `saveDir`, named with the current
            // time in milliseconds. The result goes to a `SaveCallback` that wraps the presenter.
            ImageSaver.save(bitmap, impl.saveDir, "" + System.currentTimeMillis()).subscribe(new SaveCallback(impl));
            // The menu collapses as soon as the save is started, without waiting for it to
            // complete.
            binding.fabMenu.collapse();
        }
    }

    @Override
    public void setFullscreen(boolean value) {
        // visible is true exactly when not fullscreen; the binding then shows the apply button and
        // hides the colour list and menu. System UI flags are only changed when entering fullscreen.
        uiState.visible.set(Boolean.valueOf(!value));
        // System UI flags are changed only when entering fullscreen; leaving it changes only the
        // bound visibility.
        if (value) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onSaveFinished(boolean success) {
        if(savePending){
            // In share mode the image at the presenter's `savedPath` is sent whatever the value of
            // `success`, and no toast is shown.
            AppUtils.sendLocalImage(new File(((WrapperPresenterImpl)presenter).savedPath).getPath(), this);
            savePending = false;
        }
        else {
            Toast.makeText(this, success ? R.string.save_successfully : R.string.save_failure, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onItemSelected(int position) {
        ((WrapperPresenterImpl) presenter).setColor(items.get(position).getRgb());
    }
}
