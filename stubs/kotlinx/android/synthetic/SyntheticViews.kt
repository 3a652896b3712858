// Stand-in for the runtime side of the kotlin-android-extensions plugin (kotlinx.android.synthetic),
// which cannot run in this build. The per-layout files next to this one declare the synthetic view
// properties; this helper hands their lookups back the way the plugin's accessors do: a view that is
// not there (no content view yet, or an id the layout lacks) comes back as null instead of throwing.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic

import android.view.View

/** Returns [view] typed as the property's type without a null check, like a platform-typed value. */
fun <T> syntheticView(view: View?): T = view as T
