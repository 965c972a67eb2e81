/*
 * Hosts the settings screen with a presenter bound through the annotation. It sets the activity
 * layout and places a SettingFragment into the container with id fragment.
 */
package com.syravia.android.searchpicturetool.setting;

import android.os.Bundle;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseActivity;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SettingPresenter.class)
public class SettingActivity extends BaseActivity<SettingPresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SettingFragment fragment = new SettingFragment();
        // The fragment is committed only on first creation. After a restore, the fragment
        // manager's restored fragment stays in place instead of being swapped for the new
        // instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
        }
    }
}
