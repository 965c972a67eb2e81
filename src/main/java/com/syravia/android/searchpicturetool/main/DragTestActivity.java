/*
 * Activity that hosts an EasyTipDragView filled from the "HOME" tab set of TabCacheManager, with
 * one list of added tabs and one list of draggable tabs. Click and result listeners receive the
 * activity itself. The back key is intercepted while the view is in the state reported by ʽ().
 */
package com.syravia.android.searchpicturetool.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;
import com.whj.easytagdragview.EasyTipDragView;

import app.main.action.TabCacheManager;
import app.main.action.TagDragClickListener;
import app.main.action.TagDragListener;

public class DragTestActivity extends AppCompatActivity {

    public EasyTipDragView dragView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_test);

        dragView = (EasyTipDragView) findViewById(R.id.easy_tip_drag_view);
        // Both lists are read from the cache under the same "HOME" key.
        dragView.setAddData(TabCacheManager.getInstance().getAddedTabs("HOME"));
        dragView.setDragData(TabCacheManager.getInstance().getTabs("HOME"));
        //挂载回调监听函数
        dragView.setSelectedListener(new TagDragClickListener(this));
        dragView.setDataResultCallback(new TagDragListener(this));

    }

    //点击返回时，退出阶梯自由编辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When ʽ() is true, back calls ʾ() and returns true, which consumes the event so the
        // activity stays open; otherwise normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && dragView.ʽ()) {
            dragView.ʾ();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Short toast helper, public so that code holding this activity can call it.
     */
    public void showToast(String e) {
        Toast.makeText(this, e, Toast.LENGTH_SHORT).show();
    }
}
