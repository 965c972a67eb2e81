/*
 * Process-wide store for the selected profile cover, kept in PreferenceStore under
 * "selectedCover". Setting a cover saves it first and then notifies every non-null registered
 * listener synchronously, in list order. loadCovers returns an Observable that runs a new server
 * query on each subscription.
 */
package app.res.drawable;

import app.main.common.storage.prefs.PreferenceStore;

import com.syravia.common.theme.api.bean.ProfileCover;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ProfileCoverManager {

    public static ProfileCoverManager instance;

    public List<CoverChangeListener> listeners = new ArrayList<>();

    public static ProfileCoverManager getInstance() {
        if (instance == null) {
            // Created lazily on the first call and reused afterwards.
            instance = new ProfileCoverManager();
        }
        return instance;
    }

    public ProfileCover getSelectedCover() {
        ProfileCover cover = PreferenceStore.get("selectedCover", ProfileCover.class);
        // With nothing stored, callers get a new ProfileCover(true) rather than null.
        return cover == null ? new ProfileCover(true) : cover;
    }

    public Observable<List<ProfileCover>> loadCovers() {
        return Observable.create(new ProfileCoverLoader(this));
    }

    public void setSelectedCover(ProfileCover cover) {
        PreferenceStore.put("selectedCover", cover);
        // Listeners see the new cover only after it has been persisted, so reading
        // getSelectedCover inside a callback returns it.
        for (CoverChangeListener listener : listeners) {
            if (listener != null) {
                listener.onCoverChanged(cover);
            }
        }
    }

    public interface CoverChangeListener {

        void onCoverChanged(ProfileCover cover);
    }
}
