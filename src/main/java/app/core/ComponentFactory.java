/*
 * Produces components for a container, choosing the branch by kind. Kind 0 reads one fact about
 * the app or device from the container's Context and wraps it under label in a LibraryVersion. Any
 * other kind hands creation to a wrapped Component's own factory inside an Android trace section.
 * The Context is fetched from the container on every call, so kind 0 needs a container that can
 * supply one.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import com.google.firebase.components.ComponentContainer;

/**
 * Kind 0 builds a LibraryVersion named label from a version extractor. Any other kind treats
 * source as a Component and creates it inside a trace section named label.
 */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public final int kind;

    /**
     * Its runtime type has to match kind: a VersionExtractor for 0 and a Component otherwise. A
     * mismatch only surfaces later, as a ClassCastException in create.
     */
    public final Object source;

    public final String label;

    public ComponentFactory(int kind, String label, Object source) {
        this.kind = kind;
        this.label = label;
        this.source = source;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) source;
                Context context = (Context) container.get(Context.class);
                // Stays empty when a lookup finds nothing or no form factor matches, so
                // LibraryVersion, whose constructor rejects null, always gets a non-null version.
                String value = "";
                // The extractor must be a DefaultVersionExtractor, or the cast throws
                // ClassCastException.
                switch (((DefaultVersionExtractor) extractor).kind) {
                    // Reports the app's target SDK as text, for example a targetSdkVersion of 34
                    // becomes "34".
                    case 13:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new LibraryVersion(label, value);
                    case 14:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new LibraryVersion(label, value);
                    // Features are tested in this order, so a device reporting both television and
                    // watch yields "tv". With no match the value stays empty.
                    case 15:
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        return new LibraryVersion(label, value);
                    // All remaining extractor kinds report the package that installed this app. A
                    // null installer leaves the value empty.
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        return new LibraryVersion(label, value);
                }
            default:
                com.google.firebase.components.Component component = (com.google.firebase.components.Component) source;
                try {
                    // The finally block ends the section even when the delegate factory throws,
                    // which keeps the begin and end calls paired on this thread.
                    Trace.beginSection(label);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
