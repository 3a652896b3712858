/*
 * Holder of a nullable ArrayList of SelectInfo. Lombok generates its accessors, equality and
 * all-args constructor, and the empty constructor is the one SelectInfoList$$Parcelable.read uses.
 */
package io.fennotor.imagepicker;

import androidx.annotation.Keep;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@Keep
public class SelectInfoList {

    ArrayList<SelectInfo> selectInfoList;

    public SelectInfoList() {
    }
}
