/*
 * Presenter named by the activity's @RequiresPresenter; it adds no logic.
 */
package com.syravia.android.searchpicturetool.plugin.activity;

import com.jude.beam.bijection.Presenter;

public class SmallPluginActivityPresenter extends Presenter<SmallPluginActivity> {

}
