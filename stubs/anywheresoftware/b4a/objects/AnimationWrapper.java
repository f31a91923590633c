// Replacement of the B4A runtime's AnimationWrapper: raises <event>_animationend when the module has
// that sub.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Only translation, Duration and Start exist here; B4A's Animation also has alpha, rotate and
 * scale animations, repeat settings and Stop.
 */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
        String sub = eventName.toLowerCase(BA.cul) + "_animationend";
        if (ba.subExists(sub))
            getObject().setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    ba.raiseEvent(AnimationWrapper.this, sub);
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
    }

    public void setDuration(long milliseconds) {
        getObject().setDuration(milliseconds);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
