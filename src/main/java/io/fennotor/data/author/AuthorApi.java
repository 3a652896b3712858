package io.fennotor.data.author;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

interface AuthorApi {

  @m_2("api/author/add")
  w<Response<Author>> add(@a_2 AuthorAddRequest body);

  @m_2("api/author/edit")
  w<Response> edit(@a_2 AuthorEditRequest body);

  @m_2("api/author/isAdd")
  w<Response<AuthorIsAddable>> fetchIsAddable();

  @m_2("api/author/remove")
  w<Response> remove(@a_2 AuthorRemoveRequest body);

  @m_2("api/author/end")
  w<Response<AuthorEnd>> end(@a_2 AuthorEndRequest body);

  @m_2("api/author/check/name")
  w<Response<AuthorCheckName>> checkName(@a_2 AuthorCheckNameRequest body);
}
