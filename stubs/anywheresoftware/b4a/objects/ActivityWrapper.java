// Replacement of the B4A runtime's ActivityWrapper: the activity's own layout, where layouts load.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * LoadLayout here returns nothing, while B4A's Activity.LoadLayout returns the LayoutValues of the
 * loaded variant.
 */
public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, ba.activity);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
