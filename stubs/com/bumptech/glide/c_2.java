// Stand-in for com.bumptech.glide.Glide (obfuscated name com.bumptech.glide.c_2): with(Context) as u(Context),
// handing on to the real Glide. The request manager must be a k_2; when the app's Glide setup does not make k_2s,
// one k_2 bound to the application (always started, like Glide's application-level manager) is used.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class c_2 {

    private static volatile k_2 applicationManager;

    private c_2() {
    }

    /** with(Context) */
    public static k_2 u(Context context) {
        RequestManager manager = Glide.with(context);
        if (manager instanceof k_2) {
            return (k_2) manager;
        }
        if (applicationManager == null) {
            synchronized (c_2.class) {
                if (applicationManager == null) {
                    Context app = context.getApplicationContext();
                    applicationManager = new k_2(Glide.get(app), new Lifecycle() {
                        @Override
                        public void addListener(LifecycleListener listener) {
                            listener.onStart();
                        }

                        @Override
                        public void removeListener(LifecycleListener listener) {
                        }
                    }, new RequestManagerTreeNode() {
                        @Override
                        public Set<RequestManager> getDescendants() {
                            return Collections.emptySet();
                        }
                    }, app);
                }
            }
        }
        return applicationManager;
    }
}
