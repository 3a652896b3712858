// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (the code had it as d.l.a.b_2 and d.l.a.RxPermissions).
// RxPermissions is not served, so this is a small working replacement: it asks Android for the permissions
// through a headless fragment and emits one Permission result per permission.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import g.a.p;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers already-granted permissions at once and asks Android only for the rest, once per
 * permission, through a retained headless fragment whose subjects emit each answer; the results
 * are concatenated in the order asked.
 */
public class RxPermissions {

    static final String TAG = RxPermissions.class.getName();
    static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One result per permission, in the order asked. */
    public p<Permission> requestEach(String... permissions) {
        Observable<Permission> request = Observable.defer(() -> requestImplementation(permissions));
        // Unlike RxPermissions, a call made off the main thread makes the request subscribe on the
        // main thread, and the result is a p rather than an Observable.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            request = request.subscribeOn(AndroidSchedulers.mainThread());
        }
        return p.of(request);
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEach requires at least one input permission");
        }
        Context context = context();
        List<Observable<Permission>> results = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        PermissionsFragment holder = null;
        for (String permission : permissions) {
            // Unlike RxPermissions, a permission revoked by policy is not reported as denied up
            // front; it is asked for like any other.
            if (isGranted(context, permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (holder == null) {
                holder = permissionsFragment();
            }
            PublishSubject<Permission> subject = holder.subjects.get(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                holder.subjects.put(permission, subject);
            }
            results.add(subject);
        }
        if (!unrequested.isEmpty()) {
            holder.requestPermissions(unrequested.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(Observable.fromIterable(results));
    }

    private static boolean isGranted(Context context, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private PermissionsFragment permissionsFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof PermissionsFragment) {
            return (PermissionsFragment) found;
        }
        PermissionsFragment created = new PermissionsFragment();
        manager.beginTransaction().add(created, TAG).commitNow();
        return created;
    }

    /** Headless fragment that asks for the permissions and receives Android's answer. */
    public static class PermissionsFragment extends Fragment {

        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        public PermissionsFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
                subject.onNext(new Permission(permissions[i], granted, rationale));
                subject.onComplete();
            }
        }
    }
}
