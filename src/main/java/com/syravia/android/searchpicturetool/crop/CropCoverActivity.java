/*
 * Full-screen activity that shows the static sourceBitmap in a CropView with a fixed-height band,
 * and lets the user cancel or keep the framed part. A caller must set sourceBitmap before starting
 * it; otherwise it shows a toast and finishes. Select hands the cropped bitmap to the presenter to
 * save and sets RESULT_OK without finishing the activity here.
 */
package com.syravia.android.searchpicturetool.crop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.expansion.BeamBaseActivity;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.utils.JUtils;

@RequiresPresenter(CropCoverActivityPresenter.class)
public class CropCoverActivity extends BeamBaseActivity<CropCoverActivityPresenter> implements View.OnClickListener {

    public static Bitmap sourceBitmap;
    public CropView mImage;

    public TextView mCancleText;
    public TextView mSelectText;


    @Override
    public void onClick(View v) {
        if (v == mCancleText){
            setResult(RESULT_CANCELED);
            this.finish();
        } else if (v == mSelectText) {
            getPresenter().saveBitmap(mImage.getCropBitmap());
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop_edit);
        ButterKnife.bind(this);

        if (null != sourceBitmap) {
            // Fixed band of 216 dp converted to pixels, not a share of the screen width; it must
            // come before setImageBitmaps, which scales against cropHeight.
            mImage.setCropImageHeight(JUtils.dip2px(108*2));
            mImage.setImageBitmaps(sourceBitmap);
        }else{
            JUtils.Toast("未知错误");
            finish();
        }
        mCancleText.setOnClickListener(this);
        mSelectText.setOnClickListener(this);
    }

}
