// Stand-in for the LINE login screen (LINE SDK): instead of opening LINE it answers at once with
// the local account (signin.LocalAccount), or with a cancel when fennotor.signin.cancel is set,
// and saves the token for the LINE API client. Needs a manifest entry.
package d.j.b.j;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import signin.LocalAccount;

public class LocalLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LocalAccount.cancelled()) {
            setResult(RESULT_CANCELED);
        } else {
            String token = LocalAccount.token("line");
            long expires = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
            b_2.prefs(this).edit().putString("accessToken", token).putLong("expiresAt", expires).commit();
            setResult(RESULT_OK, new Intent()
                    .putExtra(b_2.EXTRA_ID, LocalAccount.userId())
                    .putExtra(b_2.EXTRA_NAME, LocalAccount.name())
                    .putExtra(b_2.EXTRA_PICTURE, LocalAccount.imageUrl())
                    .putExtra(b_2.EXTRA_TOKEN, token)
                    .putExtra(b_2.EXTRA_EXPIRES, expires));
        }
        finish();
    }
}
