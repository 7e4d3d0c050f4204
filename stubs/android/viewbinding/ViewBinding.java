package android.viewbinding;

/** Stand-in: com.android.databinding:viewbinding (non-AndroidX) is not served; data binding 9.5.0 only needs this one method. */
public interface ViewBinding {
    android.view.View getRoot();
}
