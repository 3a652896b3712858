// Stand-in for androidx.lifecycle.ViewModelProviders (obfuscated name androidx.lifecycle.w); it is the real one.
package androidx.lifecycle;

import androidx.fragment.app.FragmentActivity;

@SuppressWarnings("deprecation")
public class w extends ViewModelProviders {

    /** of(FragmentActivity, Factory): a null factory means the activity's default one */
    public static v d(FragmentActivity activity, ViewModelProvider.Factory factory) {
        if (factory == null) {
            factory = activity.getDefaultViewModelProviderFactory();
        }
        return new v(activity, factory);
    }
}
