/*
 * Launches YoutubeActivity for a result from the held fragment and publishes the returned
 * YoutubeResult on resultLiveData.
 */
package io.fennotor.presentation.youtube;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.extension.aac.ObservableValue;

import org.parceler.Parcels;

public class YoutubeResultRequester {
    private Fragment fragment;

    private ObservableValue<YoutubeResult> resultLiveData = new ObservableValue<>();

    public YoutubeResultRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    public ObservableValue<YoutubeResult> getResultLiveData() {
        return resultLiveData;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code decides. RESULT_OK unwraps the parcel stored under the
        // "youtube-result" extra with Parcels.unwrap; any other code publishes
        // YoutubeResult.EMPTY.
        YoutubeResult result = resultCode == Activity.RESULT_OK ? Parcels.unwrap(data.getParcelableExtra("youtube-result")) : YoutubeResult.EMPTY;
        resultLiveData.setValue(result);
    }

    public void launchYoutubeActivity() {
        YoutubeActivity.launchForResult(fragment, 30000);
    }
}
