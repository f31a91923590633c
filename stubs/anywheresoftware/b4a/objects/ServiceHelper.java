// Replacement of the B4A runtime's ServiceHelper: an activity starts the app's starter service first.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * True when the activity may go on at once. The app's starter module runs no service (it
         * holds only process globals), so there is never a start to wait for.
         */
        public static boolean startFromActivity(BA processBA, Runnable afterStart, boolean waitForStarter) {
            return true;
        }
    }
}
