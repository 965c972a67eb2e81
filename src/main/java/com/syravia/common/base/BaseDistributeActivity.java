/*
 * Base for one-fragment screens. start puts a distributeType and a title into the intent, and
 * onCreate reads them back. onCreate also sets up a toolbar with an up arrow and adds the
 * subclass's fragment. The menu hooks inflate an optional menu and pass item clicks to
 * onActionClicked.
 */
package com.syravia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.example.administrator.searchpicturetool.R;

import app.resource.ids.DistributeConstants;

/**
 * Screen that shows one fragment under a toolbar; the subclass picks the fragment from the
 * distributeType the screen was started with, and may add a toolbar menu.
 */
public abstract class BaseDistributeActivity extends BaseActivity {

    /**
     * Filled in onCreate from the intent before createContentFragment runs, so the subclass can
     * read it there; null if the extra is absent.
     */
    public DistributeConstants distributeType;

    public static void start(Context context, DistributeConstants distributeType, String title,
            Class<? extends BaseDistributeActivity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // Stored as a Serializable extra, which onCreate reads back under the same key.
        intent.putExtra("distributeType", distributeType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The same as start under a second name.
     */
    public static void startDistribute(Context context, DistributeConstants distributeType, String title,
            Class<? extends BaseDistributeActivity> activityClass) {
        start(context, distributeType, title, activityClass);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the fragment is created; after recreation the intent still carries it.
        distributeType = (DistributeConstants) getIntent().getSerializableExtra("distributeType");
        setContentView(R.layout.base_activity_distribute);
        // The layout must contain a Toolbar with id toolbar, since it is used without a check.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment and replacing it would put a new one over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, createContentFragment()).commit();
        }
    }

    public abstract Fragment createContentFragment();

    /**
     * Menu resource of the toolbar; 0 for none.
     */
    public int getActionMenuRes() {
        return 0;
    }

    public void onActionClicked(int actionId) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu unless the subclass returns a resource id; returning true still lets the options
        // menu show.
        if (getActionMenuRes() != 0) {
            getMenuInflater().inflate(getActionMenuRes(), menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; every other item goes to onActionClicked and is reported
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        onActionClicked(item.getItemId());
        return true;
    }
}
