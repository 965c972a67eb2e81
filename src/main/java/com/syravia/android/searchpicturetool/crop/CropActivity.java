/*
 * Full-screen activity that shows the static sourceBitmap in a CropView with a band 0.618 of the
 * screen width tall, and lets the user cancel or keep the framed part. A caller must set
 * sourceBitmap before starting it; otherwise it shows a toast and finishes. Select passes the
 * cropped bitmap to the presenter to save and sets RESULT_OK, but does not finish the activity
 * here.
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

@RequiresPresenter(CropActivityPresenter.class)
public class CropActivity extends BeamBaseActivity<CropActivityPresenter> implements View.OnClickListener {

    public static int requestCode = 0x17;

    /**
     * Static hand-off of the image to crop; this class reads it in onCreate and never clears it.
     */
    public static Bitmap sourceBitmap;


    public CropView mImage;

    public TextView mCancleText;
    public TextView mSelectText;



    @Override
    public void onClick(View v) {
        if (v == mCancleText) {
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
        // Must follow setContentView so the lookups by id find this layout's views, which are used
        // just below.
        ButterKnife.bind(this);

        if (null != sourceBitmap) {
            // The band height must be set before the bitmap, since setImageBitmaps scales the
            // image against cropHeight at once.
            mImage.setCropImageHeightScale(0.618);
            mImage.setImageBitmaps(sourceBitmap);
        }else{
            JUtils.Toast("未知错误");
            finish();
        }

        mCancleText.setOnClickListener(this);
        mSelectText.setOnClickListener(this);
    }

}
