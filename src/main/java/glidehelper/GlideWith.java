/*
 * Static entry point that forwards to Glide's static methods. The with* methods get a request
 * manager for an Activity, Fragment, View or Context and cast it to GlideRequestManager. The rest
 * reach Glide's instance, its cache directories and its test-time setup. Each cast succeeds only
 * when the manager Glide returns is a GlideRequestManager; any other type throws
 * ClassCastException.
 */
package glidehelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class GlideWith {
   private GlideWith() {
   }

   @Deprecated
   @NonNull
   public static GlideRequestManager withFragment(@NonNull Fragment fragment) {
      return (GlideRequestManager)com.bumptech.glide.Glide.with(fragment);
   }

   @SuppressLint({"VisibleForTests"})
   @VisibleForTesting
   public static void tearDown() {
      com.bumptech.glide.Glide.OooO0Oo();
   }

   @NonNull
   public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
      return com.bumptech.glide.Glide.OooO0o0(context);
   }

   @Nullable
   public static File getPhotoCacheDir(@NonNull Context context) {
      return com.bumptech.glide.Glide.OooOO0O(context);
   }

   /**
    * Passes the caller's identifier on to Glide.getPhotoCacheDir, and the result may be null, as
    * the annotation states.
    */
   @Nullable
   public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String identifier) {
      return com.bumptech.glide.Glide.getPhotoCacheDir(context, identifier);
   }

   @Deprecated
   @VisibleForTesting
   @SuppressLint({"VisibleForTests"})
   public static void init(com.bumptech.glide.Glide glide) {
      com.bumptech.glide.Glide.init(glide);
   }

   @VisibleForTesting
   @SuppressLint({"VisibleForTests"})
   public static void initWithBuilder(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
      com.bumptech.glide.Glide.init(context, builder);
   }

   @VisibleForTesting
   @SuppressLint({"VisibleForTests"})
   public static void clearAll() {
      com.bumptech.glide.Glide.OooOo();
   }

   @NonNull
   public static GlideRequestManager withActivity(@NonNull Activity activity) {
      return (GlideRequestManager)com.bumptech.glide.Glide.with(activity);
   }

   @NonNull
   public static GlideRequestManager withContext(@NonNull Context context) {
      // Unlike the other with* methods, this calls Glide.OooOooO rather than an overload of
      // Glide.with, yet applies the same cast.
      return (GlideRequestManager)com.bumptech.glide.Glide.OooOooO(context);
   }

   @NonNull
   public static GlideRequestManager withView(@NonNull View view) {
      return (GlideRequestManager)com.bumptech.glide.Glide.with(view);
   }

   @NonNull
   public static GlideRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
      // Takes the AndroidX Fragment, while the deprecated withFragment takes the platform
      // android.app.Fragment; both reach an overload of Glide.with.
      return (GlideRequestManager)com.bumptech.glide.Glide.with(fragment);
   }

   @NonNull
   public static GlideRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
      return (GlideRequestManager)com.bumptech.glide.Glide.with(activity);
   }
}
