/*
 * Groups several small, independent helper behaviours in one class. The constructor that built an
 * instance fixes which of them it supports, recording that choice in classId and in what it stores
 * in the two untyped fields mCardBackground and secondary. Instance methods cast those fields to
 * the types they need, so calling a method on an instance built for another purpose fails with a
 * ClassCastException or NullPointerException. The behaviours include a bitmap-pool strategy keyed
 * by size and config, an action-bar delegate, window-inset listeners for a ViewPager and a bottom
 * sheet, and Glide safe-key hashing. Others are Room dependency queries, a settings lookup through
 * a ContentResolver, and a script evaluator that dispatches commands to registered handlers, while
 * static helpers decode animated images and build okio option sets.
 */
package androidx.cardview.widget;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import android.animation.Animator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.app.ActionBarDrawerToggle$Delegate;
import androidx.appcompat.app.ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl;
import androidx.core.graphics.Insets;
import androidx.core.os.BundleCompat;
import androidx.core.util.Pools$Pool;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat$Impl;
import androidx.navigation.NavOptions$Builder;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper$ValidationResult;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.WorkTagDaoImplClosure;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.AttributeStrategy$Key;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruPoolStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator$PoolableDigestContainer;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.file.FileResource;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.zzv;
import com.google.android.gms.cloudmessaging.zzz;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzaf;
import com.google.android.gms.internal.measurement.zzag;
import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzam;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzau;
import com.google.android.gms.internal.measurement.zzav;
import com.google.android.gms.internal.measurement.zzaw;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzgz;
import com.google.android.gms.internal.measurement.zzha;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzab;
import com.google.android.gms.tasks.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.drabelix.utils.ImageStorage;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.LazyKt__LazyKt;
import kotlin.TuplesKt;

import okio.Buffer;
import okio.ByteString;

/**
 * Implements five callback interfaces at once; each interface method reads only the fields that
 * its matching constructor sets, so an instance must be built for the role in which it is handed
 * out.
 */
public final class CardViewClosure implements ActionBarDrawerToggle$Delegate, OnApplyWindowInsetsListener, LruPoolStrategy, Continuation, ObjectConstructor {

    // Selects which of the merged implementations this instance serves.
    public final int classId;
    /**
     * Primary state. Depending on the role it holds an Activity, a Rect, a RoomDatabase, an
     * LruCache, a Map, a Class, an InputStreamRewinder, a key pool, a settings pair, a name array
     * or a name.
     */
    public Object mCardBackground;
    /**
     * Companion state for the same role, such as the grouped bitmap map, the decorated view, the
     * digest pool or the fallback handler; constructors that take no companion leave it null.
     */
    public Object secondary;

    /**
     * Leaves secondary null, so it suits only roles whose methods read mCardBackground alone, such
     * as construct, getName or the Activity-backed action-bar methods.
     */
    public CardViewClosure(Object mCardBackground, int classId) {
        this.classId = classId;
        this.mCardBackground = mCardBackground;
    }

    /**
     * Used when a role needs both fields, for example then, which reads an Rpc and a request
     * Bundle, or the okio options built by of.
     */
    public CardViewClosure(Object mCardBackground, int classId, Object secondary) {
        this.classId = classId;
        this.mCardBackground = mCardBackground;
        this.secondary = secondary;
    }

    /**
     * Decodes through the platform ImageDecoder; the listener receives the requested width i,
     * height i2 and the Glide options and is called once the image header has been read.
     */
    public static FileResource decode(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(i, i2, options));
        // Only an animated result is accepted; a still image decodes to another Drawable type and
        // falls through to the IOException, so only animated sources belong here.
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new FileResource((AnimatedImageDrawable) decodeDrawable, 3);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Formats dimensions and config for logging; for example 100, 50 and ARGB_8888 give "[100x50],
     * ARGB_8888".
     */
    public static String getBitmapString(int i, int i2, Bitmap.Config config) {
        return "[" + i + "x" + i2 + "], " + config;
    }

    // Builds okio options from the JSON-quoted UTF-8 forms of the given names.
    public static CardViewClosure of(String... names) {
        // Each name is escaped and delimited into the buffer, then the buffer is drained into a
        // ByteString, so quoted[i] always pairs with names[i].
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteString[] quoted = new ByteString[names.length];
            // One buffer serves every name; the readByteArray call below empties it, so each
            // iteration starts from an empty buffer.
            Buffer buffer = new Buffer();
            for (int i = 0; i < names.length; i++) {
                String str = names[i];
                String[] replacements = JsonReader.REPLACEMENT_CHARS;
                // Writes the opening delimiter byte; the same byte closes the name after its
                // escaped text.
                buffer.writeByte(34);
                int length = str.length();
                int start = 0;
                // start marks the first character not yet copied, so runs that need no escaping
                // are written in one call. For the three-character name x, U+2028, y: the run "x"
                // is written, then the escape text, start becomes 2, and the tail "y" is written
                // after the loop.
                for (int j = 0; j < length; j++) {
                    char charAt = str.charAt(j);
                    String replacement;
                    // Characters below 0x80 are escaped only when REPLACEMENT_CHARS holds an entry
                    // for them, and a null entry means the character is copied as is. Of the
                    // characters at or above 0x80, only U+2028 and U+2029 are escaped.
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the pending unescaped run from start up to j before the replacement
                    // text, so output order matches input order.
                    if (start < j) {
                        buffer.writeUtf8(start, j, str);
                    }
                    buffer.writeUtf8(0, replacement.length(), replacement);
                    start = j + 1;
                }
                // Copies whatever follows the last escaped character; when nothing was escaped
                // this copies the whole name.
                if (start < length) {
                    buffer.writeUtf8(start, length, str);
                }
                buffer.writeByte(34);
                buffer.readByte();
                Object hexDigits = ByteString.HEX_DIGITS;
                byte[] bytes;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    // Reads every remaining byte, which also leaves the buffer empty for the next
                    // name.
                    bytes = buffer.readByteArray(buffer.size);
                } catch (EOFException e) {
                    throw new AssertionError(e);
                }
                quoted[i] = new ByteString(bytes);
            }
            // The array is cloned, so later changes to the caller's varargs array cannot alter the
            // names stored with the matching options.
            String[] namesCopy = (String[]) names.clone();
            // okio.Options keeps its entries in the order given, so a selected index maps back to
            // the name at the same position in namesCopy.
            okio.Options options = okio.Options.of(quoted);
            return new CardViewClosure(namesCopy, 5, options);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Delegates to getBitmapString with the bitmap's own width, height and config, so both
     * logBitmap overloads format identically.
     */
    @Override
    public final String logBitmap(Bitmap bitmap) {
        return getBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final String logBitmap(int i, int i2, Bitmap.Config config) {
        return getBitmapString(i, i2, config);
    }

    /**
     * Builds a lookup key from a recycled or new key object and asks the grouped map in secondary
     * for a bitmap stored under the same width, height and config.
     */
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        AnimatableTextFrame keyPool = (AnimatableTextFrame) this.mCardBackground;
        // Keys come from the pool's queue first, so repeated lookups reuse key objects instead of
        // allocating; create() is called only when the queue is empty.
        Poolable poolable = (Poolable) ((Queue) keyPool.mOverlayViewGroup).poll();
        AttributeStrategy$Key key = (AttributeStrategy$Key) (poolable == null ? keyPool.create() : poolable);
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((OperationImpl) this.secondary).get(key);
    }

    /**
     * Files the bitmap under a key built from its own width, height and config, so a later get
     * with the same three values can find it.
     */
    @Override
    public final void put(Bitmap bitmap) {
        AnimatableTextFrame keyPool = (AnimatableTextFrame) this.mCardBackground;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Poolable poolable = (Poolable) ((Queue) keyPool.mOverlayViewGroup).poll();
        AttributeStrategy$Key key = (AttributeStrategy$Key) (poolable == null ? keyPool.create() : poolable);
        key.width = width;
        key.height = height;
        key.config = config;
        ((OperationImpl) this.secondary).put(key, bitmap);
    }

    /**
     * The size comes from Util.getBitmapByteSize; this method reads no instance state.
     */
    @Override
    public final int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    /**
     * Eviction goes through the grouped map in secondary, which decides which stored bitmap is
     * removed and returned.
     */
    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((OperationImpl) this.secondary).removeLast();
    }

    @Override
    public final String toString() {
        // Only classId 7 prints the grouped map; the int constructor produces exactly that state
        // when called with 7, since 7 falls through to the key-pool branch.
        switch (this.classId) {
            case 7:
                return "AttributeStrategy:\n  " + ((OperationImpl) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * Here mCardBackground is the Activity. When there is no action bar the method falls back to
     * the Activity itself, so callers always receive a usable Context.
     */
    @Override
    public final Context getActionBarThemedContext() {
        ActionBar actionBar = ((Activity) this.mCardBackground).getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : (Activity) this.mCardBackground;
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        // Resolves homeAsUpIndicator from the action bar's themed context, with actionBarStyle as
        // the default style; the drawable may be null when the theme defines none.
        TypedArray obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        // The TypedArray is recycled right after the read because instances are shared and must be
        // returned; the drawable already obtained stays valid.
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final boolean isNavigationVisible() {
        ActionBar actionBar = ((Activity) this.mCardBackground).getActionBar();
        // Returns false without an action bar; otherwise it returns true only when the display
        // options have the bit of value 4 set.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    /**
     * Does nothing when the Activity has no action bar; otherwise the Api18Impl helper sets i as
     * the home button's content description resource.
     */
    @Override
    public final void setActionBarDescription(int i) {
        ActionBar actionBar = ((Activity) this.mCardBackground).getActionBar();
        if (actionBar != null) {
            ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl.setHomeActionContentDescription(actionBar, i);
        }
    }

    /**
     * Sets the up indicator and its description together, again only when an action bar exists.
     */
    @Override
    public final void setActionBarUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.mCardBackground).getActionBar();
        if (actionBar != null) {
            ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl.setHomeAsUpIndicator(actionBar, drawable);
            ActionBarDrawerToggle$FrameworkActionBarDelegate$Api18Impl.setHomeActionContentDescription(actionBar, i);
        }
    }

    /**
     * Here secondary is the CardView. The method records the shadow insets, then pads the view by
     * shadow plus content padding on each side; with a left shadow of 8 and left content padding
     * of 16, the left value passed on is 24.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        ((CardView) this.secondary).mShadowBounds.set(left, top, right, bottom);
        CardView cardView = (CardView) this.secondary;
        CardView.access$001(cardView, left + cardView.mContentPadding.left,
                top + cardView.mContentPadding.top, right + cardView.mContentPadding.right,
                bottom + cardView.mContentPadding.bottom);
    }

    /**
     * Continuation for an Rpc request: mCardBackground is the Rpc and secondary is the request
     * Bundle.
     */
    @Override
    public final Object then(Task task) {
        Rpc rpc = (Rpc) this.mCardBackground;
        Bundle bundle = (Bundle) this.secondary;
        // A failed task, or a success whose result lacks the "google.messenger" key, is returned
        // untouched, so its outcome passes straight through.
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                // Otherwise the same request Bundle is sent again through rpc.zze, and that new
                // task, chained with onSuccessTask, replaces the original.
                task = rpc.zze(bundle).onSuccessTask(zzz.zza, zzv.zza$1);
            }
        }
        return task;
    }

    /**
     * Two listeners share this method: classId 4 serves a ViewPager, and every other classId runs
     * the bottom-sheet inset handling.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.classId) {
            case 4:
                // The pager first applies the insets to itself; insets it consumes are returned as
                // is.
                WindowInsetsCompat onApplyWindowInsets = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
                if (!onApplyWindowInsets.mImpl.isConsumed()) {
                    // The Rect is allocated once by the ViewPager constructor and reused. Each
                    // call refills it from the pager's insets before the loop, so no stale values
                    // carry over.
                    Rect rect = (Rect) this.mCardBackground;
                    rect.left = onApplyWindowInsets.getSystemWindowInsetLeft();
                    rect.top = onApplyWindowInsets.getSystemWindowInsetTop();
                    rect.right = onApplyWindowInsets.getSystemWindowInsetRight();
                    rect.bottom = onApplyWindowInsets.getSystemWindowInsetBottom();
                    // Every child receives the same unconsumed insets, so one child consuming them
                    // does not affect its siblings, and the Rect keeps the smallest value returned
                    // on each side. If the top inset is 60 and one child returns 0 while another
                    // returns 60, the top becomes 0.
                    int childCount = ((ViewPager) this.secondary).getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        WindowInsetsCompat dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.secondary).getChildAt(i), onApplyWindowInsets);
                        rect.left = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    // The result reports, for each side, the least that any child left over; with
                    // no children the pager's own insets are kept unchanged.
                    onApplyWindowInsets = onApplyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return onApplyWindowInsets;
            default:
                // Bottom-sheet branch: mCardBackground carries the BottomSheetBehavior in
                // expectedFoundMsg and a flag in isValid, and secondary carries the base padding
                // values.
                RoomOpenHelper$ValidationResult validationResult = (RoomOpenHelper$ValidationResult) this.mCardBackground;
                NavOptions$Builder builder = (NavOptions$Builder) this.secondary;
                // These builder fields hold base padding that is added to the insets: enterAnim
                // and popEnterAnim for the horizontal sides and popExitAnim for the bottom.
                int enterAnim = builder.enterAnim;
                int popEnterAnim = builder.popEnterAnim;
                int popExitAnim = builder.popExitAnim;
                WindowInsetsCompat$Impl impl = windowInsetsCompat.mImpl;
                // Two inset sets are read by type mask: insets drives the top, the sides and the
                // margins, while gestureInsets is used only for the gesture bottom.
                Insets insets = impl.getInsets(7);
                Insets gestureInsets = impl.getInsets(32);
                BottomSheetBehavior behavior = (BottomSheetBehavior) validationResult.expectedFoundMsg;
                // The behavior records the top inset on every call, whatever flags are set.
                behavior.insetTop = insets.top;
                // Layout direction decides which base value goes to which side. In left-to-right
                // layout, left padding is enterAnim plus insets.left and right padding is
                // popEnterAnim plus insets.right, and right-to-left swaps the two bases; with
                // enterAnim 16, popEnterAnim 8 and a left inset of 24, left padding is 40 in
                // left-to-right and 32 in right-to-left.
                boolean layoutRtl = TuplesKt.isLayoutRtl(view);
                // Sides whose flag is off keep the view's current padding.
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                boolean paddingBottomSystemWindowInsets = behavior.paddingBottomSystemWindowInsets;
                // Bottom padding is the system-window bottom inset, which is also stored on the
                // behavior, plus the base popExitAnim.
                if (paddingBottomSystemWindowInsets) {
                    behavior.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
                    paddingBottom = behavior.insetBottom + popExitAnim;
                }
                if (behavior.paddingLeftSystemWindowInsets) {
                    paddingLeft = (layoutRtl ? popEnterAnim : enterAnim) + insets.left;
                }
                if (behavior.paddingRightSystemWindowInsets) {
                    paddingRight = (!layoutRtl ? popEnterAnim : enterAnim) + insets.right;
                }
                // The layout params are cast to MarginLayoutParams; margins take the raw insets
                // with no base added.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // changed records whether a left or right margin moved, so setLayoutParams, which
                // requests a new layout, runs at most once and only when something changed.
                boolean changed = false;
                if (behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != insets.left) {
                    marginLayoutParams.leftMargin = insets.left;
                    changed = true;
                }
                if (behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != insets.right) {
                    marginLayoutParams.rightMargin = insets.right;
                    changed = true;
                }
                // A top-margin change sets the params at once, which also applies any left or
                // right change already made.
                if (behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != insets.top) {
                    marginLayoutParams.topMargin = insets.top;
                    view.setLayoutParams(marginLayoutParams);
                } else if (changed) {
                    view.setLayoutParams(marginLayoutParams);
                }
                // Top padding is left as is; only left, right and bottom padding can change here.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                boolean isValid = validationResult.isValid;
                // The gesture bottom inset is stored only when isValid is set.
                if (isValid) {
                    behavior.gestureInsetBottom = gestureInsets.bottom;
                }
                // Peek height depends on the bottom inset and the gesture inset, so it is
                // recomputed only when one of them was just updated.
                if (paddingBottomSystemWindowInsets || isValid) {
                    behavior.updatePeekHeight();
                }
                // The original insets are returned unconsumed, so the view's children still see
                // them.
                return windowInsetsCompat;
        }
    }

    /**
     * Hashes a Glide key with a pooled MessageDigest and renders the digest as hex; getSafeKey
     * calls it on a cache miss.
     */
    public final String calculateHexStringDigest(Key key) {
        // Containers come from the pool set up by the int constructor with 8, and checkNotNull
        // fails fast if the pool yields none.
        SafeKeyGenerator$PoolableDigestContainer container = (SafeKeyGenerator$PoolableDigestContainer) ((Pools$Pool) this.secondary).acquire();
        BundleCompat.checkNotNull(container);
        // The finally block returns the container to the pool even when updateDiskCacheKey throws,
        // so the pool is not drained.
        try {
            // The key writes its own bytes into the digest. digest() then completes the hash and
            // resets the MessageDigest, so the container can be reused after release.
            key.updateDiskCacheKey(container.messageDigest);
            byte[] digest = container.messageDigest.digest();
            char[] chars = Util.SHA_256_CHARS;
            // Util.SHA_256_CHARS is one shared static buffer, so filling it and copying it into a
            // String must both happen under its lock.
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    byte b = digest[i];
                    // Each byte yields two characters, high nibble first: a byte 0xA7 writes
                    // HEX_CHAR_ARRAY[10] at position 2i and HEX_CHAR_ARRAY[7] at position 2i+1.
                    int i2 = i * 2;
                    char[] hexChars = Util.HEX_CHAR_ARRAY;
                    chars[i2] = hexChars[(b & 255) >>> 4];
                    chars[i2 + 1] = hexChars[b & 15];
                }
                // new String copies the buffer, so the shared array can be overwritten by another
                // thread once the lock is released.
                return new String(chars);
            }
        } finally {
            ((Pools$Pool) this.secondary).release(container);
        }
    }

    /**
     * Gson constructor: mCardBackground is the Class, and the instance is allocated through
     * UnsafeAllocator without running any of the class's constructors.
     */
    @Override
    public final Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.mCardBackground);
        } catch (Exception e) {
            // Any allocation failure is rethrown unchecked, with the type name and advice on
            // registering an InstanceCreator or TypeAdapter.
            throw new RuntimeException("Unable to create instance of " + ((Class) this.mCardBackground) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /**
     * Asks the parser for the image orientation by reading the rewinder's file descriptor through
     * a buffered stream backed by the pooled byte arrays in secondary.
     */
    public final int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
            // A new FileInputStream is opened on the descriptor that rewindAndGet_2 returns, and
            // RecyclableBufferedInputStream borrows its buffer from the LruArrayPool.
            stream = new RecyclableBufferedInputStream(new FileInputStream(((InputStreamRewinder) this.mCardBackground).rewindAndGet_2().getFileDescriptor()), (LruArrayPool) this.secondary);
            return imageHeaderParser.getOrientation(stream, (LruArrayPool) this.secondary);
        } finally {
            // Cleanup runs even when parsing throws: the stream's buffer goes back to the pool,
            // and rewindAndGet_2 is called again on the rewinder.
            if (stream != null) {
                stream.release();
            }
            ((InputStreamRewinder) this.mCardBackground).rewindAndGet_2();
        }
    }

    /**
     * Returns a hex key for the Glide key, consulting the LruCache in mCardBackground before
     * hashing.
     */
    public final String getSafeKey(Key key) {
        String str;
        // The cache lock is held only for the lookup and for the store. The hash is computed
        // outside the lock so other threads are not blocked, and two threads that miss on the same
        // key compute equal strings.
        synchronized (((LruCache) this.mCardBackground)) {
            str = (String) ((LruCache) this.mCardBackground).get(key);
        }
        if (str == null) {
            str = calculateHexStringDigest(key);
        }
        synchronized (((LruCache) this.mCardBackground)) {
            ((LruCache) this.mCardBackground).put(key, str);
        }
        return str;
    }

    /**
     * Answers whether the given work id has no dependency row whose prerequisite is in a state
     * other than 2; the query yields a single boolean as its first column.
     */
    public final boolean hasCompletedAllPrerequisites(String str) {
        boolean z;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        // A null id is bound as SQL NULL; work_spec_id=NULL matches no row in SQL, so the count is
        // 0 and the result is true.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        ((RoomDatabase) this.mCardBackground).assertNotSuspendingTransaction();
        // The cursor and the pooled query are both released in finally, so an exception while
        // reading cannot leak either.
        Cursor query = DBUtil.query((RoomDatabase) this.mCardBackground, acquire);
        try {
            // A missing row is treated as false.
            if (query.moveToFirst()) {
                z = query.getInt(0) != 0;
            } else {
                z = false;
            }
            return z;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Lists the work ids that name the given id as a prerequisite, in cursor order, with every
     * returned row kept.
     */
    public final ArrayList getDependentWorkIds(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        ((RoomDatabase) this.mCardBackground).assertNotSuspendingTransaction();
        Cursor query = DBUtil.query((RoomDatabase) this.mCardBackground, acquire);
        try {
            // Capacity is preset to the row count so the list does not grow while filling; a NULL
            // column becomes a null entry rather than being skipped.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    // Fails every pending result; unless failAll is set, only entries flagged true are affected.
    public final void failPending(boolean failAll, Status status) {
        HashMap results;
        // Both maps are copied under their own locks and the loops run on the copies, so no lock
        // is held while tasks are failed and changes to the live maps cannot break the iteration.
        synchronized ((Map) this.mCardBackground) {
            results = new HashMap<>((Map) this.mCardBackground);
        }
        HashMap tasks;
        synchronized ((Map) this.secondary) {
            tasks = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            if (failAll || (Boolean) entry.getValue()) {
                _BOUNDARY$$ExternalSyntheticOutline0.m(entry.getKey());
                throw null;
            }
        }
        // Each task whose flag is true, or every task when failAll is set, gets an ApiException
        // carrying status; trySetException leaves an already finished task unchanged instead of
        // throwing.
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            if (!failAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
        }
    }

    /**
     * Returns the live map held in secondary, so callers see and make changes directly.
     */
    public final Map getMap() {
        return (Map) this.secondary;
    }

    // Reads a string setting through the content resolver, caching results in zzha.
    public final Object queryValue() {
        // mCardBackground is a pair whose first element is the Context, and secondary is the
        // setting key.
        MutablePair pair = (MutablePair) this.mCardBackground;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) pair.first).getContentResolver();
        Uri contentUri = zzha.zza;
        Object version;
        String result;
        // All cache state is static on zzha and guarded by its class lock; the ContentResolver
        // query itself runs after the lock is released.
        synchronized (zzha.class) {
            // First use creates the cache map with room for 16 entries and load factor 1.0,
            // creates a new version token, and registers a content observer on zzha.zza that
            // includes descendant URIs.
            if (zzha.zze == null) {
                zzha.zzl.set(false);
                zzha.zze = new HashMap<>(16, 1.0F);
                zzha.zzm = new Object();
                contentResolver.registerContentObserver(zzha.zza, true, new zzgz(0));
            } else if (zzha.zzl.getAndSet(false)) {
                zzha.zze.clear();
                zzha.zzf.clear();
                zzha.zzg.clear();
                zzha.zzh.clear();
                zzha.zzi.clear();
                zzha.zzm = new Object();
            }
            // The token is captured under the lock and passed to zzha.zzc together with the
            // queried value once the query finishes.
            version = zzha.zzm;
            result = null;
            // A key already present in the cache is answered without a query, even when its cached
            // value is null, so known misses are not queried again.
            if (zzha.zze.containsKey(key)) {
                String cached = (String) zzha.zze.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int tableLength = zzha.zzk.length;
        }
        // The key is passed as the selection arguments, while the projection, the selection and
        // the sort order are all null.
        Cursor cursor = contentResolver.query(zzha.zza, null, null, new String[]{key}, null);
        // A null cursor leads to a null result, and nothing is cached.
        if (cursor != null) {
            String string;
            try {
                // When there is no row, null is cached for the key and returned.
                if (!cursor.moveToFirst()) {
                    zzha.zzc(key, null, version);
                    return result;
                }
                // The value is read from column 1, and the cursor is closed in finally before the
                // value is cached.
                string = cursor.getString(1);
            } finally {
                cursor.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            zzha.zzc(key, string, version);
            if (string != null) {
                result = string;
            }
        }
        return result;
    }

    /**
     * Registers the handler under the decimal string of each zzbl's zzaq, the form that evaluate
     * looks up by command name; a later registration for the same key replaces the earlier one.
     */
    public final void register(zzav handler) {
        for (zzbl operation : (ArrayList<zzbl>) handler.zza) {
            ((Map) this.mCardBackground).put(Integer.valueOf(operation.zzaq).toString(), handler);
        }
    }

    /**
     * mCardBackground holds the name for this role.
     */
    public final String getName() {
        return (String) this.mCardBackground;
    }

    /**
     * Builds the roles that take no argument; i selects which fields are filled.
     */
    public CardViewClosure(int i) {
        this.classId = i;
        if (i != 8) {
            // 11 leaves both fields null.
            if (i == 11) {
                return;
            }
            if (i != 12) {
                if (i != 14) {
                    if (i != 15) {
                        // Any i other than 8, 11, 12, 14 and 15 gets a key pool and a grouped map,
                        // the bitmap-strategy state used by get, put and removeLast.
                        this.mCardBackground = new AnimatableTextFrame(1);
                        this.secondary = new OperationImpl(7);
                        return;
                    }
                    // 15 builds the command registry: a map from command names to handlers, with
                    // zzav(6) in secondary as the fallback for names that no handler claims.
                    this.mCardBackground = new HashMap();
                    this.secondary = new zzav(6);
                    // Seven handlers are registered in this order, and where two share a name the
                    // later one wins.
                    register(new zzav(0));
                    register(new zzav(1));
                    register(new zzav(2));
                    register(new zzav(3));
                    register(new zzav(4));
                    register(new zzav(5));
                    register(new zzav(7));
                    return;
                }
                // 14 keeps two synchronized weak-key maps, the state that failPending copies; an
                // entry drops out once its key is no longer strongly reachable.
                this.mCardBackground = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            }
            // 12 fills only secondary, with a plain HashMap that getMap returns.
            this.secondary = new HashMap();
            return;
        }
        // 8 sets up safe-key hashing: an LruCache of maximum size 1000 for finished strings, and a
        // thread-safe pool of 10 digest containers created by zzab.
        this.mCardBackground = new LruCache(1000L);
        this.secondary = FactoryPools.threadSafe(10, new zzab(this, 3));
    }

    /**
     * classId 1: keeps the RoomDatabase that the dependency queries run against, together with a
     * WorkTagDaoImplClosure built from this instance and that database.
     */
    public CardViewClosure(RoomDatabase mCardBackground) {
        this.classId = 1;
        this.mCardBackground = mCardBackground;
        this.secondary = new WorkTagDaoImplClosure(this, mCardBackground, 1);
    }

    /**
     * classId 3 wraps either a view Animation or an Animator; each of the two constructors sets
     * one field and leaves the other null.
     */
    public CardViewClosure(Animation mCardBackground) {
        this.classId = 3;
        this.mCardBackground = mCardBackground;
        this.secondary = null;
    }

    /**
     * Same classId as the Animation form, with the Animator in secondary instead.
     */
    public CardViewClosure(Animator animator) {
        this.classId = 3;
        this.mCardBackground = null;
        this.secondary = animator;
    }

    /**
     * classId 19: the Class goes into mCardBackground, where construct expects it, and the owner
     * goes into secondary.
     */
    public CardViewClosure(zzr owner, Class mCardBackground) {
        this.classId = 19;
        this.secondary = owner;
        this.mCardBackground = mCardBackground;
    }

    /**
     * classId 4: the pager's inset listener; the Rect allocated here is reused by every
     * onApplyWindowInsets call.
     */
    public CardViewClosure(ViewPager pager) {
        this.classId = 4;
        this.secondary = pager;
        this.mCardBackground = new Rect();
    }

    /**
     * classId 0: keeps the CardView in secondary for setShadowPadding, while mCardBackground stays
     * null.
     */
    public CardViewClosure(CardView view) {
        this.classId = 0;
        this.secondary = view;
    }

    // Evaluates one command of the script interpreter by dispatching to the handler registered for its name.
    public final zzap evaluate(ImageStorage storage, zzap value) {
        LazyKt__LazyKt.zzc(storage);
        // Values that are not commands are already evaluated and are returned unchanged.
        if (!(value instanceof zzaq)) {
            return value;
        }
        zzaq command = (zzaq) value;
        ArrayList args = command.zzb;
        String name = command.zza;
        // The handler is chosen by command name from the registry; names not registered go to the
        // handler in secondary, which in the registry role is zzav(6), the case that calls
        // functions defined in storage.
        zzav handler = (zzav) (((Map) this.mCardBackground).containsKey(name) ? (zzaw) ((Map) this.mCardBackground).get(name) : (zzav) this.secondary);
        // The handler's class id picks one family of commands, and within it the enum ordinal from
        // LazyKt__LazyKt.zze(name) picks the command; an ordinal the family does not handle goes
        // to handler.zzb(name).
        switch (handler.$r8$classId) {
            case 0:
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    case 4: {
                        // Bitwise operands are evaluated, converted to int by LazyKt__LazyKt.zzb,
                        // combined, and returned as a Double wrapped in zzah. zzh receives the
                        // command name, the argument count and args before any argument is read.
                        LazyKt__LazyKt.zzh("BITWISE_AND", 2, args);
                        int left = LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh());
                        Double result = (double) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(1)).zzh()) & left);
                        return new zzah(result);
                    }
                    case 5: {
                        LazyKt__LazyKt.zzh("BITWISE_LEFT_SHIFT", 2, args);
                        // Only the low five bits of the shift count are used, so shifting by 33
                        // behaves like shifting by 1, matching Java int shifts.
                        Double result = (double) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh())
                                << (int) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(1)).zzh()) & 0x1fL));
                        return new zzah(result);
                    }
                    case 6: {
                        LazyKt__LazyKt.zzh("BITWISE_NOT", 1, args);
                        Double result = (double) ~LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh());
                        return new zzah(result);
                    }
                    case 7: {
                        LazyKt__LazyKt.zzh("BITWISE_OR", 2, args);
                        int left = LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh());
                        Double result = (double) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(1)).zzh()) | left);
                        return new zzah(result);
                    }
                    case 8: {
                        LazyKt__LazyKt.zzh("BITWISE_RIGHT_SHIFT", 2, args);
                        Double result = (double) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh())
                                >> (int) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(1)).zzh()) & 0x1fL));
                        return new zzah(result);
                    }
                    case 9: {
                        LazyKt__LazyKt.zzh("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
                        // The left operand is widened to long and masked to 32 bits, so a negative
                        // int shifts as an unsigned value: -1 shifted by 28 gives 15.
                        Double result = (double) ((LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh()) & 0xffffffffL)
                                >>> (int) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(1)).zzh()) & 0x1fL));
                        return new zzah(result);
                    }
                    case 10: {
                        LazyKt__LazyKt.zzh("BITWISE_XOR", 2, args);
                        int left = LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(0)).zzh());
                        Double result = (double) (LazyKt__LazyKt.zzb(storage.evaluate((zzap) args.get(1)).zzh()) ^ left);
                        return new zzah(result);
                    }
                    default:
                        handler.zzb(name);
                        throw null;
                }
            // Comparison family: both operands are evaluated before the operator is chosen, and
            // the enum constant's name is used for the arity check.
            case 1: {
                LazyKt__LazyKt.zzh(LazyKt__LazyKt.zze(name).name(), 2, args);
                zzap left = storage.evaluate((zzap) args.get(0));
                zzap right = storage.evaluate((zzap) args.get(1));
                boolean matches;
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    case 23:
                        matches = zzav.zzc(left, right);
                        break;
                    // Some operators reuse a helper with the operands swapped and others negate a
                    // helper's result, so four helpers cover all eight comparisons.
                    case 37:
                        matches = zzav.zzd(right, left);
                        break;
                    case 38:
                        matches = zzav.zze(right, left);
                        break;
                    case 39:
                        matches = LazyKt__LazyKt.zzl(left, right);
                        break;
                    case 40:
                        matches = !LazyKt__LazyKt.zzl(left, right);
                        break;
                    case 42:
                        matches = zzav.zzd(left, right);
                        break;
                    case 43:
                        matches = zzav.zze(left, right);
                        break;
                    case 48:
                        matches = !zzav.zzc(left, right);
                        break;
                    default:
                        handler.zzb(name);
                        throw null;
                }
                // The result is one of two shared constants, zzap.zzk for a match and zzap.zzl
                // otherwise, rather than a new object.
                return matches ? zzap.zzk : zzap.zzl;
            }
            case 2:
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    // APPLY calls a named method on the evaluated target: the third argument must
                    // evaluate to a list, whose zzm() result is passed on, and the evaluated name
                    // must be non-empty.
                    case 2: {
                        LazyKt__LazyKt.zzh("APPLY", 3, args);
                        zzap target = storage.evaluate((zzap) args.get(0));
                        String functionName = storage.evaluate((zzap) args.get(1)).zzi();
                        zzap functionArgs = storage.evaluate((zzap) args.get(2));
                        if (!(functionArgs instanceof zzae)) {
                            throw new IllegalArgumentException(String.format("Function arguments for Apply are not a list found %s", functionArgs.getClass().getCanonicalName()));
                        }
                        if (functionName.isEmpty()) {
                            throw new IllegalArgumentException("Function name for apply is undefined");
                        }
                        return target.zzbU(functionName, storage, ((zzae) functionArgs).zzm());
                    }
                    // A block runs its arguments as a list in the storage returned by createChild,
                    // rather than in storage itself.
                    case 11:
                        return storage.createChild().evaluateBlock(new zzae(args));
                    case 12:
                        LazyKt__LazyKt.zzh("BREAK", 0, args);
                        return zzap.zzi;
                    // With no arguments, or when the first argument does not evaluate to a list,
                    // the result is zzap.zzf; otherwise the list runs in the current storage.
                    case 13:
                    case 19: {
                        if (args.isEmpty()) {
                            return zzap.zzf;
                        }
                        zzap block = storage.evaluate((zzap) args.get(0));
                        if (block instanceof zzae) {
                            return storage.evaluateBlock((zzae) block);
                        }
                        return zzap.zzf;
                    }
                    case 15:
                        LazyKt__LazyKt.zzh("BREAK", 0, args);
                        return zzap.zzh;
                    // The new function is assigned under its own name, or under "" when zzd is
                    // null, and it is also returned as the command's value.
                    case 20: {
                        LazyKt__LazyKt.zzi("DEFINE_FUNCTION", 2, args);
                        zzao function = zzav.zzc(storage, args);
                        String functionName = function.zzd;
                        if (functionName == null) {
                            storage.assign("", function);
                        } else {
                            storage.assign(functionName, function);
                        }
                        return function;
                    }
                    case 25:
                        return zzav.zzc(storage, args);
                    case 41: {
                        // IF needs at least two arguments, and a third, when present, is the else
                        // block.
                        LazyKt__LazyKt.zzi("IF", 2, args);
                        zzap condition = storage.evaluate((zzap) args.get(0));
                        zzap thenBlock = storage.evaluate((zzap) args.get(1));
                        zzap elseBlock = null;
                        // Both blocks are evaluated as expressions before the condition is tested,
                        // and the chosen one is then run as a list by evaluateBlock.
                        if (args.size() > 2) {
                            elseBlock = storage.evaluate((zzap) args.get(2));
                        }
                        zzap outcome;
                        if (condition.zzg()) {
                            outcome = storage.evaluateBlock((zzae) thenBlock);
                        } else if (elseBlock != null) {
                            outcome = storage.evaluateBlock((zzae) elseBlock);
                        } else {
                            outcome = zzap.zzf;
                        }
                        // Only a control value (zzag), such as a return, escapes the IF; an
                        // ordinary block result is replaced by zzap.zzf.
                        if (outcome instanceof zzag) {
                            return outcome;
                        }
                        return zzap.zzf;
                    }
                    case 54:
                        return new zzae(args);
                    case 57:
                        if (args.isEmpty()) {
                            return zzap.zzj;
                        }
                        LazyKt__LazyKt.zzh("RETURN", 1, args);
                        return new zzag("return", storage.evaluate((zzap) args.get(0)));
                    case 60: {
                        // SWITCH takes the subject, a list of case expressions and a list of
                        // bodies, all evaluated first.
                        LazyKt__LazyKt.zzh("SWITCH", 3, args);
                        zzap subject = storage.evaluate((zzap) args.get(0));
                        zzap cases = storage.evaluate((zzap) args.get(1));
                        zzap bodies = storage.evaluate((zzap) args.get(2));
                        if (!(cases instanceof zzae)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        }
                        if (!(bodies instanceof zzae)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                        }
                        zzae caseList = (zzae) cases;
                        zzae bodyList = (zzae) bodies;
                        boolean matched = false;
                        // Cases are compared in order with equals. After the first match, later
                        // bodies run without comparison, falling through until a body yields a
                        // control value; a break ends the switch with zzap.zzf and any other
                        // control value is returned. With subject 2, cases [1, 2] and bodies [b1,
                        // b2], b1 is skipped and b2 runs.
                        for (int i = 0; i < caseList.zzc(); i++) {
                            if (matched || subject.equals(storage.evaluate(caseList.zze(i)))) {
                                zzap outcome = storage.evaluate(bodyList.zze(i));
                                if (outcome instanceof zzag) {
                                    return ((zzag) outcome).zzb.equals("break") ? zzap.zzf : outcome;
                                }
                                matched = true;
                            }
                        }
                        // One extra body after the case bodies acts as the default. It runs after
                        // the loop whenever no earlier body returned a control value, whether or
                        // not a case matched, and only its return or continue is passed on.
                        if (caseList.zzc() + 1 == bodyList.zzc()) {
                            zzap outcome = storage.evaluate(bodyList.zze(caseList.zzc()));
                            if (outcome instanceof zzag) {
                                String kind = ((zzag) outcome).zzb;
                                if (kind.equals("return") || kind.equals("continue")) {
                                    return outcome;
                                }
                            }
                        }
                        return zzap.zzf;
                    }
                    // Only the chosen branch is evaluated.
                    case 61:
                        LazyKt__LazyKt.zzh("TERNARY", 3, args);
                        return storage.evaluate((zzap) args.get(0)).zzg() ? storage.evaluate((zzap) args.get(1)) : storage.evaluate((zzap) args.get(2));
                    default:
                        handler.zzb(name);
                        throw null;
                }
            case 3:
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    // AND returns the left operand itself when its zzg() is false, without
                    // evaluating the right one, and otherwise returns the right operand's value;
                    // OR below does the reverse, so neither converts its result to a boolean.
                    case 1: {
                        LazyKt__LazyKt.zzh("AND", 2, args);
                        zzap left = storage.evaluate((zzap) args.get(0));
                        if (!left.zzg()) {
                            return left;
                        }
                        return storage.evaluate((zzap) args.get(1));
                    }
                    // NOT returns a new zzaf holding the inverse of its operand's zzg().
                    case 47: {
                        LazyKt__LazyKt.zzh("NOT", 1, args);
                        Boolean negated = !storage.evaluate((zzap) args.get(0)).zzg();
                        return new zzaf(negated);
                    }
                    case 50: {
                        LazyKt__LazyKt.zzh("OR", 2, args);
                        zzap left = storage.evaluate((zzap) args.get(0));
                        if (left.zzg()) {
                            return left;
                        }
                        return storage.evaluate((zzap) args.get(1));
                    }
                    default:
                        handler.zzb(name);
                        throw null;
                }
            case 4:
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    // FOR_IN and FOR_IN_CONST require a literal zzat as the variable name,
                    // evaluate the collection and the body, and pass the collection's zzl()
                    // iterator to zzav.zzc; the two forms differ only in the binder object they
                    // pass.
                    case 26: {
                        LazyKt__LazyKt.zzh("FOR_IN", 3, args);
                        if (!(args.get(0) instanceof zzat)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                        }
                        String varName = ((zzap) args.get(0)).zzi();
                        zzap collection = storage.evaluate((zzap) args.get(1));
                        zzap body = storage.evaluate((zzap) args.get(2));
                        return zzav.zzc(new MutablePair(storage, 15, varName), collection.zzl(), body);
                    }
                    case 27: {
                        LazyKt__LazyKt.zzh("FOR_IN_CONST", 3, args);
                        if (!(args.get(0) instanceof zzat)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                        }
                        String varName = ((zzap) args.get(0)).zzi();
                        zzap collection = storage.evaluate((zzap) args.get(1));
                        zzap body = storage.evaluate((zzap) args.get(2));
                        return zzav.zzc(new OperationImpl(storage, 15, varName), collection.zzl(), body);
                    }
                    case 28: {
                        LazyKt__LazyKt.zzh("FOR_IN_LET", 3, args);
                        if (!(args.get(0) instanceof zzat)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                        }
                        String varName = ((zzap) args.get(0)).zzi();
                        zzap collection = storage.evaluate((zzap) args.get(1));
                        zzap body = storage.evaluate((zzap) args.get(2));
                        // FOR_IN_LET binds the loop variable in a new child storage for every
                        // item, so each iteration has its own binding. A break ends the loop with
                        // zzap.zzf, a return is passed up, other control values move on to the
                        // next item, and a null iterator runs nothing.
                        Iterator iterator = collection.zzl();
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                zzap item = (zzap) iterator.next();
                                ImageStorage child = storage.createChild();
                                child.declare(varName, item);
                                zzap outcome = child.evaluateBlock((zzae) body);
                                if (outcome instanceof zzag) {
                                    zzag control = (zzag) outcome;
                                    if ("break".equals(control.zzb)) {
                                        return zzap.zzf;
                                    }
                                    if ("return".equals(control.zzb)) {
                                        return control;
                                    }
                                }
                            }
                        }
                        return zzap.zzf;
                    }
                    // FOR_LET's first argument must evaluate to a list of variable names, while
                    // the condition and the update stay unevaluated expressions that are evaluated
                    // on each pass.
                    case 29: {
                        LazyKt__LazyKt.zzh("FOR_LET", 4, args);
                        zzap initializers = storage.evaluate((zzap) args.get(0));
                        if (!(initializers instanceof zzae)) {
                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                        }
                        zzae varNames = (zzae) initializers;
                        zzap condition = (zzap) args.get(1);
                        zzap update = (zzap) args.get(2);
                        zzap body = storage.evaluate((zzap) args.get(3));
                        // The named variables are copied from storage into a child storage before
                        // the loop starts.
                        ImageStorage scope = storage.createChild();
                        for (int i = 0; i < varNames.zzc(); i++) {
                            String varName = varNames.zze(i).zzi();
                            scope.assign(varName, storage.lookup(varName));
                        }
                        while (storage.evaluate(condition).zzg()) {
                            zzap outcome = storage.evaluateBlock((zzae) body);
                            if (outcome instanceof zzag) {
                                zzag control = (zzag) outcome;
                                if ("break".equals(control.zzb)) {
                                    return zzap.zzf;
                                }
                                if ("return".equals(control.zzb)) {
                                    return control;
                                }
                            }
                            // After each run of the body, a new child storage copies the variables
                            // from the previous one and the update is evaluated there, so each
                            // pass works on its own copy.
                            ImageStorage nextScope = storage.createChild();
                            for (int i = 0; i < varNames.zzc(); i++) {
                                String varName = varNames.zze(i).zzi();
                                nextScope.assign(varName, scope.lookup(varName));
                            }
                            nextScope.evaluate(update);
                            scope = nextScope;
                        }
                        return zzap.zzf;
                    }
                    case 30: {
                        // The FOR_OF forms pass the collection value itself to zzav.zze rather
                        // than an iterator; the three forms differ only in the binder object built
                        // around storage and the variable name.
                        LazyKt__LazyKt.zzh("FOR_OF", 3, args);
                        if (!(args.get(0) instanceof zzat)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                        }
                        String varName = ((zzap) args.get(0)).zzi();
                        zzap collection = storage.evaluate((zzap) args.get(1));
                        zzap body = storage.evaluate((zzap) args.get(2));
                        return zzav.zze(new MutablePair(storage, 15, varName), collection, body);
                    }
                    case 31: {
                        LazyKt__LazyKt.zzh("FOR_OF_CONST", 3, args);
                        if (!(args.get(0) instanceof zzat)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                        }
                        String varName = ((zzap) args.get(0)).zzi();
                        zzap collection = storage.evaluate((zzap) args.get(1));
                        zzap body = storage.evaluate((zzap) args.get(2));
                        return zzav.zze(new OperationImpl(storage, 15, varName), collection, body);
                    }
                    case 32: {
                        LazyKt__LazyKt.zzh("FOR_OF_LET", 3, args);
                        if (!(args.get(0) instanceof zzat)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                        }
                        String varName = ((zzap) args.get(0)).zzi();
                        zzap collection = storage.evaluate((zzap) args.get(1));
                        zzap body = storage.evaluate((zzap) args.get(2));
                        return zzav.zze(new StartStopTokens(storage, varName), collection, body);
                    }
                    // WHILE's arguments are condition, update, initial condition and body. The
                    // initial condition is tested once, and when it holds the body runs once
                    // before the main loop, with no update after that run.
                    case 65: {
                        LazyKt__LazyKt.zzh("WHILE", 4, args);
                        zzap condition = (zzap) args.get(0);
                        zzap update = (zzap) args.get(1);
                        zzap initialCondition = (zzap) args.get(2);
                        zzap body = storage.evaluate((zzap) args.get(3));
                        if (storage.evaluate(initialCondition).zzg()) {
                            zzap outcome = storage.evaluateBlock((zzae) body);
                            if (outcome instanceof zzag) {
                                zzag control = (zzag) outcome;
                                if ("break".equals(control.zzb)) {
                                    return zzap.zzf;
                                }
                                if ("return".equals(control.zzb)) {
                                    return control;
                                }
                            }
                        }
                        // The main loop tests the condition, runs the body, then evaluates the
                        // update; a break ends it with zzap.zzf and a return is passed up.
                        while (storage.evaluate(condition).zzg()) {
                            zzap outcome = storage.evaluateBlock((zzae) body);
                            if (outcome instanceof zzag) {
                                zzag control = (zzag) outcome;
                                if ("break".equals(control.zzb)) {
                                    return zzap.zzf;
                                }
                                if ("return".equals(control.zzb)) {
                                    return control;
                                }
                            }
                            storage.evaluate(update);
                        }
                        return zzap.zzf;
                    }
                    default:
                        handler.zzb(name);
                        throw null;
                }
            case 5:
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    // ADD sums the two numbers unless either operand is a zzal or a zzat, in which
                    // case both are turned into strings with zzi() and concatenated; 2 and 3 give
                    // 5.0.
                    case 0: {
                        LazyKt__LazyKt.zzh("ADD", 2, args);
                        zzap left = storage.evaluate((zzap) args.get(0));
                        zzap right = storage.evaluate((zzap) args.get(1));
                        if (!(left instanceof zzal) && !(left instanceof zzat) && !(right instanceof zzal)
                                && !(right instanceof zzat)) {
                            double leftValue = left.zzh();
                            Double sum = right.zzh() + leftValue;
                            return new zzah(sum);
                        }
                        String leftText = left.zzi();
                        String rightText = right.zzi();
                        return new zzat(String.valueOf(leftText).concat(String.valueOf(rightText)));
                    }
                    // DIVIDE and MODULUS follow Java double rules: dividing by zero gives an
                    // infinity or NaN instead of throwing, and 5.5 modulo 2 gives 1.5.
                    case 21: {
                        LazyKt__LazyKt.zzh("DIVIDE", 2, args);
                        Double quotient = storage.evaluate((zzap) args.get(0)).zzh() / storage.evaluate((zzap) args.get(1)).zzh();
                        return new zzah(quotient);
                    }
                    case 44: {
                        LazyKt__LazyKt.zzh("MODULUS", 2, args);
                        Double remainder = storage.evaluate((zzap) args.get(0)).zzh() % storage.evaluate((zzap) args.get(1)).zzh();
                        return new zzah(remainder);
                    }
                    case 45: {
                        LazyKt__LazyKt.zzh("MULTIPLY", 2, args);
                        double leftValue = storage.evaluate((zzap) args.get(0)).zzh();
                        Double product = storage.evaluate((zzap) args.get(1)).zzh() * leftValue;
                        return new zzah(product);
                    }
                    case 46: {
                        LazyKt__LazyKt.zzh("NEGATE", 1, args);
                        Double negated = -storage.evaluate((zzap) args.get(0)).zzh();
                        return new zzah(negated);
                    }
                    // These two commands evaluate both operands and return the first one's value;
                    // the second is evaluated only for its effects.
                    case 52:
                    case 53: {
                        LazyKt__LazyKt.zzh(name, 2, args);
                        zzap result = storage.evaluate((zzap) args.get(0));
                        storage.evaluate((zzap) args.get(1));
                        return result;
                    }
                    // These two return their single operand's value unchanged.
                    case 55:
                    case 56:
                        LazyKt__LazyKt.zzh(name, 1, args);
                        return storage.evaluate((zzap) args.get(0));
                    // SUBTRACT adds the negated right operand to the left one, so 7 and 2 give
                    // 5.0.
                    case 59: {
                        LazyKt__LazyKt.zzh("SUBTRACT", 2, args);
                        zzap left = storage.evaluate((zzap) args.get(0));
                        Double negated = -storage.evaluate((zzap) args.get(1)).zzh();
                        Double operand = negated == null ? Double.valueOf(Double.NaN) : negated;
                        double leftValue = left.zzh();
                        Double difference = operand + leftValue;
                        return new zzah(difference);
                    }
                    default:
                        handler.zzb(name);
                        throw null;
                }
            // Fallback for names that no handler claims. The name must be non-empty and defined in
            // storage, and its value must be a zzai, which is called with storage and the
            // unevaluated argument expressions.
            case 6: {
                if (name == null || name.isEmpty() || !storage.isDefined(name)) {
                    throw new IllegalArgumentException(String.format("Command not found: %s", name));
                }
                zzap function = storage.lookup(name);
                if (function instanceof zzai) {
                    return ((zzai) function).zza(storage, args);
                }
                throw new IllegalArgumentException(String.format("Function %s is not defined", name));
            }
            default:
                switch (LazyKt__LazyKt.zze(name).ordinal()) {
                    // ASSIGN updates an existing variable only: the first argument must evaluate
                    // to a zzat naming a defined variable, and the new value is evaluated after
                    // those checks and returned.
                    case 3: {
                        LazyKt__LazyKt.zzh("ASSIGN", 2, args);
                        zzap target = storage.evaluate((zzap) args.get(0));
                        if (!(target instanceof zzat)) {
                            throw new IllegalArgumentException(String.format("Expected string for assign var. got %s", target.getClass().getCanonicalName()));
                        }
                        if (!storage.isDefined(target.zzi())) {
                            throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s", target.zzi()));
                        }
                        zzap assigned = storage.evaluate((zzap) args.get(1));
                        storage.assign(target.zzi(), assigned);
                        return assigned;
                    }
                    // CONST takes name and value pairs, so the argument count must be even; four
                    // arguments declare two constants, and each name is also entered as true in
                    // storage.errorInfo.
                    case 14: {
                        LazyKt__LazyKt.zzi("CONST", 2, args);
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s", Integer.valueOf(args.size())));
                        }
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            zzap constName = storage.evaluate((zzap) args.get(i));
                            if (!(constName instanceof zzat)) {
                                throw new IllegalArgumentException(String.format("Expected string for const name. got %s", constName.getClass().getCanonicalName()));
                            }
                            String varName = constName.zzi();
                            storage.declare(varName, storage.evaluate((zzap) args.get(i + 1)));
                            ((Map) storage.errorInfo).put(varName, Boolean.TRUE);
                        }
                        return zzap.zzf;
                    }
                    // Array literal: elements are evaluated in order into consecutive indices
                    // starting at 0, and a control value among them is rejected.
                    case 17: {
                        if (args.isEmpty()) {
                            return new zzae();
                        }
                        zzae array = new zzae();
                        int index = 0;
                        for (zzap element : (ArrayList<zzap>) args) {
                            zzap item = storage.evaluate(element);
                            if (item instanceof zzag) {
                                throw new IllegalStateException("Failed to evaluate array element");
                            }
                            array.zzq(index, item);
                            index++;
                        }
                        return array;
                    }
                    // Object literal from key and value pairs: keys are converted with zzi(), and
                    // an odd argument count or a control value is rejected.
                    case 18: {
                        if (args.isEmpty()) {
                            return new zzam();
                        }
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s", Integer.valueOf(args.size())));
                        }
                        zzam object = new zzam();
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            zzap key = storage.evaluate((zzap) args.get(i));
                            zzap entryValue = storage.evaluate((zzap) args.get(i + 1));
                            if ((key instanceof zzag) || (entryValue instanceof zzag)) {
                                throw new IllegalStateException("Failed to evaluate map entry");
                            }
                            object.zzr(key.zzi(), entryValue);
                        }
                        return object;
                    }
                    // EXPRESSION_LIST evaluates every entry and returns the last value; a control
                    // value anywhere in the list is rejected.
                    case 24: {
                        LazyKt__LazyKt.zzi("EXPRESSION_LIST", 1, args);
                        zzap last = zzap.zzf;
                        for (int i = 0; i < args.size(); i++) {
                            last = storage.evaluate((zzap) args.get(i));
                            if (last instanceof zzag) {
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                            }
                        }
                        return last;
                    }
                    // GET evaluates its argument to a name and returns that variable's value from
                    // storage.
                    case 33: {
                        LazyKt__LazyKt.zzh("GET", 1, args);
                        zzap varName = storage.evaluate((zzap) args.get(0));
                        if (varName instanceof zzat) {
                            return storage.lookup(varName.zzi());
                        }
                        throw new IllegalArgumentException(String.format("Expected string for get var. got %s", varName.getClass().getCanonicalName()));
                    }
                    // Property read on the evaluated target. A list with a property accepted by
                    // zzk yields that element, and a zzal looks the property up by name. A zzat
                    // answers "length" with its length and an index below the length with a
                    // one-character string, so "abc" and 1 give "b", and anything else gives
                    // zzap.zzf.
                    case 35:
                    case 36: {
                        LazyKt__LazyKt.zzh("GET_PROPERTY", 2, args);
                        zzap target = storage.evaluate((zzap) args.get(0));
                        zzap property = storage.evaluate((zzap) args.get(1));
                        if ((target instanceof zzae) && LazyKt__LazyKt.zzk(property)) {
                            return ((zzae) target).zze(property.zzh().intValue());
                        }
                        if (target instanceof zzal) {
                            return ((zzal) target).zzf(property.zzi());
                        }
                        if (target instanceof zzat) {
                            if ("length".equals(property.zzi())) {
                                Double length = (double) target.zzi().length();
                                return new zzah(length);
                            }
                            if (LazyKt__LazyKt.zzk(property) && property.zzh() < target.zzi().length()) {
                                return new zzat(String.valueOf(target.zzi().charAt(property.zzh().intValue())));
                            }
                        }
                        return zzap.zzf;
                    }
                    case 49:
                        LazyKt__LazyKt.zzh("NULL", 0, args);
                        return zzap.zzg;
                    // SET_PROPERTY refuses the zzap.zzf and zzap.zzg targets. A list with a zzah
                    // property sets that index and a zzal sets the named property; in every case
                    // the assigned value is returned, even when nothing was set.
                    case 58: {
                        LazyKt__LazyKt.zzh("SET_PROPERTY", 3, args);
                        zzap target = storage.evaluate((zzap) args.get(0));
                        zzap property = storage.evaluate((zzap) args.get(1));
                        zzap assigned = storage.evaluate((zzap) args.get(2));
                        if (target == zzap.zzf || target == zzap.zzg) {
                            throw new IllegalStateException(String.format("Can't set property %s of %s", property.zzi(), target.zzi()));
                        }
                        if ((target instanceof zzae) && (property instanceof zzah)) {
                            ((zzae) target).zzq(property.zzh().intValue(), assigned);
                            return assigned;
                        }
                        if (target instanceof zzal) {
                            ((zzal) target).zzr(property.zzi(), assigned);
                        }
                        return assigned;
                    }
                    // TYPEOF maps the operand's class to a type name; commands and control values
                    // are rejected, and any other value is reported as "object".
                    case 62: {
                        LazyKt__LazyKt.zzh("TYPEOF", 1, args);
                        zzap operand = storage.evaluate((zzap) args.get(0));
                        String type;
                        if (operand instanceof zzau) {
                            type = "undefined";
                        } else if (operand instanceof zzaf) {
                            type = "boolean";
                        } else if (operand instanceof zzah) {
                            type = "number";
                        } else if (operand instanceof zzat) {
                            type = "string";
                        } else if (operand instanceof zzao) {
                            type = "function";
                        } else if ((operand instanceof zzaq) || (operand instanceof zzag)) {
                            throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                        } else {
                            type = "object";
                        }
                        return new zzat(type);
                    }
                    case 63:
                        LazyKt__LazyKt.zzh("UNDEFINED", 0, args);
                        return zzap.zzf;
                    // VAR needs at least one argument; each must evaluate to a zzat, and each name
                    // is declared with the value zzap.zzf.
                    case 64: {
                        LazyKt__LazyKt.zzi("VAR", 1, args);
                        for (zzap element : (ArrayList<zzap>) args) {
                            zzap varName = storage.evaluate(element);
                            if (!(varName instanceof zzat)) {
                                throw new IllegalArgumentException(String.format("Expected string for var name. got %s", varName.getClass().getCanonicalName()));
                            }
                            storage.declare(varName.zzi(), zzap.zzf);
                        }
                        return zzap.zzf;
                    }
                    default:
                        handler.zzb(name);
                        throw null;
                }
        }
    }
}
