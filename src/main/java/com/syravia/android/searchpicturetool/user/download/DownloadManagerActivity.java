/*
 * Hosts the download-record list as the whole content area and passes select-mode changes on to
 * it.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The download manager: shows the download records, which a long press on a row puts in select
 * mode.
 */
public class DownloadManagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment that was already added, so the
        // fragment is added only on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DownloadRecordListFragment()).commit();
        }
    }

    public void setSelectMode(boolean selectMode) {
        // Looks the fragment up by its container id; the cast and the call below require a
        // DownloadRecordListFragment to be there.
        DownloadRecordListFragment fragment = (DownloadRecordListFragment)
                getSupportFragmentManager().findFragmentById(android.R.id.content);
        fragment.setEditMode(selectMode);
    }
}
