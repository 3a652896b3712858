/*
 * Shows a dialog with two underlined texts that open web pages and two controls that close it. The
 * layout is inflated in onCreateView and wired in onActivityCreated. Every view is looked up
 * through _$_findCachedViewById, which memoizes lookups by id in a HashMap. onDestroyView empties
 * that map, so a recreated view hierarchy is searched afresh.
 */
package io.fennotor.presentation.youtube;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;

import java.util.HashMap;

public final class LicenseDialogFragment extends DialogFragment {

   public static final Companion Companion = new Companion(null);

   /**
    * Created lazily on the first lookup; it is null until then.
    */
   private HashMap _$_findViewCache;

   public static final LicenseDialogFragment create() {
      return Companion.create();
   }

   /**
    * Returns the cached view for an id; otherwise it searches the root view and caches the result.
    * With no root view yet it returns null and caches nothing. A search that finds nothing stores
    * null, which reads as a miss next time, so the search repeats.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Keeps the map but drops every entry, so later lookups search the current root view.
    */
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // checkExpressionValueIsNotNull throws if the view is missing from the layout, before any
      // text or listener is set.
      TextView textView = (TextView)this._$_findCachedViewById(ResourceIds.licenseYoutubeTerm);
      Intrinsics.checkExpressionValueIsNotNull(textView, "licenseYoutubeTerm");
      // The text comes from a string resource only when the fragment has a Context; otherwise text
      // stays null.
      Context context = this.getContext();
      String text;
      if(context != null) {
         text = context.getString(R.string.upload_agree_youtube);
      } else {
         text = null;
      }

      SpannableString spannable = new SpannableString(text);
      // The underline covers the whole string, from index 0 to its length.
      spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
      textView.setText(spannable);
      ((TextView)this._$_findCachedViewById(ResourceIds.licenseYoutubeTerm)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Sends this URI with ACTION_VIEW. startActivity throws ActivityNotFoundException if
            // no app can handle it.
            LicenseDialogFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/t/terms")));
         }
      });
      textView = (TextView)this._$_findCachedViewById(ResourceIds.licenseGooglePolicy);
      Intrinsics.checkExpressionValueIsNotNull(textView, "licenseGooglePolicy");
      context = this.getContext();
      if(context != null) {
         text = context.getString(R.string.upload_agree_google);
      } else {
         text = null;
      }

      spannable = new SpannableString(text);
      spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
      textView.setText(spannable);
      ((TextView)this._$_findCachedViewById(ResourceIds.licenseGooglePolicy)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LicenseDialogFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policies.google.com/privacy")));
         }
      });
      ((TextView)this._$_findCachedViewById(ResourceIds.licenseOk)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Both the OK control and the confirm view close the dialog with
            // dismissAllowingStateLoss, which does not throw if the state was already saved.
            LicenseDialogFragment.this.dismissAllowingStateLoss();
         }
      });
      View confirmView = this._$_findCachedViewById(ResourceIds.licenseConfirm);
      confirmView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            LicenseDialogFragment.this.dismissAllowingStateLoss();
         }
      });
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setStyle must run here, before the dialog is created, for the theme to apply.
      this.setStyle(1, R.style.AppTheme_Dialog);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false because the DialogFragment adds the returned view itself.
      return inflater.inflate(R.layout.fragment_youtube_licence, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base teardown, so no cached view outlives the destroyed hierarchy.
      this._$_clearFindViewByIdCache();
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final LicenseDialogFragment create() {
         return new LicenseDialogFragment();
      }
   }
}
