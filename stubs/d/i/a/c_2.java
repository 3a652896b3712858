// Stand-in for the Kakao SDK's adapter base class (com.kakao.auth.KakaoAdapter), which the app's
// KakaoSdkAdapter extends and KakaoSDK.init (d.i.a.l_2.e) takes. The code names none of its
// members; the stand-in asks only for the application context the session keeps its token in.
package d.i.a;

import android.content.Context;

public abstract class c_2 {
    public abstract Context getApplicationContext();
}
