// Stand-in: com.tbruyelle.rxpermissions2.RxPermissions under its obfuscated name d.l.a.b_2; a small working
// replacement (RxPermissions is not served). The members live in d.l.a.RxPermissions (the half-renamed
// name of the same class).
package d.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class b_2 extends RxPermissions {

    public b_2(FragmentActivity activity) {
        super(activity);
    }

    public b_2(Fragment fragment) {
        super(fragment);
    }
}
