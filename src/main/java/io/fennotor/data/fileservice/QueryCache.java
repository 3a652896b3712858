package io.fennotor.data.fileservice;

import g.a.w;

import j.d0;

import n.s.e_2;
import n.s.v;

/**
 * The only method is downloadFile; each caller passes the file address as a string.
 */
public interface QueryCache {

    @e_2
    w<d0> downloadFile(@v String fileUrl);
}
