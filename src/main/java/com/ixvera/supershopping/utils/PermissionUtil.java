/*
 * Requests runtime permissions through a singleton. If every permission is already granted, the
 * callback fires synchronously with true. Otherwise a headless RequestFragment is added to the
 * activity's platform FragmentManager. It asks for the permissions when created, removes itself
 * when the answer arrives, and reports whether all of them are now granted.
 */
package com.ixvera.supershopping.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限：已全部授予时直接回调 true；否则向用户申请，用户作答后回调是否全部授予。
 */
public class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, IPermissionsCallBck callBack, String... permissions) {
        // An empty permission list counts as granted, because allGranted finds nothing to reject.
        if (allGranted(activity, permissions)) {
            callBack.permissionsCallback(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        // The fields are set before the fragment is added, because onCreate reads them as soon as
        // the transaction runs.
        fragment.mPermissions = permissions;
        fragment.mCallBack = callBack;
        // commitAllowingStateLoss lets the request go out even after the activity has saved its
        // state, where commit() would throw.
        activity.getFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    private static boolean allGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 无界面的 Fragment：发起申请并接收结果，然后移除自己
     */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        IPermissionsCallBck mCallBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fixed request code 1 is not checked in the result, so this fragment takes any
            // result delivered to it.
            requestPermissions(mPermissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The result is decided by checking each permission again, not from grantResults, so
            // it is true only if every requested permission is now granted.
            mCallBack.permissionsCallback(allGranted(getActivity(), mPermissions));
        }
    }

    public interface IPermissionsCallBck {
        void permissionsCallback(boolean isallow);
    }
}
