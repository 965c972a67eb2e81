/*
 * Holds one TipHistory record in a public, mutable field for later access.
 */
package history.holder;

import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

public class HistoryHolder {

    public TipHistory history;

    public HistoryHolder(TipHistory history) {
        this.history = history;
    }
}
