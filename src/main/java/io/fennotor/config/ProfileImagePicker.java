package io.fennotor.config;

import io.fennotor.R;

public class ProfileImagePicker {

    public static int getDefaultProfileImage(long userId) {
        // Negative ids use image 1; otherwise id % 3 picks the image, e.g. id 7 gives 1, so image
        // 2.
        if (userId < 0) {
            return R.drawable.img_profile_default_1;
        }
        switch ((int) (userId % 3)) {
            case 0: {
                return R.drawable.img_profile_default_1;
            }
            case 1: {
                return R.drawable.img_profile_default_2;
            }
            case 2: {
                return R.drawable.img_profile_default_3;
            }
            default: {
                return R.drawable.img_profile_default_1;
            }
        }
    }

    /**
     * The same choice for a text key (an id joined with a name): one key always gets the same
     * image.
     */
    public static int getDefaultProfileImage(String key) {
        return getDefaultProfileImage(key == null ? 0L : (long) (key.hashCode() & 0x7fffffff));
    }
}
