/*
 * Shared registry for the list the preview was opened from. It keeps the source list view, an
 * image list, the current index, the id of the image view inside each row and a position offset,
 * and uses them to find a thumbnail's screen rectangle. findItemRect matches a visible child by
 * tag and adapter position, reads its screen location and subtracts a notch or status-bar height
 * chosen by a chain of device checks. isAboveVisibleRange tells whether a position lies above the
 * visible rows, and clear drops the singleton and its data.
 */
package app.preview.holder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.reflect.Method;
import java.util.List;

import app.statusbar2.AppUtils;

public class PreviewSourceManager {

    /**
     * Created lazily by getInstance and reset to null by clear, so the first getInstance after
     * clear builds a fresh manager.
     */
    public static PreviewSourceManager instance;
    /**
     * Typed as ViewGroup, but only a RecyclerView is searched: for any other group, findItemRect
     * returns null and isAboveVisibleRange returns false.
     */
    public ViewGroup recyclerView;
    public String key;
    public List<ImageItem> items;
    public int currentPosition;
    /**
     * Id looked up inside each child to find the thumbnail view; children without such a view are
     * skipped.
     */
    public int imageViewId;
    /**
     * Added to a list position before it is compared with the layout's adapter positions, in both
     * findItemRect and isAboveVisibleRange.
     */
    public int offset;

    /**
     * Creates the manager on the first call and returns that same one until clear resets it.
     */
    public static PreviewSourceManager getInstance() {
        if (instance == null) {
            instance = new PreviewSourceManager();
        }
        return instance;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Returns null when the key is empty, the position is negative, the container is not a
     * RecyclerView or no visible child matches; otherwise returns the matching thumbnail's screen
     * rectangle.
     */
    public ViewRect findItemRect(String key, int position) {
        if (TextUtils.isEmpty(key) || position < 0) {
            return null;
        }
        if (recyclerView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) this.recyclerView;
            int childCount = recyclerView.getChildCount();
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Stays 0 for other layout managers, so matching then treats child index i as adapter
            // position i.
            int firstVisiblePosition = 0;
            if (layoutManager instanceof GridLayoutManager) {
                firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Passing null makes the manager allocate an array with one entry per span; only
                // the first span's position is used.
                int[] into = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
                if (into != null && into.length > 0) {
                    firstVisiblePosition = into[0];
                }
            }
            // Child i is treated as adapter position firstVisiblePosition + i, so the loop only
            // finds items that are currently attached.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                View imageView = childAt.findViewById(imageViewId);
                if (imageView == null) {
                    continue;
                }
                // The child's tag must be a String, or this cast throws; it has to equal key for
                // the child to be a candidate.
                String itemKey = (String) childAt.getTag();
                if (TextUtils.equals(itemKey, key)) {
                    // Example: position 5 with offset 1 and first visible position 4 matches the
                    // child at index 2, since 5 + 1 equals 2 + 4.
                    if (position + offset == i + firstVisiblePosition) {
                        ViewRect rect = new ViewRect();
                        int[] location = new int[2];
                        // These are absolute screen coordinates, so the top includes whatever sits
                        // above the window content; notchHeight below is subtracted from it.
                        imageView.getLocationOnScreen(location);
                        rect.left = location[0];
                        int top = location[1];

                        int notchHeight = 0;

                        Context context = imageView.getContext();
                        // Prefers the AppCompatActivity's window and otherwise unwraps to any
                        // Activity; the window's context supplies the class loader, package
                        // manager and resources used below.
                        Window window = (getAppCompatActivity(context) != null ? getAppCompatActivity(context).getWindow() : getActivity(context).getWindow());
                        Context contexts = window.getContext();

                        // Three device checks run in turn, each only when the ones before it found
                        // nothing. A positive check uses the system status_bar_height dimension,
                        // and only when all three fail does the brand table decide.
                        boolean hasNotchHuawei = false;
                        boolean hasNotchOPPO = false;
                        boolean hasNotchVoio = false;

                        try {
                            // The vendor utility class is loaded by name through reflection; on
                            // devices without it the lookup throws, the failure is only logged,
                            // and the flag stays false.
                            ClassLoader cl = contexts.getClassLoader();
                            Class clazz = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                            Method get = clazz.getMethod("hasNotchInScreen");
                            hasNotchHuawei = (boolean) get.invoke(clazz);
                        } catch (ClassNotFoundException e) {
                            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
                        } catch (NoSuchMethodException e) {
                            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
                        } catch (Exception e) {
                            Log.e("Notch", "hasNotchAtHuawei Exception");
                        } catch (Throwable e) {

                        }

                        if(!hasNotchHuawei){
                            try {
                                ClassLoader classLoader = contexts.getClassLoader();
                                // Same reflective pattern against a system feature class; any
                                // failure leaves the flag false.
                                Class FtFeature = classLoader.loadClass("android.util.FtFeature");

                                Method get = FtFeature.getMethod("isFeatureSupport",int.class);
                                hasNotchVoio = (boolean) get.invoke(FtFeature, 0x00000020);  //0x00000020表示是否有刘海屏

                            } catch (ClassNotFoundException e) {
                                Log.e("Notch", "hasNotchAtVoio ClassNotFoundException");
                            } catch (NoSuchMethodException e) {
                                Log.e("Notch", "hasNotchAtVoio NoSuchMethodException");
                            } catch (Exception e) {
                                Log.e("Notch", "hasNotchAtVoio Exception");
                            } catch (Throwable e) {

                            }

                            // When the second check also fails, the third asks the package manager
                            // for a vendor system feature instead of using reflection.
                            if(!hasNotchVoio) {
                                //鉴定刘海屏设备
                                hasNotchOPPO = contexts.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
                                if (!hasNotchOPPO) {
                                    //手机品牌
                                    String mPhoneBrand = Build.BRAND.trim().toUpperCase();
                                    // Brands are tested in the order listed, so a brand string
                                    // containing more than one name takes the first match.
                                    int mPhoneFlag = 0;  //0无 1OPPO 2HUAWEI 3VIVO

                                    if (mPhoneBrand.contains("HUAWEI")) { //是否华为手机
                                        mPhoneFlag = 2;
                                        Log.d("device brand", "HUAWEI");
                                    } else if (mPhoneBrand.contains("OPPO")) { //是否OPPO手机
                                        mPhoneFlag = 1;
                                        Log.d("device brand", "OPPO");
                                    } else if (mPhoneBrand.contains("VIVO")) { //是否VIVO手机
                                        mPhoneFlag = 3;
                                        Log.d("device brand", "VIVO");
                                    }

                                    switch (mPhoneFlag) {
                                        case 1: {
                                            //OPPO 状态栏高度
                                            int resourceId = contexts.getResources().getIdentifier("status_bar_height", "dimen", "android");
                                            // Falls back to 0 when getIdentifier returns 0,
                                            // meaning the dimension was not found.
                                            notchHeight = resourceId > 0 ? contexts.getResources().getDimensionPixelSize(resourceId) : 0;
                                            break;
                                        }
                                        case 2: {
                                            //HUAWEI 刘海大小
                                            int[] ret = new int[]{0, 0};
                                            // If the reflective call throws, ret keeps its initial
                                            // zeros and notchHeight becomes 0; the second element
                                            // is taken as the height.
                                            try {
                                                ClassLoader classLoader = contexts.getClassLoader();
                                                Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                                                Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                                                ret = (int[]) get.invoke(HwNotchSizeUtil);
                                            } catch (ClassNotFoundException e) {
                                                Log.e("Notch", "getNotchSize ClassNotFoundException");
                                            } catch (NoSuchMethodException e) {
                                                Log.e("Notch", "getNotchSize NoSuchMethodException");
                                            } catch (Exception e) {
                                                Log.e("Notch", "getNotchSize Exception");
                                            } catch (Throwable e) {

                                            }
                                            notchHeight = ret[1];
                                            break;
                                        }
                                        case 3:
                                            // Converted from dp through AppUtils.dp2px, so the
                                            // pixel value depends on screen density.
                                            notchHeight = AppUtils.dp2px(32.0F);  //VIVO 默认刘海大小
                                            break;
                                        default:
                                            notchHeight = 0;
                                            break;
                                    }
                                } else {
                                    int resourceId = contexts.getResources().getIdentifier("status_bar_height", "dimen", "android");
                                    notchHeight = contexts.getResources().getDimensionPixelSize(resourceId);
                                }
                            } else{
                                int resourceId = contexts.getResources().getIdentifier("status_bar_height", "dimen", "android");
                                notchHeight = contexts.getResources().getDimensionPixelSize(resourceId);
                            }
                        }else {
                            int resourceId = contexts.getResources().getIdentifier("status_bar_height", "dimen", "android");
                            notchHeight = contexts.getResources().getDimensionPixelSize(resourceId);
                        }
                        // Example: an image at screen y 300 on a device whose status bar measures
                        // 72 px gets rect.top 228.
                        rect.top = top - notchHeight;
                        // Width and height come from the view's laid-out size, not from its screen
                        // location.
                        rect.width = imageView.getWidth();
                        rect.height = imageView.getHeight();
                        return rect;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found; returns
     * null for a null context or for a chain that ends in a non-Activity context.
     */
    public final Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }


    /**
     * Like getActivity, but follows only ContextThemeWrapper bases, so an AppCompatActivity behind
     * any other wrapper type is not found and the caller falls back to getActivity.
     */
    public final AppCompatActivity getAppCompatActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return getAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Nulling the static instance means a later getInstance returns a new manager, while this
     * object's list is emptied in place, which any other reference to the same list also sees.
     */
    public void clear() {
        instance = null;
        recyclerView = null;
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    /**
     * Returns true when the position shifted by offset lies before the first visible adapter
     * position, e.g. position 2 with offset 1 against first visible 5 gives 3 < 5; negative
     * positions and non-RecyclerView containers give false.
     */
    public boolean isAboveVisibleRange(int currentPosition) {
        if (currentPosition < 0) {
            return false;
        }
        if (!(recyclerView instanceof RecyclerView)) {
            return false;
        }
        int firstVisiblePosition;

        RecyclerView.LayoutManager layoutManager = ((RecyclerView) recyclerView).getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
            if (into != null && into.length > 0) {
                firstVisiblePosition = into[0];
            } else {
                // Falls back to 0 when no span is reported or the layout manager is unknown, so a
                // shifted position then counts as above only if it is negative.
                firstVisiblePosition = 0;
            }
        } else {
            firstVisiblePosition = 0;
        }
        return (currentPosition + offset) < firstVisiblePosition;
    }
}
