/*
 * Holds one in-flight request in the singleton's fields. requestPermissions sets a
 * BasePermissionCallback and checkPermissions sets a PermissionApplyCallback, each clearing the
 * other, and request stores the activity. Every path (already granted, below M, or after the
 * fragment answers) ends in handlePermissionResult, which sorts each permission into granted,
 * denied, never-ask-again or undeclared and reports to whichever callback is set. A second request
 * made before the first is answered replaces the stored callback, so the first caller never hears
 * back.
 */
package app.permission2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.app.common.util.permission.PermissionApplyCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of any Activity: a headless fragment carries the system
 * request, a denial shows a dialog whose buttons (SettingsClickListener, RetryClickListener) end
 * in handlePermissionResult, which answers the waiting callback. One request at a time.
 */
public class PermissionChecker {

    /**
     * Passed with the system request and checked on the answer; results under another code are not
     * forwarded.
     */
    public static final int REQUEST_CODE = 0x3f;
    public static final String FRAGMENT_TAG = "PermissionChecker";

    public static PermissionChecker instance;

    /**
     * Pending request state, set by the request methods and cleared at the start of
     * handlePermissionResult.
     */
    public Activity activity;
    public BasePermissionCallback callback;
    public PermissionApplyCallback applyCallback;

    public static PermissionChecker getInstance() {
        if (instance == null) {
            instance = new PermissionChecker();
        }
        return instance;
    }

    public boolean hasPermission(Context context, String permission) {
        return PermissionCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(Activity activity, String[] permissions, BasePermissionCallback callback) {
        requestPermissions(activity, permissions, callback);
    }

    public void requestPermissions(Activity activity, String[] permissions, BasePermissionCallback callback) {
        this.callback = callback;
        this.applyCallback = null;
        request(activity, permissions);
    }

    public void checkPermissions(Activity activity, String[] permissions, PermissionApplyCallback callback) {
        this.callback = null;
        this.applyCallback = callback;
        request(activity, permissions);
    }

    /**
     * Held permissions are answered at once; otherwise the system is asked (from M on), and below
     * M, where permissions are fixed at install time, the current state is the result.
     */
    public void request(Activity activity, String[] permissions) {
        this.activity = activity;
        // Filled from the current state so that every branch has a full result array to report.
        int[] grantResults = new int[permissions.length];
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = PermissionCompat.checkSelfPermission(activity, permissions[i]);
            // Example: CAMERA granted and a storage permission denied leaves allGranted false, so
            // the system is asked, or below M the denial dialog appears.
            allGranted = allGranted && grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            // Nothing needs asking, so the callback is answered synchronously, before request
            // returns.
            handlePermissionResult(permissions, grantResults, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onRequestPermissionsResult(activity, permissions, grantResults);
        } else {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putStringArray("permissions", permissions);
            fragment.setArguments(args);
            // The fragment has no view; it asks in onCreate and removes itself when answered.
            // commitAllowingStateLoss lets the add proceed even after the activity has saved its
            // state.
            activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
    }

    /**
     * With a denial the user chooses between the settings screen and giving up; both buttons
     * report these results.
     */
    public void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // When all are granted, or no live activity can host the dialog, the answer goes out at
        // once.
        if (denied.isEmpty() || activity == null || activity.isFinishing()) {
            handlePermissionResult(permissions, grantResults, null);
            return;
        }
        // Only the denied permissions go to the settings button; both buttons keep the full arrays
        // so that the final answer covers every permission.
        String[] deniedPermissions = denied.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("未获取到所需权限，请在应用权限设置中打开权限")
                .setCancelable(false)
                .setPositiveButton("去设置", new SettingsClickListener(this, activity, permissions, grantResults, deniedPermissions))
                .setNegativeButton("取消", new RetryClickListener(this, permissions, grantResults))
                .show();
    }

    /**
     * Answers the waiting callback once. denied is the list the user took to the settings screen,
     * null when there was none or the dialog was declined.
     */
    public void handlePermissionResult(String[] permissions, int[] grantResults, String[] denied) {
        // Copies the pending state into locals and clears the fields before any callback runs. A
        // callback that starts a new request therefore keeps its state, and this request is
        // answered only once.
        Activity activity = this.activity;
        BasePermissionCallback callback = this.callback;
        PermissionApplyCallback applyCallback = this.applyCallback;
        this.activity = null;
        this.callback = null;
        this.applyCallback = null;

        List<String> grantList = new ArrayList<>();
        List<String> denyList = new ArrayList<>();
        List<String> neverAsList = new ArrayList<>();
        List<String> idkList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            PermissionState state = getPermissionState(activity, permissions[i], grantResults[i]);
            if (state == PermissionState.GRANTED) {
                grantList.add(permissions[i]);
            } else if (state == PermissionState.NOT_FOUND) {
                idkList.add(permissions[i]);
            } else {
                denyList.add(permissions[i]);
                // From M on, a denied permission with no rationale to show is counted as
                // never-ask-again; below M, or without an activity, that list stays empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null
                        && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    neverAsList.add(permissions[i]);
                }
            }
        }
        // Example: with three permissions, two granted and one undeclared, onDenied fires once,
        // and the apply callback gets false, a grantList of two and an idkList of one.
        boolean allGranted = grantList.size() == permissions.length;

        if (callback != null) {
            if (allGranted) {
                callback.onGranted();
            } else {
                for (String permission : denyList) {
                    callback.onDenied(permission);
                }
                // Undeclared permissions are reported through onDenied as well, since
                // BasePermissionCallback has no separate step for them.
                for (String permission : idkList) {
                    callback.onDenied(permission);
                }
                // Only a callback that also implements PermissionHost receives the list taken to
                // settings.
                if (denied != null && callback instanceof PermissionHost) {
                    ((PermissionHost) callback).onPermissionsDenied(denied);
                }
            }
        }
        if (applyCallback != null) {
            if (allGranted) {
                applyCallback.onApplySuccess(new ArrayList<>(Arrays.asList(permissions)));
            } else {
                // The first argument is true only when nothing at all was granted.
                applyCallback.onApplyFailure(grantList.isEmpty(), denyList, grantList, neverAsList, idkList);
            }
        }
    }

    /**
     * NOT_FOUND: the manifest does not declare the permission, so no request can grant it.
     */
    public PermissionState getPermissionState(Context context, String permission, int grantResult) {
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.GRANTED;
        }
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                // A null requestedPermissions array means the manifest declares none.
                if (info.requestedPermissions == null || !Arrays.asList(info.requestedPermissions).contains(permission)) {
                    return PermissionState.NOT_FOUND;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Also reached with a null context or a failed lookup, so undeclared permissions then
        // count as denied.
        return PermissionState.DENIED;
    }

    /**
     * Headless fragment: makes the system request for its activity and hands the answer back.
     */
    public static class RequestFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored from saved state does not ask a second time.
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray("permissions"), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            // The activity is read before removal is scheduled, and each fragment serves one
            // request.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty answer is turned into the full requested list, all denied, so the checker
            // still gets one entry per permission.
            if (permissions.length == 0) {
                permissions = getArguments().getStringArray("permissions");
                grantResults = new int[permissions.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
            }
            if (requestCode == REQUEST_CODE) {
                PermissionChecker.getInstance().onRequestPermissionsResult(activity, permissions, grantResults);
            }
        }
    }
}
