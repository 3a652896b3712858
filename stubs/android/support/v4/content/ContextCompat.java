// Stand-in for android.support.v4.content.ContextCompat (the old support name); it is androidx.core.content.ContextCompat.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
