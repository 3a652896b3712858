// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (obfuscated name
// com.google.android.youtube.player.c_2): the reason an initialization failed. The stand-in player
// never fails, so it is a type only.
package com.google.android.youtube.player;

public final class c_2 {

    private c_2() {
    }
}
