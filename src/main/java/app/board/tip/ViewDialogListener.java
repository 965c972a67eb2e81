/*
 * Looks up an existing BoardTip and, when none exists, decides whether to offer a new one. A found
 * tip is emitted directly. Otherwise a daily cap and a burst limit within a time window, both
 * tracked in shared preferences, gate the action, and a passing action faces a random draw before
 * an unsaved BoardTip built from the constructor values is emitted. Refusals reach the subscriber
 * as errors.
 */
package app.board.tip;

import android.content.Context;
import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import java.util.List;
import java.util.Random;

import app.util.AppUtils;
import com.jude.utils.JUtils;

/**
 * 查找已存在的 BoardTip，不存在时按用户行为频率限制决定是否新建
 */

public final class ViewDialogListener extends FindListener<BoardTip> {
    public final rx.Subscriber emitter;
    public final Context context;
    public final String tipText;
    public final String tipUri;
    public final String tipUriType;

    public ViewDialogListener(rx.Subscriber emitter, Context context, String tipText, String tipUri, String tipUriType) {
        this.emitter = emitter;
        this.context = context;
        this.tipText = tipText;
        this.tipUri = tipUri;
        this.tipUriType = tipUriType;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            if (list != null && list.size() > 0) {
                emitter.onNext(list.get(0));
            } else {
                Context context = this.context;
                int continuityCount = 2;
                int maxCountDaily = 10;
                int timeInterval = 5;
                // All three limits are parsed in one try block, so a bad value stops parsing at
                // that point and the remaining limits keep their defaults.
                try {
                    if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_ACTION_TIME_INTERVAL", null))) {
                        timeInterval = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_ACTION_TIME_INTERVAL", null));
                    }
                    if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_MAX_COUNT_DAILY", null))) {
                        maxCountDaily = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_MAX_COUNT_DAILY", null));
                    }
                    if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_CONTINUITY_COUNT", null))) {
                        continuityCount = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_CONTINUITY_COUNT", null));
                    }
                } catch (Exception ignored) {
                }
                int lastContinuityCount = JUtils.getSharedPreference().getInt("USER_ACTION_LAST_COMMUNITY_COUNT_board", 0);
                long lastTime = JUtils.getSharedPreference().getLong("USER_ACTION_LAST_TIME_board", 0L);
                // The daily counter key is prefixed with today's date string, so each new day
                // starts reading from 0.
                int currentDayCount = JUtils.getSharedPreference().getInt(AppUtils.getTodayDateString() + "_USER_ACTION_CURRENT_DAY_COUNT_board", 0);
                boolean shouldUpdateUserAction = false;
                // The comparison is strict: with the default cap of 10, a stored count of 10 still
                // passes and becomes 11.
                if (currentDayCount > maxCountDaily) {
                    //当日次数超过上限
                    APP app = APP.instance;
                } else {
                    // timeInterval is in minutes; the default 5 gives a 300000 ms window measured
                    // from the last allowed action.
                    boolean inInterval = System.currentTimeMillis() - lastTime < timeInterval * 60 * 1000;
                    // With continuityCount 2, a third allowed action inside the window is refused;
                    // outside the window the count restarts at 1.
                    if (inInterval && lastContinuityCount >= continuityCount) {
                        //间隔时间内连续次数已达上限
                        APP app = APP.instance;
                    } else {
                        int newContinuityCount = inInterval ? lastContinuityCount + 1 : 1;
                        JUtils.getSharedPreference().edit().putInt("USER_ACTION_LAST_COMMUNITY_COUNT_board", newContinuityCount).apply();
                        JUtils.getSharedPreference().edit()
                                .putInt(AppUtils.getTodayDateString() + "_USER_ACTION_CURRENT_DAY_COUNT_board", currentDayCount + 1).apply();
                        // Only allowed actions update the last time, so refused attempts do not
                        // extend the window.
                        JUtils.getSharedPreference().edit()
                                .putLong("USER_ACTION_LAST_TIME_board", System.currentTimeMillis()).apply();
                        shouldUpdateUserAction = true;
                    }
                }
                if (!shouldUpdateUserAction) {
                    emitter.onError(new Throwable("!shouldUpdateUserAction"));
                    emitter.onCompleted();
                } else {
                    // The counters above are already recorded, so an action that then loses the
                    // random draw still uses up quota.
                    int hot_board_save_rate = 4;
                    try {
                        hot_board_save_rate = Integer.parseInt(JUtils.getSharedPreference().getString("HOT_BOARD_SAVE_RATE", "4"));
                    } catch (Exception ignored) {
                    }
                    // With the default rate 4, nextInt yields 0 to 3 and only 1 continues, so one
                    // time in four.
                    int nextInt = new Random().nextInt(hot_board_save_rate);
                    APP app = APP.instance;
                    if (nextInt == 1) {
                        BoardTip boardTip = new BoardTip();
                        boardTip.tip = tipText;
                        boardTip.uri = tipUri;
                        boardTip.uriType = tipUriType;
                        emitter.onNext(boardTip);
                    } else {
                        emitter.onError(new Throwable("random stop"));
                        emitter.onCompleted();
                    }
                }
            }
        } else {
            // A query failure forwards the Bmob exception's message as the error.
            emitter.onError(new Throwable(e.getMessage()));
        }
    }
}
