package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Someone mentioned the user in a comment; it carries the same fields as a comment notification.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiMention extends NotiComment {
}
