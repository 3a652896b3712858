/*
 * Story notification that carries a featuredType code; equality also compares the inherited
 * fields.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiFeatured extends NotiStory {

    int featuredType;
}
