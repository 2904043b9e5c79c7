/*
 * Acts as the native-ad load listener and also holds helpers for package version lookup,
 * instance-ID service detection and reading an id from Firebase options. On load it hides the
 * placeholder and moves the shared AdManager.nativeAdView into the ad container. It then either
 * lets the SDK render an express ad, or inflates native_ad_item, fills it from the ad material and
 * registers the clickable views before calling prepare. Its untyped public fields are read through
 * different casts by different methods, so each caller must fill them with the type the method it
 * uses expects.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.garviro.bengali.calendar2020.R;
import com.anythink.core.api.AdError;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.AdLogger;

import java.util.ArrayList;
import java.util.List;

import callbacks.NativeAdEventLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.android.gms.common.util.PlatformVersion;

public final class NativeAdController implements ATNativeNetworkListener {

    /**
     * setChildDirectedTag stores only -1, 0 or 1 here. onNativeAdLoaded also reads it as the
     * container's layout width (-1 meaning MATCH_PARENT) and as the base of the media height.
     */
    public int childDirectedTag;

    /**
     * A value of 0 makes hasIidService probe and store 1 or 2. onNativeAdLoaded also reads it as
     * the container's layout height.
     */
    public int iidState;

    /**
     * getPackageInfo, hasIidService and loadPackageInfo cast this to Context. The load callbacks
     * cast it to ShimmerFrameLayout.
     */
    public Object context;

    /**
     * getVersionCode casts this to String, and loadPackageInfo stores the version code here.
     * onNativeAdLoaded casts it to RelativeLayout.
     */
    public Object adContainer;

    /**
     * loadPackageInfo stores versionName here. onNativeAdLoaded casts it to Activity to inflate
     * the ad layout.
     */
    public Object activity;

    /**
     * Both ints start at -1, so hasIidService reports true without probing, and the container gets
     * MATCH_PARENT in both directions.
     */
    public NativeAdController() {
        childDirectedTag = -1;
        iidState = -1;
        context = null;
        adContainer = new ArrayList<>();
        activity = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
    }

    /**
     * Leaves every field at its Java default: the ints at 0 and the objects at null. hasIidService
     * therefore probes, and getVersionCode loads the package info.
     */
    public NativeAdController(int unused) {}

    /**
     * Prefers gcmSenderId. Otherwise an applicationId starting with "1:" yields its second colon-separated
     * field, e.g. "1:1234:android:ab" gives "1234"; "1:" and "1::x" give null, and any other applicationId
     * is returned whole.
     */
    public static String parseAppId(FirebaseApp firebaseApp) {
        // Throws if the FirebaseApp was deleted. The check is repeated before applicationId is
        // read.
        firebaseApp.checkNotDeleted();
        FirebaseOptions options = firebaseApp.options;
        String appId = options.gcmSenderId;
        if (appId != null) {
            return appId;
        }
        firebaseApp.checkNotDeleted();
        appId = options.applicationId;
        if (!appId.startsWith("1:"))
            return appId;
        String[] split = appId.split(":");
        // split drops trailing empty strings, so "1:" becomes the single element "1" and returns
        // null here.
        if (split.length < 2)
            return null;
        appId = split[1];
        // "1::x" splits to "1", "" and "x", so the empty second field returns null.
        if (appId.isEmpty())
            return null;
        return appId;
    }

    /**
     * Loads lazily, only while adContainer is null. It shares this object's monitor with
     * loadPackageInfo. If the package lookup fails it returns null and tries again on the next
     * call.
     */
    public final synchronized String getVersionCode() {
        if (adContainer == null) {
            loadPackageInfo();
        }

        return (String) adContainer;
    }

    /**
     * Flags 0 request no extra package data. When the package is not installed it logs a warning
     * and returns null instead of throwing.
     */
    public final PackageInfo getPackageInfo(String pkgName) {
        try {
            return ((Context) context).getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Failed to find package " + e);
            return null;
        }
    }


    /**
     * Probes only while iidState is 0 and caches the outcome, so later calls return without using
     * the PackageManager. It returns false only when Play services lacks the C2DM send permission.
     * That case leaves the state at 0, so the next call probes again.
     */
    public final boolean hasIidService() {
        synchronized (this) {
            if (iidState == 0) {
                PackageManager packageManager = ((Context) context).getPackageManager();
                // Check whether device has the required Google Play Services
                if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == PackageManager.PERMISSION_GRANTED) {
                    // Then, check if the required services are enabled
                    if (!PlatformVersion.isAtLeastO()) {
                        // Reached only below Android O. A resolvable REGISTER service selects
                        // state 1.
                        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
                        intent.setPackage("com.google.android.gms");
                        List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);
                        if (resolveInfos != null && resolveInfos.size() > 0) {
                            iidState = 1;
                            return true;
                        }
                    }
                    // From Android O on, or when no REGISTER service resolved, a resolvable
                    // token-request broadcast receiver selects state 2.
                    Intent intent2 = new Intent("com.google.iid.TOKEN_REQUEST");
                    intent2.setPackage("com.google.android.gms");
                    List<ResolveInfo> resolveInfos2 = packageManager.queryBroadcastReceivers(intent2, 0);
                    if (resolveInfos2 != null && resolveInfos2.size() > 0) {
                        iidState = 2;
                        return true;
                    }
                    Log.w("FirebaseMessaging", "Failed to resolve IID implementation package, falling back");
                    // Even when nothing resolved, a state is chosen by platform version (2 from O
                    // on, 1 before), so the method still returns true.
                    if (PlatformVersion.isAtLeastO()) {
                        iidState = 2;
                    } else {
                        iidState = 1;
                    }
                } else {
                    Log.e("FirebaseMessaging", "Google Play services missing or without correct permission.");
                    return false;
                }
            }

            // Any non-zero state counts as available, including the -1 set by the no-arg
            // constructor.
            return iidState != 0;
        }
    }

    /**
     * Both version fields stay unchanged when the lookup returns null. versionCode is stored as
     * decimal text, e.g. 42 becomes "42".
     */
    public final synchronized void loadPackageInfo() {
        final PackageInfo packageInfo = getPackageInfo(((Context) context).getPackageName());
        if (packageInfo != null) {
            adContainer = Integer.toString(packageInfo.versionCode);
            activity = packageInfo.versionName;
        }
    }

    /**
     * Only -1, 0 and 1 are kept. Any other value, e.g. 5, is logged as a warning and the previous
     * value stays.
     */
    public final void setChildDirectedTag(int childDirectedTag) {
        if (childDirectedTag == 0 || childDirectedTag == 1 || childDirectedTag == -1) {
            this.childDirectedTag = childDirectedTag;
        } else {
            AdLogger.warn("Invalid value passed to setTagForChildDirectedTreatment: " + childDirectedTag);
        }
    }


    @Override
    public final void onNativeAdLoaded() {
        // The placeholder is swapped for the container before the ad is built, so the container is
        // shown even when AdManager returns no ad.
        Log.e("TopOnAdsHelper", "onNativeAdLoaded");
        ((ShimmerFrameLayout)context).setVisibility(View.GONE);
        ((RelativeLayout) adContainer).setVisibility(View.VISIBLE);

        // Everything below runs only when the shared loader returns an ad.
        NativeAd nativeAd = AdManager.nativeAd.getNativeAd();

        if (nativeAd != null) {
            if (AdManager.nativeAdView != null) {
                AdManager.nativeAdView.removeAllViews();

                // The shared view is detached from its previous parent first, because addView
                // throws IllegalStateException for a view that already has one.
                if (AdManager.nativeAdView.getParent() != null) {
                    ((ViewGroup) AdManager.nativeAdView.getParent()).removeView(AdManager.nativeAdView);
                    AdManager.nativeAdView.removeAllViews();
                }

                // The width comes from childDirectedTag and the height from iidState. For example,
                // -1 and -1 give MATCH_PARENT in both directions.
                if (AdManager.nativeAdView.getParent() == null) {
                    ((RelativeLayout) adContainer).addView(AdManager.nativeAdView, new FrameLayout.LayoutParams(this.childDirectedTag, this.iidState));
                }
            }

            nativeAd.setNativeEventListener(new NativeAdEventLogger());

            // A listener for negative feedbacks on an ad.
            nativeAd.setDislikeCallbackListener(new DislikeListener());

            // Preparing
            ATNativePrepareInfo nativePrepareInfo = null;

            // Presenting
            int mainHeight = childDirectedTag * 600 / 1024;
            // Integer math: a width of 1080 gives 1080 * 600 / 1024 = 632. Any value under 2 gives
            // 0 or less and falls back to WRAP_CONTENT.
            if (mainHeight <= 0) {
                mainHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Express ads build their own view, so nativePrepareInfo stays null for the prepare
            // call that follows.
            if (nativeAd.isNativeExpress()) {
                // Render a express view when you integrate express offer.
                nativeAd.renderAdContainer(AdManager.nativeAdView, null);
            } else {
                // Render view for native ad when you integrate self-render offer.
                nativePrepareInfo = new ATNativePrepareInfo();

                // get myView

                View adItemView = LayoutInflater.from((Activity) activity).inflate(R.layout.native_ad_item, null);

                Activity hostActivity = (Activity) activity;
                // The material supplies every creative field that the inflated layout is filled
                // with below.
                IATThirdPartyMaterial thirdPartyMaterial = nativeAd.getAdMaterial();

                TextView titleView = adItemView.findViewById(R.id.native_ad_title);
                TextView descView = adItemView.findViewById(R.id.native_ad_desc);
                TextView callToActionView = adItemView.findViewById(R.id.native_ad_install_btn);
                TextView adFromView = adItemView.findViewById(R.id.native_ad_from);

                FrameLayout iconView = adItemView.findViewById(R.id.native_ad_image);
                FrameLayout mainView = adItemView.findViewById(R.id.native_ad_content_image_area);
                ATNativeImageView choiceLogo = adItemView.findViewById(R.id.native_ad_logo);
                View closeBt = adItemView.findViewById(R.id.native_ad_close);

                //The creative elements mentioned below are essential when a render view is rendered
                List<View> clickViewList = new ArrayList<View>();

                //Basic Native Ad Creative: Title,Description,cta,Icon,MainImage
                String title = thirdPartyMaterial.getTitle();
                String desc = thirdPartyMaterial.getDescriptionText();

                View materialIconView = null;
                View materialMediaView = null;
                // A network-supplied icon view is preferred; otherwise an ATNativeImageView loads
                // the icon URL. Exceptions are swallowed, which leaves the icon slot empty and not
                // clickable.
                try {
                    // ** icon View
                    materialIconView = thirdPartyMaterial.getAdIconView();
                    String iconUrl = thirdPartyMaterial.getIconImageUrl();
                    ATNativeImageView iconImageView = new ATNativeImageView(hostActivity);
                    if (materialIconView != null) {
                        iconView.addView(materialIconView);
                        nativePrepareInfo.setIconView(materialIconView);
                        clickViewList.add(materialIconView);
                    } else {
                        iconView.addView(iconImageView);
                        iconImageView.setImage(iconUrl);
                        nativePrepareInfo.setIconView(iconImageView);
                        clickViewList.add(iconImageView);

                    }
                } catch (Exception e) {
                }
                String cta = thirdPartyMaterial.getCallToActionText();
                // Media is chosen in order: the SDK's media view, then a video URL, then the main
                // image URL. Exceptions are swallowed, so the main area can stay empty.
                try {
                    materialMediaView = thirdPartyMaterial.getAdMediaView(mainView);
                    // The SDK view is removed from any earlier parent before it is added at full
                    // width and mainHeight, centred.
                    if (materialMediaView != null) {
                        // ** main View
                        if (materialMediaView.getParent() != null) {
                            ((ViewGroup) materialMediaView.getParent()).removeView(materialMediaView);
                        }

                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainHeight);
                        lp.gravity = Gravity.CENTER;

                        materialMediaView.setLayoutParams(lp);
                        mainView.addView(materialMediaView, lp);
                        clickViewList.add(materialMediaView);
                    } else if (!TextUtils.isEmpty(thirdPartyMaterial.getVideoUrl())) {
                        // Used only when there is no media view and the URL is non-empty. Playback
                        // starts at once, and the prepared listener does nothing.
                        String videoUrl = thirdPartyMaterial.getVideoUrl();
                        VideoView videoView = new VideoView(hostActivity);
                        videoView.setVideoURI(Uri.parse(videoUrl));
                        videoView.setOnPreparedListener(new VideoPreparedListener());
                        videoView.start();
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainHeight);
                        lp.gravity = Gravity.CENTER;
                        videoView.setLayoutParams(lp);
                        mainView.addView(videoView, lp);
                        clickViewList.add(videoView);
                    } else {
                        // Only this fallback registers a main image view on the prepare info.
                        ATNativeImageView mainImageView = new ATNativeImageView(hostActivity);
                        String mainImageUrl = thirdPartyMaterial.getMainImageUrl();
                        mainImageView.setImage(mainImageUrl);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mainHeight);
                        mainImageView.setLayoutParams(lp);
                        mainView.addView(mainImageView, lp);
                        nativePrepareInfo.setMainImageView(mainImageView);
                        clickViewList.add(mainImageView);
                    }
                } catch (Exception e) {
                }
                String adLogoUrl = thirdPartyMaterial.getAdChoiceIconUrl();
                String adFromStr = thirdPartyMaterial.getAdFrom();
                View adLogoView = thirdPartyMaterial.getAdLogoView();
                //** Basic Ad Creative Elements
                //** title
                titleView.setText(title);
                // Title and description are registered and made clickable even when their text is
                // empty.
                nativePrepareInfo.setTitleView(titleView);
                clickViewList.add(titleView);

                //** desc
                descView.setText(desc);
                nativePrepareInfo.setDescView(descView);
                clickViewList.add(descView);

                //** cta
                if (!TextUtils.isEmpty(cta)) {
                    callToActionView.setText(cta);
                } else {
                    callToActionView.setVisibility(View.GONE);
                }

                // An empty call to action hides the button, but it stays registered as the CTA and
                // in the click list.
                nativePrepareInfo.setCtaView(callToActionView);
                clickViewList.add(callToActionView);

                if (!TextUtils.isEmpty(adFromStr)) {
                    adFromView.setText(adFromStr);
                } else {
                    adFromView.setVisibility(View.GONE);
                }

                // The source label is registered but never added to the click list, unlike the
                // other text views.
                nativePrepareInfo.setAdFromView(adFromView);

                //********* AdLogo **************
                if (!TextUtils.isEmpty(adLogoUrl)) {
                    // Ad logo that involves a URL image is suitable for rendering 3rd party ADX Logo
                    choiceLogo.setImage(adLogoUrl);
                    nativePrepareInfo.setAdLogoView(choiceLogo);
                } else {
                    // Otherwise place the ad logo view supplied by the ad material, if any
                    if (adLogoView != null) {
                        // Reached only when there is no logo URL. The material's view goes into
                        // native_ad_logo_container, and nothing is placed if the layout lacks that
                        // container.
                        FrameLayout choiceLogoContainer = adItemView.findViewById(R.id.native_ad_logo_container);
                        if (choiceLogoContainer != null) {
                            choiceLogoContainer.setVisibility(View.VISIBLE);
                            choiceLogoContainer.addView(adLogoView);
                            nativePrepareInfo.setAdLogoView(adLogoView);
                        }
                    }
                }

                // The choice view is 40 by 10 dp, pinned to the bottom-right corner.
                FrameLayout.LayoutParams choiceLogoLayoutParams = new FrameLayout.LayoutParams(AdManager.dpToPx(hostActivity, 40.0F), AdManager.dpToPx(hostActivity, 10.0F));
                choiceLogoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                nativePrepareInfo.setChoiceViewLayoutParams(choiceLogoLayoutParams);

                // Set after every creative view has been added, so the list is complete when the
                // SDK reads it.
                nativePrepareInfo.setClickViewList(clickViewList);
                // Renders the filled item into the shared view. prepare then registers the
                // clickable views on that same view.
                nativeAd.renderAdContainer(AdManager.nativeAdView, adItemView);

            }
            // Resister the clickable view for your native ad.
            nativeAd.prepare(AdManager.nativeAdView, nativePrepareInfo);
        }
    }

    @Override
    public final void onNativeAdLoadFail(AdError adError) {
        ((ShimmerFrameLayout) context).setVisibility(View.VISIBLE);
        // Failure only brings the placeholder back; the ad container's visibility is left
        // unchanged.
        Log.e("TopOnAdsHelper", "onNativeAdLoadFail, " + adError.getFullErrorInfo());
    }
}
