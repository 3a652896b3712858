package io.fennotor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code keeps raw view ids in ResourceIds: aapt must give R.id the same values, and the resources must hold them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void pinnedIdsMatchTheResources() {
        assertEquals(ResourceIds.CropOverlayView, R.id.CropOverlayView);
        assertEquals("CropOverlayView",
                RuntimeEnvironment.getApplication().getResources().getResourceEntryName(ResourceIds.CropOverlayView));
    }
}
