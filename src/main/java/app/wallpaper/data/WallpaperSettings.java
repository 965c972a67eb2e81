/*
 * Gathers the wallpaper and date-paper settings behind static getters and setters over
 * PreferenceStore keys; a getter and its setter share one key string, and the getter's default
 * applies until a value is stored. It also builds the RxJava Observables that load date text and
 * images, choosing the source from the stored settings. It keeps the HistoryImage table through
 * DbProvider and keeps locally picked images and texts as preference lists. Two static fields,
 * cachedThemes and newWallpapers, hold process-wide state that any caller can replace.
 */
package app.wallpaper.data;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.wallpaper.api.bean.DatePaperLocalText;
import com.syravia.common.wallpaper.api.bean.HistoryImage;
import com.syravia.common.wallpaper.api.bean.LocalImage;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.util.AppUtils2;
import app.db.DbSession;
import app.db.orm.DbExecutor;
import app.wallpaper.core.storage.db.impl.DbProvider;
import app.db.orm.EntityMapper;
import app.db.model.SqlStatement;
import app.db.model.TableInfo;
import app.main.common.storage.prefs.PreferenceStore;
import wallpaper.service.model.ImageItem;

public class WallpaperSettings {
    /**
     * Preference key for the cover count that fetchThemeImage reads to bound its random skip; 2000
     * is used while it is unset.
     */
    public static String coverCountKey = "bmob_cover_count";
    /**
     * Stays null until setCachedThemes assigns it; getCachedThemes returns it as is.
     */
    public static Set<String> cachedThemes;
    public static List<NewWallpaper> newWallpapers = new ArrayList<>();


    public static Set getCachedThemes() {
        return cachedThemes;
    }

    public static boolean isAutoChangeEnabled() {
        return PreferenceStore.getBoolean("wall_paper_auto_change_enable", false);
    }

    public static void setAutoChangeTime(long autoChangeTime) {
        PreferenceStore.putLong("wall_paper_auto_change_time", autoChangeTime);
    }

    /**
     * Picks the text source from the stored setting, default "random": "zui_mei" uses
     * WallpaperRemote.fetchSentence, "random" calls fetchDateText with an empty category, and any
     * other value is passed through as the category itself.
     */
    public static Observable<String> fetchDatePaperText() {
        String source = getDatePaperTextSource();
        Observable<String> observable = null;

        switch (source) {
            case "zui_mei":
                observable = WallpaperRemote.fetchSentence();
                break;
            case "random":
                observable = fetchDateText("");
                break;
            default:
                observable = fetchDateText(source);
        }
        return observable;
    }

    public static void saveImageThemes(Set<String> imageThemes) {
        // Writes through the shared preferences editor with apply, so the set is visible in memory
        // at once and reaches disk later; getImageThemes reads the same key.
        PreferenceStore.preferences.edit().putStringSet("wall_paper_image_themes", imageThemes).apply();
    }

    public static Observable<String> fetchThemeImage() {
        String theme = PreferenceStore.getString("setting_date_wrapper_image_theme", "");

        // An empty theme or one of "w", "hot", "random" and "d" queries covers through BmobQuery,
        // newest updatedAt first. "zui_mei" maps page 1 of the remote wallpapers, and every other
        // theme goes to EmptyNextEmitter.
        if (TextUtils.isEmpty(theme) || "w".equals(theme) || "hot".equals(theme) || "random".equals(theme) || "d".equals(theme)) {
            BmobQuery query = new BmobQuery<>(null);
            query.order("-updatedAt");
            // Only "w" and "d" reach this branch, filtering on the tag column with up to 500 rows.
            if (!TextUtils.isEmpty(theme) && !"hot".equals(theme) && !"random".equals(theme)) {
                query.addWhereEqualTo("tag", theme);
                query.setLimit(500);
            } else {
                // pick a random page of covers
                int count = PreferenceStore.getInt(coverCountKey, 2000);
                // The skip is uniform from 0 to count/10 - 1 rows: with the default 2000 that is
                // 0..199, and then 10 rows are taken. A stored count below 10 makes count/10 zero,
                // and Random.nextInt(0) throws IllegalArgumentException.
                query.setSkip(new Random().nextInt(count / 10));
                query.setLimit(10);
            }

            // The query is only built here; CoverQueryAction receives it with the theme and runs
            // when the Observable is subscribed.
            return Observable.create(new CoverQueryAction(query, theme));
        } else if ("zui_mei".equals(theme)) {
            return WallpaperRemote.getWallpapers(1).map(new CoverPathSelector());
        }
        return Observable.create(new EmptyNextEmitter());
    }

    public static void deleteHistoryImages() {
        DbSession database = DbProvider.get();
        // checkTable runs on the executor before the table info is read, the same order used by
        // deleteHistoryImageByUrl and queryHistoryImages.
        EntityMapper.checkTable(database.executor, HistoryImage.class);
        DbExecutor executor = database.executor;
        TableInfo tableInfo = EntityMapper.getTableInfo(HistoryImage.class);
        StringBuilder builder = new StringBuilder().append("DELETE FROM ");
        builder.append(tableInfo.tableName);
        String[] args;
        // The condition tests a null literal, so the branch outcome is fixed by
        // AppUtils2.isEmptyString(null); when args stays null the statement deletes every history
        // row.
        if (!AppUtils2.isEmptyString((String) null)) {
            builder.append(" WHERE ");
            builder.append(tableInfo.primaryKey.name);
            builder.append(" = ?");
            args = new String[]{null};
        } else {
            args = null;
        }
        executor.execute(new SqlStatement(builder.toString(), args));
    }

    public static void saveChangeWallpaperTime() {
        PreferenceStore.putLong("change_wall_paper_last_time", System.currentTimeMillis());
    }

    public static void saveWallpaperLastIndex(int index) {
        PreferenceStore.putInt("wall_paper_last_index", index);
    }

    public static void saveDatePaperChangeTime() {
        PreferenceStore.putLong("date_paper_last_change_time", System.currentTimeMillis());
    }

    public static void setWrapperImageTheme(String theme) {
        PreferenceStore.putString("setting_date_wrapper_image_theme", theme);
    }

    public static void setAutoChangeEnabled(boolean autoChangeEnabled) {
        PreferenceStore.putBoolean("wall_paper_auto_change_enable", autoChangeEnabled);
    }

    public static void setDatePaperTextSource(String datePaperTextSource) {
        PreferenceStore.putString("date_paper_text_source", datePaperTextSource);
    }

    public static void setWallpaperImageShowMode(String mode) {
        PreferenceStore.putString("wall_paper_image_show_mode", mode);
    }

    public static void setWallpaperImageSourceMode(String mode) {
        PreferenceStore.putString("wall_paper_image_source_mode", mode);
    }


    public static List<DatePaperLocalText> getLocalDateTexts() {
        // addLocalDateText appends to this stored list, and the result here is passed through
        // AppUtils2.reverseList before it is returned.
        return AppUtils2.reverseList(PreferenceStore.getList("local_date_text_list", DatePaperLocalText.class));
    }

    public static String getCurrentDateText() {
        return PreferenceStore.getString("date_paper_current_text");
    }

    public static int getDatePaperTextSize() {
        return PreferenceStore.getInt("date_paper_text_size", 14);
    }

    public static String getDatePaperTextSource() {
        return PreferenceStore.getString("date_paper_text_source", "random");
    }

    public static Observable<ImageItem> fetchDatePaperTexts() {
        // The ViewDialogListener work is subscribed on the io scheduler, and its items are
        // delivered on the Android main thread.
        return Observable.<ImageItem>create(new ViewDialogListener())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static synchronized Observable<ImageItem> fetchWallpapers() {
        // synchronized covers only building the Observable. With no subscribeOn, WrapperLoader
        // runs on whichever thread subscribes, and each item passes through CoolWrapperMapper.
        return Observable.create(new WrapperLoader()).map(new CoolWrapperMapper());
    }

    public static long getWallpaperAutoChangeTime() {
        // Defaults to 3600000 when unset, the same default that getDatePaperAutoChangeTime uses.
        return PreferenceStore.getLong("wall_paper_auto_change_time", 3600000L);
    }

    public static boolean isDatePaperImageRound() {
        return PreferenceStore.getBoolean("date_paper_image_round_enable", true);
    }

    public static int getWallpaperLastIndex() {
        try {
            // Any exception from reading the stored index is logged, and 0 is returned instead.
            return PreferenceStore.getInt("wall_paper_last_index");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isDatePaperTransparentImage() {
        return PreferenceStore.getBoolean("date_paper_transparent_image_enable", false);
    }

    public static String getWallpaperImageShowMode() {
        return PreferenceStore.getString("wall_paper_image_show_mode", "auto_adapter_phone");
    }

    public static String getWallpaperImageSourceMode() {
        return PreferenceStore.getString("wall_paper_image_source_mode", "net");
    }

    public static long getChangeWallpaperLastTime() {
        return PreferenceStore.getLong("change_wall_paper_last_time");
    }

    public static Set<String> getImageThemes() {
        // Passes null as the default, so callers get null until saveImageThemes has stored a set.
        return PreferenceStore.preferences.getStringSet("wall_paper_image_themes", null);
    }

    public static boolean isDatePaperAutoChangeEnabled() {
        return PreferenceStore.getBoolean("date_paper_auto_change_enable", true);
    }

    public static boolean isDatePaperTransparentDate() {
        return PreferenceStore.getBoolean("date_paper_transparent_date_enable", false);
    }

    public static boolean isDatePaperTransparentMask() {
        // The key's upper-case MASK must match setDatePaperTransparentMask exactly, or the value
        // written there is never read back.
        return PreferenceStore.getBoolean("date_paper_transparent_MASK_enable", false);
    }

    public static boolean isDatePaperTransparentText() {
        return PreferenceStore.getBoolean("date_paper_transparent_text_enable", false);
    }

    public static Set setCachedThemes(Set cachedThemes) {
        // Returns the argument so the caller can use the assigned set in the same expression;
        // setNewWallpapers does the same.
        WallpaperSettings.cachedThemes = cachedThemes;
        return cachedThemes;
    }

    public static void deleteHistoryImageByUrl(String url) {
        DbSession database = DbProvider.get();
        // Deletes every row whose url equals the argument, binding it as a parameter instead of
        // joining it into the SQL.
        String[] whereArgs = {url};
        EntityMapper.checkTable(database.executor, HistoryImage.class);
        String tableName = EntityMapper.getTableInfo(HistoryImage.class).tableName;
        database.executor.delete(tableName, "url = ?", whereArgs);
    }

    public static void setDatePaperTextLastLocalIndex(int lastLocalIndex1) {
        PreferenceStore.putInt("date_paper_text_last_local_index", lastLocalIndex1);
    }

    public static int getDatePaperImageLastLocalIndex() {
        return PreferenceStore.getInt("date_paper_image_last_local_index");
    }

    public static int getDatePaperTextLastLocalIndex() {
        return PreferenceStore.getInt("date_paper_text_last_local_index");
    }

    public static long getDatePaperAutoChangeTime() {
        return PreferenceStore.getLong("date_paper_auto_change_time", 3600000L);
    }

    public static String getDatePaperCurrentImagePath() {
        return PreferenceStore.getString("date_paper_current_image_file_path");
    }

    public static String getDatePaperImageSource() {
        return PreferenceStore.getString("date_paper_image_source", "net");
    }

    public static long getDatePaperLastChangeTime() {
        return PreferenceStore.getLong("date_paper_last_change_time");
    }

    public static List setNewWallpapers(List newWallpapers) {
        WallpaperSettings.newWallpapers = newWallpapers;
        return newWallpapers;
    }

    public static void setDatePaperTransparentMask(boolean b) {
        PreferenceStore.putBoolean("date_paper_transparent_MASK_enable", b);
    }

    public static void setDatePaperImageSource(String source) {
        PreferenceStore.putString("date_paper_image_source", source);
    }

    public static void setDatePaperTransparentImage(boolean b) {
        PreferenceStore.putBoolean("date_paper_transparent_image_enable", b);
    }

    public static void setDatePaperCurrentText(String text) {
        PreferenceStore.putString("date_paper_current_text", text);
    }

    public static void removeLocalImage(LocalImage image, int type) {
        // Matches by path only and removes just the first match. An empty path on the argument
        // matches nothing, and the list is written back only when something was removed. Failures
        // are logged and ignored.
        try {
            List<LocalImage> localImages = getLocalImages(type);
            if (localImages == null) {
                return;
            }
            LocalImage removeImage = null;
            for (LocalImage localImage : localImages) {
                if (!TextUtils.isEmpty(image.path) && image.path.equals(localImage.path)) {
                    removeImage = localImage;
                    break;
                }
            }
            if (removeImage != null) {
                localImages.remove(removeImage);
                setLocalImages(type, localImages);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void postWallpaperUpdate() {
        // Posts CoverCountTask to the main looper and returns at once, so the task runs later on
        // the main thread, even when this is called from it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new CoverCountTask());
    }

    public static void setDatePaperImageRound(boolean b) {
        PreferenceStore.putBoolean("date_paper_image_round_enable", b);
    }

    public static Observable<String> fetchDateText(String category) {
        // The category is handed to HitokotoFetcher as given; fetchDatePaperText passes "" for the
        // random source. The work runs on io, and results arrive on the main thread.
        return Observable.<String>create(new HitokotoFetcher(category))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void postDatePaperUpdate() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts WallpaperCountTask, not CoverCountTask, to the main looper; it runs after this
        // method returns.
        handler.post(new WallpaperCountTask());
    }

    public static Observable<ImageItem> fetchWallpapersByThemes(Set<String> themes) {
        // Items from TagQueryAction pass through RandomWrapperMapper on the io scheduler before
        // they reach the main thread.
        return Observable.create(new TagQueryAction(themes))
                .map(new RandomWrapperMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void appendLocalImages(List<LocalImage> images, int type) {
        try {
            // With nothing stored, the incoming list is copied and saved whole, duplicates
            // included. Otherwise each image is added only if contains, and so LocalImage.equals,
            // finds no match: stored [A] plus [A, B] saves [A, B].
            List<LocalImage> localImages = getLocalImages(type);
            if (localImages == null) {
                setLocalImages(type, new ArrayList<>(images));
            } else {
                for (LocalImage image : images) {
                    if (!localImages.contains(image)) {
                        localImages.add(image);
                    }
                }
                setLocalImages(type, localImages);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setDatePaperImageLastLocalIndex(int lastLocalIndex) {
        PreferenceStore.putInt("date_paper_image_last_local_index", lastLocalIndex);
    }

    public static void setDatePaperTransparentDate(boolean b) {
        PreferenceStore.putBoolean("date_paper_transparent_date_enable", b);
    }

    public static void setDatePaperCurrentImagePath(String path) {
        PreferenceStore.putString("date_paper_current_image_file_path", path);
    }

    public static void saveRemoteImage(ImageItem imageItem) {
        // Stored under the large image URL with the same 2 and 101 values that saveHistoryImage
        // uses. The findFirst on url skips the insert when that URL is already recorded, so a
        // repeat call changes nothing.
        HistoryImage historyImage = new HistoryImage(
                imageItem.getLargeImg(),
                imageItem.getImageWidth(),
                imageItem.getImageHeight(),
                2, 101);
        HistoryImage exist = (HistoryImage) DbProvider.get().findFirst(HistoryImage.class, "url = ?",
                new String[]{imageItem.getLargeImg()});
        if (exist == null) {
            DbProvider.get().insert(historyImage);
        }
    }

    public static void setDatePaperTextSize(int i) {
        PreferenceStore.putInt("date_paper_text_size", i);
    }

    public static void setDatePaperTransparentText(boolean b) {
        PreferenceStore.putBoolean("date_paper_transparent_text_enable", b);
    }

    public static void saveHistoryImage(String filePath, int imageW, int imageH) {
        HistoryImage image = new HistoryImage(filePath, imageW, imageH, 2, 101);
        HistoryImage exist = (HistoryImage) DbProvider.get().findFirst(HistoryImage.class, "url = ?",
                new String[]{filePath});
        if (exist == null) {
            DbProvider.get().insert(image);
        }
    }

    public static List<HistoryImage> queryHistoryImages(int page, int pageSize) {
        DbSession database = DbProvider.get();
        // The single where argument "2" binds to image_type = ?, and the three paging arguments
        // follow it in order.
        String[] whereArgs = {String.valueOf(2)};
        EntityMapper.checkTable(database.executor, HistoryImage.class);
        DbExecutor executor = database.executor;
        TableInfo tableInfo = EntityMapper.getTableInfo(HistoryImage.class);
        StringBuilder builder = new StringBuilder().append("SELECT * FROM ");
        builder.append(tableInfo.tableName);
        if (!AppUtils2.isEmptyString("image_type = ?")) {
            builder.append(" WHERE ");
            builder.append("image_type = ?");
        }
        if (!TextUtils.isEmpty("_id desc")) {
            builder.append(" ORDER BY ");
            builder.append("_id desc");
        }
        // The final statement is SELECT * FROM table WHERE image_type = ? ORDER BY _id desc LIMIT
        // ? OFFSET ? * ?, since both string checks above test non-empty literals. With page 2 and
        // pageSize 20 the arguments become "2", "20", "2", "20", which skips 40 rows; page 0
        // starts at the highest _id.
        StringBuilder sqlBuilder = builder.append(" LIMIT ? OFFSET ? * ? ");
        String pageArg = String.valueOf(page);
        String pageSizeArg = String.valueOf(pageSize);
        int length = whereArgs.length;
        String[] args = new String[length + 3];
        if (length > 0) {
            System.arraycopy(whereArgs, 0, args, 0, whereArgs.length);
        }
        // LIMIT pageSize OFFSET page * pageSize
        args[length] = pageSizeArg;
        args[length + 1] = pageArg;
        args[length + 2] = pageSizeArg;
        return AppUtils2.cursorToList(executor.query(new SqlStatement(sqlBuilder.toString(), args)),
                HistoryImage.class);
    }

    public static List<LocalImage> getLocalImages(int type) {
        // Type 1 selects the wallpaper list and type 2 the date-paper list. Any other type leaves
        // the key null and passes it to PreferenceStore.getList unchanged.
        String key = null;
        if (type == 1) {
            key = "local_wall_pager_image_list";
        } else if (type == 2) {
            key = "local_date_paper_image_list";
        }
        return PreferenceStore.getList(key, LocalImage.class);
    }

    public static void setLocalImages(int type, List<LocalImage> localImages) {
        // Uses the same type-to-key mapping as getLocalImages, so the two must change together.
        String key = null;
        if (type == 1) {
            key = "local_wall_pager_image_list";
        } else if (type == 2) {
            key = "local_date_paper_image_list";
        }
        PreferenceStore.putList(key, localImages);
    }

    public static void setDatePaperAutoChangeTime(long autoChangeTime) {
        PreferenceStore.putLong("date_paper_auto_change_time", autoChangeTime);
    }

    public static void setDatePaperAutoChangeEnabled(boolean autoChangeEnabled) {
        PreferenceStore.putBoolean("date_paper_auto_change_enable", autoChangeEnabled);
    }

    public static void removeLocalDateText(DatePaperLocalText text) {
        try {
            // Unlike removeLocalImage, every entry with equal text is removed, and an empty text
            // on the argument removes none. Any failure is swallowed without logging.
            List<DatePaperLocalText> localTexts = PreferenceStore.getList("local_date_text_list", DatePaperLocalText.class);
            if (localTexts == null) {
                return;
            }
            List<DatePaperLocalText> removeList = new ArrayList<>();
            for (DatePaperLocalText localText : localTexts) {
                if (!TextUtils.isEmpty(text.text) && text.text.equals(localText.text)) {
                    removeList.add(localText);
                }
            }
            localTexts.removeAll(removeList);
            PreferenceStore.putList("local_date_text_list", localTexts);

        } catch (Throwable throwable) {

        }
    }

    public static void addLocalDateText(String text) {
        try {
            // No duplicate check: adding the same text twice stores two entries, and
            // removeLocalDateText later removes both.
            List<DatePaperLocalText> localTexts = PreferenceStore.getList("local_date_text_list", DatePaperLocalText.class);
            if (localTexts == null) {
                localTexts = new ArrayList<>();
            }
            localTexts.add(new DatePaperLocalText(text));
            PreferenceStore.putList("local_date_text_list", localTexts);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
