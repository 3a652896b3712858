/*
 * Hosts one PickSelectFragment, created with newInstance(false) by PickReselectFragmentProvider.
 * start, through Companion.launch, opens this activity with an explicit intent built from the
 * calling fragment's context. onCreate injects dependencies and then adds the fragment into the
 * content view under the tag "pickReselectFragment".
 */
package io.fennotor.presentation.pickselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public final class PickReselectActivity extends BaseActivity {

   public static final Companion Companion = new Companion(null);

   public static final void start(Fragment fragment) {
      Companion.launch(fragment);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection runs after super.onCreate and before the fragment is added.
      ActivityInjector.inject(this);
      FragmentUtils.addFragment(this.getSupportFragmentManager(), android.R.id.content, "pickReselectFragment", PickReselectFragmentProvider.INSTANCE);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Public constructor taking a Kotlin DefaultConstructorMarker, used with null by the static
       * field; it only delegates to the private constructor.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final void launch(Fragment fragment) {
         Intent intent = new Intent(fragment.getContext(), PickReselectActivity.class);
         fragment.startActivity(intent);
      }
   }
}
