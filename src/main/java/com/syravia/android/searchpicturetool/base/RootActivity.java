/*
 * Sets the layout and makes the toolbar the action bar, with an up arrow that closes the screen.
 * The presenter's fragment is added on first creation only. The getters read intent extras, giving
 * 0 or null when one is missing.
 */
package com.syravia.android.searchpicturetool.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the one fragment that RootActivityPresenter picks from the "type" extra, under a toolbar
 * titled with the "label" extra. Other extras: "meta_pages" (type 3), "ext" (type 5), "routeUrl",
 * "tableName", "orderType", "imageType".
 */
@RequiresPresenter(RootActivityPresenter.class)
public class RootActivity extends ImageListActivity<RootActivityPresenter> {
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            Fragment fragment = getPresenter().createFragment();
            // When createFragment returns null, the container stays empty.
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.root_fragment_container, fragment)
                        .commit();
            }
        }
    }

    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    public Serializable getMetaPages() {
        return getIntent().getSerializableExtra("meta_pages");
    }

    public String getExt() {
        return getIntent().getStringExtra("ext");
    }

    public void updateToolbarTitle() {
        toolbar.setTitle(getIntent().getStringExtra("label"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in ImageListActivity.onCreate.
        EventBus.getDefault().unregister(this);
    }
}
