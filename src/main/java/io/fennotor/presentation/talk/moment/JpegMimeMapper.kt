/*
 * Maps every selected image to the fixed MIME type string image/jpeg, whatever the image's
 * content.
 */
package io.fennotor.presentation.talk.moment

import com.annimon.stream.function.Function
import io.fennotor.imagepicker.SelectInfo

object JpegMimeMapper : Function<SelectInfo, String> {

    override fun apply(t: SelectInfo): String {
        return "image/jpeg"
    }
}
