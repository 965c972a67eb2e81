/*
 * Opens the member service page when the footer at the end of the list is clicked.
 */
package com.search.picture.app.tab.wallpaper;

import android.view.View;

import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgFragment;

import app.util.PictureLauncher;

/**
 * Click on the end-of-list footer: opens the member service page.
 */
public class FooterClickListener implements View.OnClickListener {
    /**
     * Kept for the caller; the click itself does not read it.
     */
    public final CoolImgFragment fragment;

    public FooterClickListener(CoolImgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the clicked view's context, not the fragment's.
        PictureLauncher.openMemberService(v.getContext());
    }
}
