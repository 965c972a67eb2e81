/*
 * Supplies the body of the Observable from SignatureRepository.loadSignatures. On each
 * subscription it reads the stored DateSignature list from preferences, emits it once, then
 * completes.
 */
package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.ArrayList;
import java.util.List;

import app.main.common.storage.prefs.PreferenceStore;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class LoadSignaturesTask implements Observable.OnSubscribe {
    public LoadSignaturesTask(SignatureRepository repository) {
    }

    @Override
    public void call(Object obj) {
        Observer emitter = (Subscriber) obj;
        List signature = new ArrayList();

        List list = PreferenceStore.getList("myDateSignatureList", DateSignature.class);
        // If nothing is stored, an empty ArrayList is emitted instead, so subscribers get a list
        // rather than null.
        if (list != null) {
            signature = list;
        }

        emitter.onNext(signature);
        // emitter completed.
        emitter.onCompleted();
    }
}
