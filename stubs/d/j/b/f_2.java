// Stand-in for com.linecorp.linesdk.LineProfile under its obfuscated name d.j.b.f_2 (LINE SDK):
// a() = getDisplayName, b() = getPictureUrl, c() = getUserId.
package d.j.b;

import android.net.Uri;
import android.text.TextUtils;

public class f_2 {

    private final String userId;
    private final String displayName;
    private final String pictureUrl;

    public f_2(String userId, String displayName, String pictureUrl) {
        this.userId = userId;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }

    /** getDisplayName */
    public String a() {
        return displayName;
    }

    /** getPictureUrl, null when there is none */
    public Uri b() {
        return TextUtils.isEmpty(pictureUrl) ? null : Uri.parse(pictureUrl);
    }

    /** getUserId */
    public String c() {
        return userId;
    }
}
