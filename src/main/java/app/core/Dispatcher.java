package app.core;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.bumptech.glide.load.engine.u_2;
import com.bumptech.glide.load.engine.v_2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.load.resource.bitmap.k_2;
import com.google.android.gms.internal.ads.al1;
import com.google.android.gms.internal.consent_sdk.j0_2;
import com.google.android.gms.internal.consent_sdk.k0_2;
import com.google.android.gms.internal.consent_sdk.l0_2;
import com.google.android.gms.internal.consent_sdk.n0_2;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.consent_sdk.s0_2;
import com.google.android.gms.internal.consent_sdk.z_2;
import com.google.android.gms.measurement.internal.g3_2;
import com.google.android.gms.measurement.internal.t5_2;
import com.google.android.gms.measurement.internal.w5_2;
import com.google.android.gms.measurement.internal.y3_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.f_2;
import com.google.common.reflect.y_2;
import com.google.firebase.crashlytics.internal.common.j_2;

import g.PanelState;
import g.WindowDelegate;

import h6.PendingTask;

import j.LogEventTask;
import j.MenuCallback;
import j.MenuModel;
import j.SubMenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeoutException;

import k.MenuPresenter;
import k.ValueHolder;

import y2.BytesConverter;
import y2.DataLoader;
import y2.LoaderFactory;
import y2.LoaderRegistry;
import y2.ResourceLoader;
import y2.ResourceUriFactory;
import y2.UriFetcherFactory;
import y2.UriModelLoader;

/**
 * mode selects the branch in methods that switch on it, and target must hold whatever type the
 * called method casts it to. A wrong pairing fails with ClassCastException, and an unset target
 * fails with NullPointerException.
 */
public class Dispatcher implements MenuCallback, j3.ObjectFactory, BytesConverter, LoaderFactory, UriFetcherFactory, k_2, p5.ProgressListener, k0_2, w5_2, o6.EventCallback {
    public static volatile Dispatcher instance;
    /** Selects which of the implemented behaviours this instance provides. */
    public int mode;
    public Object target;

    @Override
    public final void setProgress(int progress) {
        ((o5.ProgressTarget) this.target).setProgress(progress);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Mode 16 leaves target null, so only methods that never read target work on such an instance.
     */
    public Dispatcher() {
        this.mode = 16;
    }

    @Override
    public final void dismissMenu(MenuModel menu, boolean allMenusAreClosing) {
        int i = this.mode;
        int index = 0;
        // Mode 1 treats target as a WindowDelegate. Every other mode treats it as a MenuPresenter.
        switch (i) {
            case 1:
                MenuModel rootMenu = menu.getRootMenu();
                boolean isSubMenu = rootMenu != menu;
                WindowDelegate delegate = (WindowDelegate) this.target;
                // A submenu is dismissed through the panel that owns its root menu.
                if (isSubMenu) {
                    menu = rootMenu;
                }
                PanelState[] panels = delegate.panels;
                // A null panels array counts as empty, so no panel is found and nothing is closed.
                int length = panels != null ? panels.length : 0;
                PanelState panel;
                while (true) {
                    if (index < length) {
                        panel = panels[index];
                        if (panel != null && panel.menu == menu) {
                            break;
                        }
                        index++;
                    } else {
                        panel = null;
                        break;
                    }
                }
                if (panel != null) {
                    // For a submenu, the close is reported with the root menu and the panel is
                    // always closed with true, whatever allMenusAreClosing says.
                    if (isSubMenu) {
                        ((WindowDelegate) this.target).onPanelClosed(panel.featureId, panel, rootMenu);
                        ((WindowDelegate) this.target).closePanel(panel, true);
                        return;
                    }
                    ((WindowDelegate) this.target).closePanel(panel, allMenusAreClosing);
                    return;
                }
                return;
            default:
                // A submenu first closes the whole hierarchy from its root, then the dismissal is
                // forwarded to the presenter's callback, if any.
                if (menu instanceof SubMenuModel) {
                    menu.getRootMenu().close(false);
                }
                MenuCallback callback = ((MenuPresenter) this.target).callback;
                if (callback != null) {
                    callback.dismissMenu(menu, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean dispatchMenuItem(MenuModel menu) {
        Window.Callback callback;
        switch (this.mode) {
            case 1:
                // Only the root menu notifies the window callback. This needs an action bar, a
                // callback and a delegate that is not destroyed. Mode 1 always returns true.
                if (menu == menu.getRootMenu()) {
                    WindowDelegate delegate = (WindowDelegate) this.target;
                    if (delegate.hasActionBar && (callback = delegate.window.getCallback()) != null && !((WindowDelegate) this.target).destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            default:
                MenuModel presenterMenu = ((MenuPresenter) this.target).menu;
                // The presenter's own menu is never forwarded.
                if (menu == presenterMenu) {
                    return false;
                }
                ((SubMenuModel) menu).item.getClass();
                MenuCallback menuCallback = ((MenuPresenter) this.target).callback;
                if (menuCallback != null) {
                    return menuCallback.dispatchMenuItem(menu);
                }
                return false;
        }
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final void clearCallback() {
        ((o5.ProgressTarget) this.target).setCallback(null);
    }

    /**
     * Reads one unsigned byte, 0 to 255, from the InputStream target. End of stream throws
     * EndOfFileException instead of returning -1.
     */
    @Override
    public final short e() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    /**
     * Big-endian 16-bit value. Java evaluates the left e() first, so bytes 0x12 then 0x34 give
     * 0x1234, which is 4660.
     */
    @Override
    public final int d() throws IOException {
        // The first byte read is the high byte.
        return (e() << 8) | e();
    }

    @Override
    public final void c(String appId, Bundle bundle) {
        // TextUtils.isEmpty treats null as empty too. Such an event is dropped after an error is
        // logged, or silently if the first lookup is null.
        if (TextUtils.isEmpty(appId)) {
            y3_2 service = ((t5_2) this.target).D;
            if (service != null) {
                g3_2 log = service.A;
                y3_2.j(log);
                log.y.b("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((t5_2) this.target).Z().H(new LogEventTask(this, appId, bundle));
    }

    public Dispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * A negative total skips nothing. InputStream.skip may return 0 before the end, so one read()
     * decides between end of stream and a one-byte step. The result falls short of total only at
     * end of stream. For example, total 10 with 4 bytes left returns 4.
     */
    @Override
    public final long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (((InputStream) this.target).read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return total - remaining;
    }

    @Override
    public final Object createLoaderState() {
        ValueHolder holder = (ValueHolder) this.target;
        return new u_2((x2.JobExecutor) holder.first, (x2.JobExecutor) holder.second, (x2.JobExecutor) holder.third, (x2.JobExecutor) holder.fourth, (v_2) holder.fifth, (com.bumptech.glide.load.engine.x_2) holder.sixth, (androidx.core.util.d_2) holder.seventh);
    }

    /**
     * Loops because a single read may return fewer bytes than asked. A short count is returned at
     * end of stream. The exception is thrown only when the end comes before any byte. For length 0
     * the loop never runs and 0 is returned.
     */
    @Override
    public final int g(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length) {
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    /**
     * The whole handling runs while holding the lock on target. The time is taken before the task
     * is queued. Failures while waiting are logged, not rethrown, so this method always returns
     * normally.
     */
    public final void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.c_2 settings, Thread thread, Throwable th) {
        j_2 controller = (j_2) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.e.q(new com.google.firebase.crashlytics.internal.common.g_2(controller, currentTimeMillis, th, thread, settings));
            try {
                com.google.firebase.crashlytics.internal.common.v_2.a(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.target, uri, 1);
    }

    public final com.google.android.gms.internal.consent_sdk.c_2 buildComponent() {
        // target must be a non-null Application. Otherwise IllegalStateException names the class.
        if ((Application) this.target != null) {
            Application application = (Application) this.target;
            com.google.android.gms.internal.consent_sdk.c_2 component = new com.google.android.gms.internal.consent_sdk.c_2();
            // Fields are assigned in dependency order. Later providers read fields such as c, d, f
            // and g back from component, so moving an assignment below its first use would pass
            // null.
            component.a = component;
            if (application == null) {
                throw new NullPointerException("instance cannot be null");
            }
            com.google.android.datatransport.runtime.dagger.internal.c_2 applicationProvider = new com.google.android.datatransport.runtime.dagger.internal.c_2(application);
            component.b = applicationProvider;
            component.c = j0_2.a(new y1.ProviderAdapter(applicationProvider, 13));
            component.d = j0_2.a(com.google.android.gms.internal.consent_sdk.x_2.b);
            s7.ComponentProvider componentProvider = (s7.ComponentProvider) (component.e = new s7.ComponentProvider(component, 17));
            al1 defaultProvider = com.google.android.gms.internal.consent_sdk.b0_2.b;
            component.f = j0_2.a(new com.google.android.gms.internal.consent_sdk.k_2(componentProvider, defaultProvider));
            l0_2 cachedProvider = (l0_2) component.c;
            component.g = new p0_2(applicationProvider, cachedProvider);
            // A separate Dispatcher in mode 17 wraps the default provider.
            l0_2 dispatcherProvider = j0_2.a(new Dispatcher(defaultProvider, 17));
            component.h = dispatcherProvider;
            com.google.android.gms.internal.consent_sdk.d_2 requestProvider = new com.google.android.gms.internal.consent_sdk.d_2(applicationProvider, cachedProvider);
            component.i = requestProvider;
            com.google.android.gms.internal.consent_sdk.a compositeProvider = new com.google.android.gms.internal.consent_sdk.a(dispatcherProvider, requestProvider, cachedProvider);
            component.j = compositeProvider;
            l0_2 sharedProvider = (l0_2) component.d;
            l0_2 loaderProvider = (l0_2) component.f;
            l0_2 infoProvider = (l0_2) component.g;
            s0_2 managerProvider = (s0_2) (component.k = new s0_2(applicationProvider, sharedProvider, cachedProvider, loaderProvider, infoProvider, compositeProvider, dispatcherProvider));
            component.l = j0_2.a(new com.facebook.u_2(cachedProvider, 16, managerProvider, loaderProvider));
            return component;
        }
        throw new IllegalStateException(String.valueOf(Application.class.getCanonicalName()).concat(" must be set"));
    }

    /**
     * target must be an ImmutableMap of type-variable keys. A mapped type is resolved further in
     * context. An unmapped variable with no bounds is returned as is. Otherwise its bounds are
     * resolved, and a new variable is built unless the flag is set and the bounds came back
     * unchanged.
     */
    public Type resolveTypeVariable(TypeVariable typeVariable, f_2 context) {
        Type type = (Type) ((ImmutableMap) this.target).get(new com.google.common.reflect.g_2(typeVariable));
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            if (bounds.length == 0) {
                return typeVariable;
            }
            Type[] resolvedBounds = new com.google.common.reflect.j_2(context).c(bounds);
            if (com.google.common.reflect.u_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return typeVariable;
            }
            return y_2.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
        }
        return new com.google.common.reflect.j_2(context).b(type);
    }

    /**
     * A toggle group always gets mode 20.
     */
    public Dispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 20);
    }

    public Dispatcher(int i) {
        this.mode = i;
        // Mode 5 keeps a map, mode 21 an immutable map, every other mode a set.
        if (i != 5) {
            if (i != 21) {
                // This fresh mutable set is what LibraryVersions.describe locks and reads when
                // this instance is its owner.
                this.target = new HashSet();
            } else {
                // Starts empty, so resolveTypeVariable finds no mapping until another map is
                // assigned.
                this.target = ImmutableMap.of();
            }
        } else {
            this.target = new HashMap();
        }
    }

    public Dispatcher(c0.Delegate delegate) {
        this.mode = 3;
        this.target = delegate;
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry registry) {
        // Mode 9 needs a Resources target. Other modes build a loader around this instance itself.
        switch (this.mode) {
            case 9:
                return new ResourceLoader((Resources) this.target, ResourceUriFactory.DEFAULT);
            default:
                return new UriModelLoader(this);
        }
    }

    public Dispatcher(com.onesignal.y3_2 source) {
        this.mode = 24;
        this.target = source;
    }

    /**
     * Uses neither mode nor target.
     */
    @Override
    public final Object zza_2() {
        z_2 provider = com.google.android.gms.internal.consent_sdk.a0_2.b;
        okio.j_2.y(provider);
        return new n0_2(provider);
    }
}
