package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.List;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;
import app.main.common.util.callback.ResultCallback;
import app.main.common.storage.prefs.PreferenceStore;

/**
 * Dialog action that puts the new signature at the front of the stored list, then saves the whole
 * list and reports index 0 to the callback.
 */
public class InsertSignatureAction implements u2ca_2.u2cb_2 {
    public final List list;
    public final DateSignature signature;
    public final ResultCallback callback;

    public InsertSignatureAction(SignatureRepository repository, List list, DateSignature signature, ResultCallback callback) {
        this.list = list;
        this.signature = signature;
        this.callback = callback;
    }

    @Override
    public void ʻ(u2ca_2 materialDialog, u2bc_2 dialogResult) {
        // Index 0 keeps newest-first order, matching the non-dialog save path.
        list.add(0, signature);
        PreferenceStore.put("myDateSignatureList", list);
        callback.onResult(0);
    }
}
