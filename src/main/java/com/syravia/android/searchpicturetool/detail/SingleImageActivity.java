/*
 * Shows one image full-screen from the path in the "singleLocalImagePath" extra. Paths starting
 * with "http" load through Glide with an error drawable, while all other paths go to setImageURI.
 * The download button saves the displayed bitmap as a JPG named by a millisecond timestamp and
 * reports through SaveResultSubscriber. Back ends the screen with result code 233.
 */
package com.syravia.android.searchpicturetool.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.util.AppUtils2;
import ui.largeimage.SaveResultSubscriber;

public class SingleImageActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView imageView;
    public FloatingActionButton downloadButton;

    /**
     * Does nothing for a null context or an empty path, so the activity is never opened without an
     * image.
     */
    public static void start(Context context, String imagePath){
        if (context != null && !TextUtils.isEmpty(imagePath)){
            Intent intent = new Intent(context, SingleImageActivity.class);
            intent.putExtra("singleLocalImagePath", imagePath);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so that the caller always receives result code 233
        // with an empty intent.
        setResult(233, new Intent());
        finish();
    }


    @Override
    public void onClick(View view) {
        // Only a BitmapDrawable can be saved; a null or other drawable makes the click do nothing.
        if (imageView != null && imageView.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            if (bitmap == null) {
                // The toast asks the user to wait until the image has loaded before tapping
                // download.
                Toast.makeText(this, "请加载完图片再点击下载", Toast.LENGTH_SHORT).show();
            }else {
                // The current time in milliseconds, turned into a string, serves as the file name,
                // so repeated saves get distinct names.
                AppUtils2.saveBitmapAsJpg(bitmap, this, System.currentTimeMillis() + "")
                        .subscribe(new SaveResultSubscriber(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_single_image);

        imageView = (ImageView)findViewById(R.id.single_pinch_image_view);
        downloadButton = (FloatingActionButton)findViewById(R.id.download_fab);
        downloadButton.setOnClickListener(this);

        loadImage();
    }

    public void loadImage() {
        String path = getIntent().getStringExtra("singleLocalImagePath");
        if (!TextUtils.isEmpty(path)){
            // The "http" prefix also matches "https" URLs.
            if (path.startsWith("http")){
                //from网络
                RequestBuilder request2 = (RequestBuilder) Glide.with(this).load(path).dontAnimate();
                ((RequestBuilder) request2.error(R.drawable.ui_ic_error_data)).into(imageView);
            }else {
                imageView.setImageURI(Uri.parse(path));
            }
        }else {
            // The toast reports that the image could not be viewed.
            Toast.makeText(this,"图片查看失败",Toast.LENGTH_SHORT).show();
        }
    }


}
