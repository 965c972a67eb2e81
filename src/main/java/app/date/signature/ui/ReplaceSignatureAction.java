/*
 * Button callback that overwrites a matched signature in place. It takes the match from slot 0 of
 * the array filled by SignatureRepository.saveSignature, puts the new signature at the same
 * position, saves the list and reports that position.
 */
package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.List;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.module.base.statusbar2.callback.ResultCallback;
import app.main.common.storage.prefs.PreferenceStore;

public class ReplaceSignatureAction implements MaterialDialog.SingleButtonCallback {
    public final List list;
    public final DateSignature[] dateSignatures;
    public final DateSignature signature;
    public final ResultCallback callback;

    public ReplaceSignatureAction(SignatureRepository repository, List list, DateSignature[] dateSignatures, DateSignature signature, ResultCallback callback) {
        this.list = list;
        this.dateSignatures = dateSignatures;
        this.signature = signature;
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // The index is taken before removal so the new entry lands where the old one was. For
        // example, [a, b, old, c] gives index 2, becomes [a, b, new, c], and 2 is reported.
        int indexOf = list.indexOf(dateSignatures[0]);

        list.remove(dateSignatures[0]);
        list.add(indexOf, signature);
        PreferenceStore.put("myDateSignatureList", list);
        callback.onResult(indexOf);
    }
}
