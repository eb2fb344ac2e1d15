/*
 * Subclasses Glide's RequestManager so that the request builders it hands out are typed as
 * me.bzcoder.easyglide.progress.OooO0O0, and so that targets given to Oooo reach the superclass as
 * OooO00o_2. The as override is the one place here that builds a request builder directly. Every
 * other typed accessor and load overload calls the matching RequestManager method and casts the
 * result to OooO0O0, which keeps that builder type when callers chain calls. Methods that return
 * the manager itself cast to GlideRequestManager for the same reason. No fields are added, and the
 * two fields read in as are inherited.
 */
package glidehelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import lifecycle.Lifecycle2;
import o000000O.OooO;
import o000000O.OooO0o;
import o0O0O00.o0OoOo0_2;

public class GlideRequestManager extends RequestManager {
   /**
    * All four arguments go straight to RequestManager unchanged.
    */
   public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle2 lifecycle, @NonNull o0OoOo0_2 treeNode, @NonNull Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   /**
    * Ensures super.Oooo always receives an OooO00o_2. A target that already is one is passed
    * through as it is, so it is never wrapped twice, and any other target is wrapped through
    * OooOO0O on a new OooO00o_2.
    */
   @Override
   public void Oooo(@NonNull OooO target) {
      if (target instanceof me.bzcoder.easyglide.progress.OooO00o_2) {
         super.Oooo(target);
      } else {
         super.Oooo(new me.bzcoder.easyglide.progress.OooO00o_2().OooOO0O(target));
      }

   }

   /**
    * Casting super's result keeps the GlideRequestManager type for chained calls. This holds only
    * if super returns a GlideRequestManager.
    */
   @Override
   @NonNull
   public GlideRequestManager OooO0o(OooO0o<Object> requestListener) {
      return (GlideRequestManager)super.OooO0o(requestListener);
   }

   /**
    * Builds the request builder from the inherited fields Ooooooo and o0OoOo0, this manager and
    * the requested class, in that argument order.
    */
   @Override
   @NonNull
   @CheckResult
   public <ResourceType> me.bzcoder.easyglide.progress.OooO0O0<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
      return new me.bzcoder.easyglide.progress.OooO0O0<>(this.Ooooooo, this, resourceClass, this.o0OoOo0);
   }

   /**
    * Uses a raw cast, so the class is checked at run time but the type argument is not. A super
    * result that is not an OooO0O0 throws ClassCastException. The accessors and load overloads
    * below follow the same pattern.
    */
   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Bitmap> OooOOO0() {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooOOO0();
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> OooOOO() {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooOOO();
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<File> OooOOOO() {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooOOOO();
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<GifDrawable> OooOOOo() {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooOOOo();
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<File> OooOOoo(@Nullable Object model) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooOOoo(model);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<File> OooOo00() {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooOo00();
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable Bitmap bitmap) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(bitmap);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable Drawable drawable) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(drawable);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable Uri uri) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(uri);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(resourceId);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable File file) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(file);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> OooO0oo(@Nullable Object model) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.OooO0oo(model);
   }

   @Override
   @NonNull
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable String string) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(string);
   }

   /**
    * Declared synchronized, so the super call runs while holding this manager's lock. The cast
    * back to GlideRequestManager lets callers keep chaining.
    */
   @Override
   @NonNull
   public synchronized GlideRequestManager OooOO0O(@NonNull OooO target) {
      return (GlideRequestManager)super.OooOO0O(target);
   }

   @Override
   @NonNull
   public synchronized GlideRequestManager Oooo0oO(@NonNull OooO target) {
      return (GlideRequestManager)super.Oooo0oO(target);
   }

   @Override
   @Deprecated
   @CheckResult
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable URL url) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(url);
   }

   @Override
   @CheckResult
   @NonNull
   public me.bzcoder.easyglide.progress.OooO0O0<Drawable> load(@Nullable byte[] model) {
      return (me.bzcoder.easyglide.progress.OooO0O0)super.load(model);
   }
}
