/*
 * Retrofit interface for author endpoints: each method sends a POST to a path under api/author,
 * every one but fetchIsAddable with a request object as its body, and returns a w wrapping a
 * Response.
 */
package io.fennotor.data.author;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface AuthorApi {

  @POST("api/author/add")
  w<Response<Author>> add(@Body AuthorAddRequest body);

  @POST("api/author/edit")
  w<Response> edit(@Body AuthorEditRequest body);

  @POST("api/author/isAdd")
  w<Response<AuthorIsAddable>> fetchIsAddable();

  @POST("api/author/remove")
  w<Response> remove(@Body AuthorRemoveRequest body);

  @POST("api/author/end")
  w<Response<AuthorEnd>> end(@Body AuthorEndRequest body);

  @POST("api/author/check/name")
  w<Response<AuthorCheckName>> checkName(@Body AuthorCheckNameRequest body);
}
