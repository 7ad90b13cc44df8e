// Part of the XXPermissions stand-in (com.hjq.permissions), which no registry here serves: a
// headless fragment that asks for the permissions and reports the answer to the callback.
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_RUNTIME = 1024;
    private static final int REQUEST_SPECIAL = 1025;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean started;

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null || callback == null) {
            // Recreated by the system without its request: nothing to report to.
            remove();
            return;
        }
        if (!started) {
            started = true;
            askSpecialOrRuntime();
        }
    }

    @SuppressWarnings("deprecation")
    private void askSpecialOrRuntime() {
        // Any permission that XXPermissions.isSpecial reports opens the install-unknown-apps
        // settings page here. Only the first such permission that is not yet granted is asked for,
        // and then the runtime ones. The library instead opens the settings page that fits each
        // special permission. Below API 26 this stub skips special permissions.
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission)
                    && !XXPermissions.isGranted(requireContext(), permission)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + requireContext().getPackageName()));
                startActivityForResult(intent, REQUEST_SPECIAL);
                return;
            }
        }
        askRuntime();
    }

    @SuppressWarnings("deprecation")
    private void askRuntime() {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            finish();
            return;
        }
        requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPECIAL) {
            askRuntime();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME) {
            finish();
        }
    }

    private void finish() {
        FragmentActivity activity = requireActivity();
        OnPermissionCallback callback = this.callback;
        List<String> permissions = this.permissions;
        remove();
        XXPermissions.deliver(activity, activity, permissions, callback);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
