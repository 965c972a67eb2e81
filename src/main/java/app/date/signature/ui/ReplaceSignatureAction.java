package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.List;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;
import app.main.common.util.callback.ResultCallback;
import app.main.common.storage.prefs.PreferenceStore;

/**
 * Dialog action that swaps the matched stored signature for the new one in the same position.
 */
public class ReplaceSignatureAction implements u2ca_2.u2cb_2 {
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
    public void ʻ(u2ca_2 materialDialog, u2bc_2 dialogResult) {
        // The index is read before removal so the new entry lands where the old one stood. If the
        // entry is missing, indexOf is -1 and add throws.
        int indexOf = list.indexOf(dateSignatures[0]);

        // remove drops only the first element equal to the match.
        list.remove(dateSignatures[0]);
        list.add(indexOf, signature);
        PreferenceStore.put("myDateSignatureList", list);
        callback.onResult(indexOf);
    }
}
