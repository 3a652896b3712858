/*
 * Three sort choices, each carrying a string value identical to its constant name and read through
 * getValue.
 */
package io.fennotor.presentation.sortmenu;

public enum SortOption {
    POPULAR("POPULAR"), RECENT("RECENT"), VIEW("VIEW");

    String value;

    SortOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
