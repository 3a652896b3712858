// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (obfuscated name
// com.google.android.youtube.player.b_2); the player API is not served. A plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class b_2 extends Activity {
}
