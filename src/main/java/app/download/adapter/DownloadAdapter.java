/*
 * Binds ImageTable download records to list rows. Each row shows a description, thumbnail, time
 * and status. The numeric status decides the row's layout: 0 offers a download button, 1 is done,
 * 2 failed, 3 shows a spinner and 4 is waiting. Tapping the status of a row in state 0 or 2 queues
 * it with ImageDownloadManager at once, and tapping the row asks first and then queues it. An
 * adapter-wide selection mode swaps the status view for a check box, and ticking the box writes
 * the choice back to the record.
 */
package app.download.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.user.download.DownloadManagerActivity;
import com.syravia.android.searchpicturetool.user.download.ImageTable;

import java.text.SimpleDateFormat;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * Holds the selection mode that every holder reads, so a change must be followed by a rebind of
 * all rows to take effect.
 */
public class DownloadAdapter extends RecyclerArrayAdapter<ImageTable> {

    /**
     * 0 means normal display and 1 means selection mode; setData() reads it for every row.
     */
    public int selectionMode = 0;

    public DownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(parent);
    }

    /**
     * Shared by all holders, so it is only safe to use from the UI thread, which is where setData()
     * runs.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * One row view, also acting as its own click, long-click and check-change listener.
     */
    class DownloadViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {

        public TextView contentView = (TextView) $(R.id.content);
        public TextView statusView = (TextView) $(R.id.status);
        public CheckBox selectBox = (CheckBox) $(R.id.select);
        public ProgressBar loadingBar = (ProgressBar) $(R.id.loading);
        public TextView timeView = (TextView) $(android.support.v4.R.id.time);
        public SimpleDraweeView thumbView = (SimpleDraweeView) $(R.id.thumb);

        public View mContainerView = $(R.id.item_download_layout);

        /**
         * The record bound most recently; it is null until the first setData, which is why every
         * listener checks it.
         */
        public ImageTable t;

        public DownloadViewHolder(ViewGroup parent) {
            // 需指定item布局资源ID
            super(parent, R.layout.item_download_manager);
            // Status and container clicks share onClick, which tells them apart by view.
            statusView.setOnClickListener(this);
            selectBox.setOnCheckedChangeListener(this);
            mContainerView.setOnClickListener(this);
        }

        /**
         * Stores the selection on the record rather than in the view, so it survives recycling and
         * is restored in setData().
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (null != t) {
                t.checked = isChecked ? 1 : 0;
            }
        }

        @Override
        public void onClick(View v) {
            // Status taps only act for states 0 (not started) and 2 (failed). Other states fall
            // through to the container check, which fails for statusView, so the tap does nothing.
            if (v.getId() == R.id.status && null != t) {
                if (t.status == 0 || t.status == 2) {
                    ImageDownloadManager.getInstance().enqueue(t);
                    // Rebinds this row so setData re-reads t.status after the enqueue.
                    notifyItemChanged(getAdapterPosition());
                    return;
                }
            }
            // The confirm dialog queues the record again whatever its current status, including
            // completed ones.
            if (v == mContainerView) {
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getContext());
                dialogBuilder.title("重新下载");
                dialogBuilder.content("是否重新下载该图片？");
                dialogBuilder.theme(Theme.LIGHT);
                dialogBuilder.positiveText("确定");
                dialogBuilder.negativeText("取消");
                dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
                        ImageDownloadManager.getInstance().enqueue(t);
                        notifyItemChanged(getAdapterPosition());
                    }
                });
                dialogBuilder.show();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The mode is adapter-wide, so every visible row must be rebound, and
            // notifyDataSetChanged does that.
            DownloadAdapter.this.selectionMode = 1;
            notifyDataSetChanged();
            // Only a DownloadManagerActivity host is told about selection mode; any other context
            // just gets the rebound rows.
            if (getContext() instanceof DownloadManagerActivity) {
                ((DownloadManagerActivity) getContext()).setSelectMode(true);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }


        @Override
        public void setData(Object object) {
            ImageTable item = (ImageTable) object;
            if (null == item) {
                return;
            }
            // t is set before setChecked further down. That call fires onCheckedChanged, which
            // then writes the record's own value back to the new record and not to a previous one.
            t = item;
            if (TextUtils.isEmpty(item.content)) {
                contentView.setText("无详细信息");
            } else {
                contentView.setText(item.content);
            }

            thumbView.setImageURI(Uri.parse(item.thumbUrl));
            String statusText = "";
            // Case 3 keeps whatever colour and background the view had, because the layout branch
            // below always hides statusView for that status. An unknown status leaves empty text.
            switch (item.status) {
                case 4:
                    statusView.setTextColor(getContext().getResources().getColor(R.color.gray));
                    statusView.setBackgroundDrawable(null);
                    statusText = "等待下载";
                    break;
                case 3:
                    statusText = "下载中";
                    break;
                case 1:
                    statusView.setTextColor(getContext().getResources().getColor(R.color.gray));
                    statusView.setBackgroundDrawable(null);
                    statusText = "下载完成";
                    break;
                case 2:
                    statusView.setTextColor(getContext().getResources().getColor(R.color.red));
                    statusView.setBackgroundDrawable(null);
                    statusText = "下载失败";
                    break;
                case 0:
                    statusView.setTextColor(getContext().getResources().getColor(R.color.white));
                    statusView.setBackgroundResource(R.drawable.bg_button_download);
                    statusText = "立即下载";
                    break;
                default:
                    break;
            }
            statusView.setText(statusText);
            // A time stamp of zero or less clears the text; without this, a recycled row would
            // keep the previous record's time.
            if (item.timeStamp > 0) {
                timeView.setText(
                        new StringBuilder().append("下载时间：").append(dateFormat.format(item.timeStamp)).toString());
            } else {
                timeView.setText("");
            }
            // Completed records (status 1) never get a check box, even in selection mode. With
            // mode 1, a failed row shows the box, but a completed row falls to the status 1 branch
            // and keeps its status text.
            if (DownloadAdapter.this.selectionMode == 1 && item.status != 1) {
                statusView.setVisibility(View.GONE);
                selectBox.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                itemView.setEnabled(false);
                selectBox.setChecked(item.checked == 1);
            } else if (item.status == 3) {
                statusView.setVisibility(View.GONE);
                selectBox.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                itemView.setEnabled(false);
            } else if (item.status == 1) {
                statusView.setVisibility(View.VISIBLE);
                selectBox.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                itemView.setEnabled(false);
            } else {
                statusView.setVisibility(View.VISIBLE);
                selectBox.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                itemView.setEnabled(true);
            }
        }
    }
}
