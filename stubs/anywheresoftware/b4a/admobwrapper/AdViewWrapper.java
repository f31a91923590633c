// Stand-in for the AdMob wrapper of B4A: an ad service, not rebuilt. The banner is a plain grey view
// that loads no ad; an interstitial never becomes ready, so it is never shown.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    @Override
    protected View newView(Context context) {
        View banner = new View(context);
        banner.setBackgroundColor(Color.GRAY);
        return banner;
    }

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        Initialize(ba, eventName);
    }

    public void LoadAd() {
    }

    public static class InterstitialAdWrapper {
        public void Initialize(BA ba, String eventName, String adUnitId) {
        }

        public void LoadAd() {
        }

        public boolean getReady() {
            return false;
        }

        public void Show() {
        }
    }
}
