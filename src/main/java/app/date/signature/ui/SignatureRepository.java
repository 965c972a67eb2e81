/*
 * Keeps the user's date signatures as one list in preferences under "myDateSignatureList". Each
 * operation reads the list afresh, changes it and writes the whole list back, and one shared
 * instance is created lazily. Loading is an Observable built on LoadSignaturesTask; deletion and
 * saving report through a ResultCallback. Saving may instead show a MaterialDialog whose two
 * buttons pass the list to ReplaceSignatureAction or InsertSignatureAction, which finish the
 * write.
 */
package app.date.signature.ui;

import android.content.Context;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils2;
import com.afollestad.materialdialogs.MaterialDialog;
import app.main.common.storage.prefs.PreferenceStore;
import app.module.base.statusbar2.callback.ResultCallback;
import rx.Observable;

public class SignatureRepository {

    public static SignatureRepository instance = null;


    public static SignatureRepository getInstance() {
        if (instance == null) instance = new SignatureRepository();

        return instance;
    }


    /**
     * Nothing is read until subscription, and each subscription reads the stored list again.
     */
    public Observable<List<DateSignature>> loadSignatures() {
        return Observable.create(new LoadSignaturesTask(this));
    }


    public void deleteSignature(DateSignature dateSignature, ResultCallback<String> resultCallback) {
        List<DateSignature> signatureList = new ArrayList();

        List<DateSignature> localSignatureList = (List<DateSignature>) PreferenceStore
                .getList("myDateSignatureList", DateSignature.class);
        if (localSignatureList != null) {
            signatureList = localSignatureList;
        }

        // Matches are collected first and removed afterwards, because removing from signatureList
        // during the for-each loop would throw ConcurrentModificationException. Every entry equal
        // to the argument is removed, so duplicates all go.
        List<DateSignature> tempList = new ArrayList();
        for (DateSignature temp : signatureList) {
            if (temp.equals(dateSignature)) {
                tempList.add(temp);
            }
        }

        if (tempList.isEmpty()) {
            resultCallback.onError("不存在，删除失败");
        } else {
            signatureList.removeAll(tempList);
            resultCallback.onResult("删除成功");
            PreferenceStore.put("myDateSignatureList", signatureList);
        }
    }


    public void saveSignature(Context context, DateSignature dateSignature, boolean isReplace, ResultCallback<Integer> resultCallback) {
        List<DateSignature> signatureList = new ArrayList();

        List<DateSignature> localSignatureList = (List<DateSignature>) PreferenceStore
                .getList("myDateSignatureList", DateSignature.class);
        if (localSignatureList != null) {
            signatureList = localSignatureList;
        }

        // An exactly equal entry counts as already present: the callback gets an error and nothing
        // is written.
        if (!signatureList.contains(dateSignature)) {
            // A one-element array carries the near-match to ReplaceSignatureAction, which reads
            // slot 0.
            final DateSignature[] temp = {null};
            // A near-match is an entry built only from a local image (blank largeUrl, non-blank
            // originImagePath) when the new signature has the same originImagePath and a blank
            // largeUrl. The mirror case matches on largeUrl. The first near-match wins.
            for (DateSignature item : signatureList) {
                if (AppUtils2.isWhitespaceOnly(item.largeUrl) && AppUtils2.hasNonWhitespace(item.originImagePath)) {
                    if (item.originImagePath.equals(dateSignature.originImagePath) && AppUtils2.isWhitespaceOnly(dateSignature.largeUrl)) {
                        temp[0] = item;
                        break;
                    }
                } else if (AppUtils2.isWhitespaceOnly(item.originImagePath) && AppUtils2.hasNonWhitespace(item.largeUrl)) {
                    if (item.largeUrl.equals(dateSignature.largeUrl) && AppUtils2.isWhitespaceOnly(dateSignature.originImagePath)) {
                        temp[0] = item;
                        break;
                    }
                }
            }

            // With a near-match and isReplace, the callback runs later from a dialog button, and
            // outside touches cannot close that dialog. Otherwise the new signature is prepended,
            // saved and reported at 0 right away.
            if (temp[0] != null && isReplace) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

                builder.title("保存日签");
                builder.content("是否覆盖当前日签还是添加为新日签？");
                builder.positiveText("覆盖");
                builder.negativeText("添加");
                builder.canceledOnTouchOutside(false);
                builder.onPositive(new ReplaceSignatureAction(this, signatureList, temp, dateSignature, resultCallback));
                builder.onNegative(new InsertSignatureAction(this, signatureList, dateSignature, resultCallback));
                builder.show();
            } else {
                signatureList.add(0, dateSignature);
                PreferenceStore.put("myDateSignatureList", signatureList);
                resultCallback.onResult(0);
            }

        } else {
            resultCallback.onError("已存在，无需再次添加");
        }
    }
}
