package io.fennotor.data.common;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Plain data for one banner; Lombok adds getters and equality over all six fields.
 */
@Keep @Getter @EqualsAndHashCode
public class Banner {
    long bannerSeq;
    int bannerType;
    String bannerId;
    String scheme;
    String bannerPath;
    String bgColor;
}
