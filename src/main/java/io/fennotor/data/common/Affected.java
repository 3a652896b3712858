/*
 * Holds a single long count, exposed through a Lombok-generated getter.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import lombok.Getter;

@Getter @Keep
public class Affected {
    long affected;
}
