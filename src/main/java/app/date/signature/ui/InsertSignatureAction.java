/*
 * Button callback for the save-conflict dialog that adds the new signature as a separate entry. It
 * puts the signature at the front of the given list, writes the whole list under the
 * "myDateSignatureList" preference key, and reports position 0.
 */
package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.List;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.module.base.statusbar2.callback.ResultCallback;
import app.main.common.storage.prefs.PreferenceStore;

public class InsertSignatureAction implements MaterialDialog.SingleButtonCallback {
    public final List list;
    public final DateSignature signature;
    public final ResultCallback callback;

    public InsertSignatureAction(SignatureRepository repository, List list, DateSignature signature, ResultCallback callback) {
        this.list = list;
        this.signature = signature;
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // The list must allow add at an index. Position 0 keeps the newest entry first and matches
        // the index passed to the callback.
        list.add(0, signature);
        PreferenceStore.put("myDateSignatureList", list);
        callback.onResult(0);
    }
}
