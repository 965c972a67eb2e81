package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.ArrayList;
import java.util.List;

import app.main.common.storage.prefs.PreferenceStore;
import u5d9.u2c6_2;
import u5d9.u2c8_2;
import u5d9.u2d1_2;

/**
 * Emits the stored signature list once and completes. It never emits null, so subscribers get an
 * empty list when nothing is stored.
 */
public class LoadSignaturesTask implements u2c6_2.u2bb_2 {
    public LoadSignaturesTask(SignatureRepository repository) {
    }

    @Override
    public void ʻ(Object obj) {
        u2c8_2 emitter = (u2d1_2) obj;
        List signature = new ArrayList();

        // A null result means nothing is stored yet, so the empty ArrayList is kept.
        List list = PreferenceStore.get("myDateSignatureList", DateSignature.class);
        if (list != null) {
            signature = list;
        }

        emitter.onNext(signature);
        // emitter completed.
        emitter.ʽ();
    }
}
