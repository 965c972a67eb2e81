/*
 * Supplies a ViewPager with one page per DateSignature in the public signatures list. Each page
 * shows the day, month and year, the description, the author and an image. Pages are inflated in
 * instantiateItem and removed in destroyItem. Because getItemPosition returns POSITION_NONE, every
 * page is rebuilt after setSignatures calls notifyDataSetChanged. Each page's click and long-click
 * listeners receive this adapter and the page position, and showPopupMenu dims the host window
 * before attaching the edit and delete menu listeners.
 */
package com.syravia.android.searchpicturetool.date;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.util.AppUtils2;
import app.date.signature.ui.SignatureItemClickListener;
import app.date.signature.ui.SignatureItemLongClickListener;
import app.date.signature.ui.SignatureItemMenuListener;
import app.date.signature.ui.ItemPopupDismissListener;
import app.statusbar2.DateFormatUtils;
import app.statusbar2.AppUtils;

public class DateSignatureAdapter extends PagerAdapter {

    public List<DateSignature> signatures = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    public boolean editMode;

    public DateSignatureAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the page key, so a plain identity
        // check matches a page to its view.
        return view == o;
    }

    @Override
    public int getCount() {
        return signatures.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces the pager to destroy and re-create every page on notifyDataSetChanged, so edits
        // and deletions always show, at the cost of rebuilding all live pages.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the View returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        // The view is not attached during inflation because it is added to the container
        // explicitly just before it is returned.
        View view = inflater.inflate(R.layout.date_signature_item_view, container, false);
        ImageView signatureImageView = view.findViewById(R.id.date_signature_image_view);

        TextView signatureTextView = view.findViewById(R.id.date_signature_text_tv);
        TextView signatureAuthorView = view.findViewById(R.id.date_signature_author_tv);
        View centerFlagView = view.findViewById(R.id.date_signature_center_flag_view);
        TextView signatureDayView = view.findViewById(R.id.date_signature_day_tv);
        TextView signatureMonthYearView = view.findViewById(R.id.date_signature_month_year_tv);

        // A date formatting failure is only logged, so those two views keep their layout text
        // while the description and author are still filled in.
        try {
            signatureDayView.setText(DateFormatUtils.getDayOfMonth(signatures.get(pos).signatureDate));
            signatureMonthYearView.setText(String.format("%s %d", DateFormatUtils.getMonthName(signatures.get(pos).signatureDate), DateFormatUtils.getYear(signatures.get(pos).signatureDate)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        signatureTextView.setText(signatures.get(pos).signatureDesc);
        signatureAuthorView.setText(String.format("- %s", signatures.get(pos).signatureAuthor));
        // A local file path takes priority over largeUrl; if neither has non-whitespace text, no
        // image is requested and the view keeps its layout default.
        if (AppUtils2.hasNonWhitespace(signatures.get(pos).originImagePath)) {
            ((RequestBuilder) Glide.with(signatureImageView).load(new File(signatures.get(pos).originImagePath)).centerCrop()).into(signatureImageView);
        } else if (AppUtils2.hasNonWhitespace(signatures.get(pos).largeUrl)) {
            AppUtils.loadImage(context, signatures.get(pos).largeUrl, signatureImageView);
        }
        // The position is captured at creation, which stays correct only because every page is
        // rebuilt whenever the list changes.
        view.setOnClickListener(new SignatureItemClickListener(this, pos));
        view.setOnLongClickListener(new SignatureItemLongClickListener(this, centerFlagView, pos));

        container.addView(view);
        return view;
    }

    public void setEditMode(boolean mode) {
        editMode = mode;
    }

    //弹出日签操作菜单，并调暗窗口背景
    public final void showPopupMenu(Activity activity, View imageView, int position) {
        PopupMenu pop = new PopupMenu(imageView.getContext(), imageView);
        android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Nothing in this method restores the alpha or clears FLAG_DIM_BEHIND, so the dismiss
        // listener receives the activity along with this adapter.
        lp.alpha = 0.6f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        // The two items are added by title only, with no ids, so their order is edit first and
        // delete second.
        pop.getMenu().add("编辑日签");
        pop.getMenu().add("删除日签");
        pop.setOnMenuItemClickListener(new SignatureItemMenuListener(this, imageView, position, activity));
        pop.setOnDismissListener(new ItemPopupDismissListener(this, activity));
        pop.show();
    }


    public void setSignatures(List<DateSignature> selections) {
        // The caller's list is kept by reference, so later changes made through it alter getCount
        // without a notify call.
        this.signatures = selections;
        notifyDataSetChanged();
    }
}
