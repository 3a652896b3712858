/*
 * Converts each selected image's temp file path into a Uri through FileUtils.toUri; getImageUris
 * uses it.
 */
package io.fennotor.presentation.talk.moment

import android.net.Uri
import com.annimon.stream.function.Function
import io.fennotor.imagepicker.SelectInfo
import io.fennotor.util.FileUtils

object UriMapper : Function<SelectInfo, Uri> {

    override fun apply(info: SelectInfo): Uri {
        return FileUtils.toUri(info.tempFilePath)
    }
}
